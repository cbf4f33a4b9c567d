// Stand-in for androidx.compose.animation.AnimatedVisibilityScope (its minified name never appears in the code).
package androidx.compose.animation;

public final class b_2 {
    /**
     * One shared empty scope, unlike Compose's, which carries a transition.
     */
    public static final b_2 a = new b_2();
}
