// Stand-in for androidx.compose.ui.graphics.AndroidPaint (minified name used by the code).
package W;

import android.graphics.Paint;

public final class g_2 {
    public final Paint paint = new Paint();

    /** color: an sRGB Color keeps its ARGB in the high 32 bits. */
    public void e(long color) {
        paint.setColor((int) (color >>> 32));
    }

    /** strokeWidth. */
    public void k(float width) {
        paint.setStrokeWidth(width);
    }

    /** style: 1 = Stroke. */
    public void l(int style) {
        paint.setStyle(style == 1 ? Paint.Style.STROKE : Paint.Style.FILL);
    }
}
