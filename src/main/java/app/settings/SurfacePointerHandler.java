package app.settings;

import kotlin.jvm.functions.Function2;

import androidx.compose.foundation.gestures.TransformGestureDetectorKt;
import androidx.compose.ui.input.pointer.PointerInputScope;

import app.camera.PlayerViewModel;

// The picture's pointerInput block for pinch and drag: each step goes through PanZoomListener to applyPanZoom
public final class SurfacePointerHandler extends A1.j_2 implements Function2 {
    public final PlayerViewModel state;
    public Object receiver;     // the PointerInputScope

    public SurfacePointerHandler(PlayerViewModel playerViewModel, y1.d_2 continuation) {
        super(2, continuation);
        this.state = playerViewModel;
    }

    @Override
    public final y1.d_2 e(Object obj, y1.d_2 continuation) {
        SurfacePointerHandler handler = new SurfacePointerHandler(this.state, continuation);
        handler.receiver = obj;
        return handler;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((SurfacePointerHandler) e((PointerInputScope) obj, (y1.d_2) obj2)).p(u1.l_2.a);
    }

    @Override
    public final Object p(Object obj) {
        s0.h_2.o(obj);
        return TransformGestureDetectorKt.detectTransformGestures((PointerInputScope) this.receiver, false, new PanZoomListener(this.state), this);
    }
}
