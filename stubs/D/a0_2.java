// Stand-in for the R8-merged class of Composer.Empty and StructuralEqualityPolicy (minified name used by the code).
package D;

public final class a0_2 {
    /** structuralEqualityPolicy(): states compare old and new values with equals. */
    public static final a0_2 m = new a0_2();
}
