// Stand-in for kotlin.jvm.functions.Function0 under the minified name the code uses.
package G1;

public interface a_2 {
    Object a();
}
