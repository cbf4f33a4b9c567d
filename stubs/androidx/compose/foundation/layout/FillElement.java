// Stand-in for androidx.compose.foundation.layout.FillElement (fillMaxWidth / fillMaxSize).
package androidx.compose.foundation.layout;

public final class FillElement extends compose.Mod {
    FillElement(String direction) {
        // Keeps no fraction, unlike Compose's FillElement.
        super("fill", direction, null);
    }
}
