// Stand-in for kotlin.jvm.internal.ClassReference (minified name used by the code).
package H1;

import java.util.HashMap;
import kotlin.jvm.internal.ClassReference;

public final class e_2 {
    // Java class name -> Kotlin qualified name, for the primitives and their boxes
    public static final HashMap c = new HashMap();

    static {
        for (Class k : new Class[]{boolean.class, char.class, byte.class, short.class, int.class, float.class, long.class,
                double.class, Boolean.class, Character.class, Byte.class, Short.class, Integer.class, Float.class,
                Long.class, Double.class, Object.class, String.class}) {
            c.put(k.getName(), ClassReference.Companion.getClassQualifiedName(k));
        }
    }

    public final Class a_3;

    public e_2(Class jClass) { this.a_3 = jClass; }
}
