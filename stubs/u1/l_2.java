// Stand-in for kotlin.Unit (minified name used by the code).
package u1;

public final class l_2 {
    public static final l_2 a = new l_2();

    private l_2() {}
}
