// Stand-in for kotlin.jvm.functions.Function1 under the minified name the code uses.
package G1;

public interface c_2 {
    Object k(Object p1);

    // lets Kotlin call it as listener(x)
    default Object invoke(Object p1) { return k(p1); }
}
