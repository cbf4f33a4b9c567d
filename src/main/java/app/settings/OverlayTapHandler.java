/*
 * Runs one tap-gesture loop per pointer-input start. Compose calls invoke with the
 * PointerInputScope and a continuation, and create builds a fresh handler that keeps that scope as
 * receiver and shares the Boolean state. invokeSuspend then waits inside detectTapGestures,
 * passing a ToggleStateAction over the same state as the last callback. Because invoke always goes
 * through create, no single handler instance serves two gesture loops.
 */
package app.settings;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import androidx.compose.foundation.gestures.TapGestureDetectorKt;
import androidx.compose.ui.input.pointer.PointerInputScope;

// The landscape picture's pointerInput block: a tap shows or hides the overlay
public final class OverlayTapHandler extends SuspendLambda implements Function2<Object, Object, Object> {
    public final D.g0_2 overlayVisible;
    public Object receiver;     // the PointerInputScope

    public OverlayTapHandler(D.g0_2 overlayVisible, Continuation continuation) {
        super(2, continuation);
        this.overlayVisible = overlayVisible;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        // Each restart gets its own instance and receiver; only overlayVisible is shared between
        // them.
        OverlayTapHandler handler = new OverlayTapHandler(this.overlayVisible, continuation);
        handler.receiver = obj;
        return handler;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The casts require a PointerInputScope and a Continuation; any other argument throws
        // ClassCastException before tap detection begins.
        return ((OverlayTapHandler) create((PointerInputScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        s0.h_2.o(obj);
        // ToggleStateAction kinds from 2 flip the Boolean state on each tap.
        return TapGestureDetectorKt.detectTapGestures((PointerInputScope) this.receiver, null, null, null, new ToggleStateAction(this.overlayVisible, 2), this);
    }
}
