// Stand-in for kotlin.jvm.functions.Function2 under the minified name the code uses.
package G1;

public interface e_2 {
    Object j(Object p1, Object p2);
}
