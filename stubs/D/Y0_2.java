// Stand-in for androidx.compose.runtime.StaticProvidableCompositionLocal (minified name used by the code).
package D;

public final class Y0_2 extends C_2 {
    public Y0_2(G1.a_2 defaultFactory) {
        super(defaultFactory);
    }
}
