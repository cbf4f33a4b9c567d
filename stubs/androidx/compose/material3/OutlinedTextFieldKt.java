// Stand-in for androidx.compose.material3.OutlinedTextFieldKt (no call site in the decompiled code; for the
// app's connection form).
package androidx.compose.material3;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class OutlinedTextFieldKt {
    /**
     * OutlinedTextField(value, onValueChange, modifier, enabled, label, singleLine, password): a "TextField"
     * node; typing calls onValueChange with the new text. label (may be null) is composed inside the node;
     * password masks the value in dump().
     */
    public static void OutlinedTextField(String value, Function1 onValueChange, P.o_2 modifier, boolean enabled, Function2 label,
            boolean singleLine, boolean password, D.r_2 composer, int changed) {
        // singleLine is ignored; Compose has no password flag, masking there comes from
        // visualTransformation.
        compose.Node node = composer.emit("TextField", modifier);
        node.value = value;
        node.onValueChange = onValueChange;
        node.enabled = enabled;
        node.password = password;
        if (label != null) {
            label.invoke(composer, 0);
        }
        composer.close();
    }
}
