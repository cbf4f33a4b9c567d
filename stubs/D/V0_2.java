// Stand-in for androidx.compose.runtime.ProvidedValue (its minified name never appears in the code).
package D;

public final class V0_2 {
    public final C_2 local;
    public final Object value;

    V0_2(C_2 local, Object value) {
        this.local = local;
        this.value = value;
    }
}
