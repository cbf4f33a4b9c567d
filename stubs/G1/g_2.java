// Stand-in for kotlin.jvm.functions.Function4 under the minified name the code uses.
package G1;

public interface g_2 {
    Object g(Object p1, Object p2, Object p3, Object p4);
}
