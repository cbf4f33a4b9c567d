// Stand-in for androidx.compose.ui.graphics.AndroidPaint (minified name used by the code), on Android's Paint.
package W;

import android.graphics.Paint;

public final class g_2 {
    /**
     * Built without ANTI_ALIAS_FLAG, which Compose's Paint() sets.
     */
    public final Paint paint = new Paint();

    // color
    public void e(long color) {
        paint.setColor(K_2.D(color));
    }

    // strokeWidth
    public void k(float width) {
        paint.setStrokeWidth(width);
    }

    // style: 1 = Stroke
    public void l(int style) {
        paint.setStyle(style == 1 ? Paint.Style.STROKE : Paint.Style.FILL);
    }
}
