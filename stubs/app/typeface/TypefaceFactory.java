// Stand-in for androidx.core.graphics.TypefaceCompat and its impl (framework code R8 placed in an app package).
package app.typeface;

import android.content.Context;
import android.graphics.Typeface;
import android.os.ParcelFileDescriptor;

import app.fonts.FontFetchResult;

import java.io.IOException;

public class TypefaceFactory {
    public static final TypefaceFactory impl = new TypefaceFactory();

    public Typeface createFromFonts(Context context, FontFetchResult[] fonts) {
        try (ParcelFileDescriptor fd = context.getContentResolver().openFileDescriptor(fonts[0].uri, "r")) {
            return fd == null ? null : new Typeface.Builder(fd.getFileDescriptor()).build();
        } catch (IOException e) {
            return null;
        }
    }
}
