// Stand-in for androidx.compose.runtime.RecomposeScopeImplKt (no minified name occurs; the code names it so).
package runtime;

public final class ComposeHelpers {
    // updateChangedFlags: the argument groups of a restart's changed flags, as Compose rewrites them
    public static int updateChangedFlags(int flags) {
        int lowBits = flags & 0x12492492;
        int highBits = flags & 0x24924924;
        return flags & 0xC9249249 | lowBits | highBits >> 1 | lowBits << 1 & highBits;
    }
}
