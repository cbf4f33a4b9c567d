/*
 * Applies a boolean change to the shared state holder when called with one argument. Kinds 0 and 1
 * store the argument, which must be a Boolean; every other kind casts its argument without using
 * it and inverts the stored value.
 */
package app.settings;


import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import java.util.List;

public final class ToggleStateAction implements Function1 {
    public final int kind;          // 0 and 1 store the value, others flip it
    public final D.g0_2 state;

    public ToggleStateAction(D.g0_2 state, int kind) {
        this.kind = kind;
        this.state = state;
    }

    @Override
    public final Object invoke(Object first) {
        switch (kind) {
            case 0:
                ((Boolean) first).booleanValue();
                state.setValue((Boolean) first);
                break;
            case 1:
                ((Boolean) first).booleanValue();
                state.setValue((Boolean) first);
                break;
            default:
                V.c_2 receiver = (V.c_2) first;
                List list = SettingsComposablesKt.featureList;
                // The current value must be a non-null Boolean, because a null here would throw
                // when unboxed.
                state.setValue(!Boolean.valueOf(((Boolean) state.getValue()).booleanValue()).booleanValue());
                break;
        }
        return Unit.INSTANCE;
    }
}
