// Stand-in for androidx.compose.ui.semantics.SemanticsConfigurationKt (framework code R8 placed in an app package).
package app.lookup;

import app.semantics.SemanticsKey;
import app.semantics.SemanticsMap;

public final class SemanticsLookup {
    public static Object getOrNull(SemanticsMap config, SemanticsKey key) {
        return config.props.get(key);
    }
}
