/*
 * Adapts one step of a transform gesture to the view model. It unpacks the x and y of the two
 * points and calls applyPanZoom with zoom first, then the offset, then the position.
 */
package app.settings;

import kotlin.Unit;
import kotlin.jvm.functions.Function4;

import app.camera.PlayerViewModel;

// Passes the gesture's zoom and both offsets on to the view model
public final class PanZoomListener implements Function4 {
    public final PlayerViewModel state;

    public PanZoomListener(PlayerViewModel playerViewModel) {
        this.state = playerViewModel;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3, Object obj4) {
        // detectTransformGestures passes centroid, pan, zoom and rotation in that order, so
        // position is the gesture centroid and offset is this step's pan.
        V.c_2 position = (V.c_2) obj;
        V.c_2 offset = (V.c_2) obj2;
        float zoom = (Float) obj3;
        ((Float) obj4).floatValue();
        // The fourth argument is unboxed but otherwise ignored, so a null there still throws
        // NullPointerException. Both axes of each point are read from its packed a_3.
        float offsetX = V.c_2.e(offset.a_3);
        float offsetY = V.c_2.f(offset.a_3);
        float positionX = V.c_2.e(position.a_3);
        float positionY = V.c_2.f(position.a_3);
        // The order must match applyPanZoom's parameters: swapping the two pairs would move the
        // picture by the centroid instead of the pan.
        state.applyPanZoom(zoom, offsetX, offsetY, positionX, positionY);
        return Unit.INSTANCE;
    }
}
