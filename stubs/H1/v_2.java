// Stand-in for kotlin.jvm.internal.Reflection (minified name used by the code).
package H1;

public final class v_2 {
    public static e_2 a(Class jClass) { return new e_2(jClass); }
}
