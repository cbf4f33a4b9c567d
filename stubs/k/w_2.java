// Stand-in for androidx.compose.animation.EnterTransition (minified name used by the code).
package k;

public final class w_2 {
    public final String name;

    w_2(String name) {
        this.name = name;
    }

    // plus
    public w_2 a(w_2 other) {
        return new w_2(name + "+" + other.name);
    }
}
