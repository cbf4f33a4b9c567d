// Stand-in for androidx.compose.ui.Modifier (minified name used by the code).
package P;

public interface o_2 {
    // then
    default o_2 d(o_2 other) {
        if (other instanceof l_2) {
            return this;
        }
        return this instanceof l_2 ? other : new compose.Mod("then", this, other);
    }
}
