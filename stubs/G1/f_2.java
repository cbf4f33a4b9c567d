// Stand-in for kotlin.jvm.functions.Function3 under the minified name the code uses.
package G1;

public interface f_2 {
    Object i(Object p1, Object p2, Object p3);
}
