// Stand-in for androidx.compose.runtime.Composer.Companion (minified name used by the code).
package D;

public final class m_2 {
    /** Composer.Empty: what rememberedValue() returns for a slot not written yet. */
    public static final a0_2 a = new a0_2();
}
