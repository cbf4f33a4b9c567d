// Stand-in for androidx.core.provider.FontsContractCompat.FontInfo (framework code R8 placed in an app package).
package app.fonts;

import android.net.Uri;

public final class FontFetchResult {
    public Uri uri;
    public int resultCode;
}
