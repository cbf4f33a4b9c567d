// Stand-in for androidx.compose.animation.ExitTransition (minified name used by the code).
package k;

public final class x_2 {
    public final String name;

    x_2(String name) {
        this.name = name;
    }

    // plus
    public x_2 a(x_2 other) {
        return new x_2(name + "+" + other.name);
    }
}
