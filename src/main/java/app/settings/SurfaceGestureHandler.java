/*
 * Runs the picture's double-tap loop. invoke casts its arguments, create makes a fresh handler
 * that carries the scope as receiver and the shared view model, and invokeSuspend waits in
 * detectTapGestures with a CameraCallback of kind 6 in the first callback slot, which is
 * onDoubleTap. The other three callback slots are passed as null.
 */
package app.settings;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import androidx.compose.foundation.gestures.TapGestureDetectorKt;
import androidx.compose.ui.input.pointer.PointerInputScope;

import app.camera.CameraCallback;
import app.camera.PlayerViewModel;

// The picture's pointerInput block for double taps: CameraCallback's default case zooms 2x there or back to 1x
public final class SurfaceGestureHandler extends SuspendLambda implements Function2<Object, Object, Object> {
    public final PlayerViewModel state;
    public Object receiver;     // the PointerInputScope

    public SurfaceGestureHandler(PlayerViewModel playerViewModel, Continuation continuation) {
        super(2, continuation);
        this.state = playerViewModel;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        // Each restart of the pointer-input block gets its own handler and receiver; the view
        // model is the only object shared between them.
        SurfaceGestureHandler handler = new SurfaceGestureHandler(this.state, continuation);
        handler.receiver = obj;
        return handler;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((SurfaceGestureHandler) create((PointerInputScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        s0.h_2.o(obj);
        // A new CameraCallback is built each time the loop starts; it holds the view model itself
        // rather than any value copied from it.
        return TapGestureDetectorKt.detectTapGestures((PointerInputScope) this.receiver, new CameraCallback(this.state, 6), null, null, null, this);
    }
}
