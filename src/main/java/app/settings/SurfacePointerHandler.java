/*
 * Runs the picture's pinch-and-drag loop. invoke casts its arguments, create builds a new handler
 * that holds the scope as receiver, and invokeSuspend runs detectTransformGestures with a
 * PanZoomListener wrapping the same view model. That call keeps collecting gestures until the
 * coroutine is cancelled, so every step reaches applyPanZoom.
 */
package app.settings;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import androidx.compose.foundation.gestures.TransformGestureDetectorKt;
import androidx.compose.ui.input.pointer.PointerInputScope;

import app.camera.PlayerViewModel;

// The picture's pointerInput block for pinch and drag: each step goes through PanZoomListener to applyPanZoom
public final class SurfacePointerHandler extends SuspendLambda implements Function2<Object, Object, Object> {
    public final PlayerViewModel state;
    public Object receiver;     // the PointerInputScope

    public SurfacePointerHandler(PlayerViewModel playerViewModel, Continuation continuation) {
        super(2, continuation);
        this.state = playerViewModel;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        SurfacePointerHandler handler = new SurfacePointerHandler(this.state, continuation);
        handler.receiver = obj;
        return handler;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((SurfacePointerHandler) create((PointerInputScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        s0.h_2.o(obj);
        // With panZoomLock false, rotation is reported alongside pan and zoom; it still reaches
        // PanZoomListener, which ignores it.
        return TransformGestureDetectorKt.detectTransformGestures((PointerInputScope) this.receiver, false, new PanZoomListener(this.state), this);
    }
}
