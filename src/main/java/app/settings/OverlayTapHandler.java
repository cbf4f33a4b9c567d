package app.settings;

import kotlin.jvm.functions.Function2;

import androidx.compose.foundation.gestures.TapGestureDetectorKt;
import androidx.compose.ui.input.pointer.PointerInputScope;

// The landscape picture's pointerInput block: a tap shows or hides the overlay
public final class OverlayTapHandler extends A1.j_2 implements Function2 {
    public final D.g0_2 overlayVisible;
    public Object receiver;     // the PointerInputScope

    public OverlayTapHandler(D.g0_2 overlayVisible, y1.d_2 continuation) {
        super(2, continuation);
        this.overlayVisible = overlayVisible;
    }

    @Override
    public final y1.d_2 e(Object obj, y1.d_2 continuation) {
        OverlayTapHandler handler = new OverlayTapHandler(this.overlayVisible, continuation);
        handler.receiver = obj;
        return handler;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((OverlayTapHandler) e((PointerInputScope) obj, (y1.d_2) obj2)).p(u1.l_2.a);
    }

    @Override
    public final Object p(Object obj) {
        s0.h_2.o(obj);
        // ToggleStateAction kinds from 2 flip the Boolean state on each tap.
        return TapGestureDetectorKt.detectTapGestures((PointerInputScope) this.receiver, null, null, null, new ToggleStateAction(this.overlayVisible, 2), this);
    }
}
