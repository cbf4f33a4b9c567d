// Stand-in for androidx.compose.foundation.gestures.TransformGestureDetectorKt.
package androidx.compose.foundation.gestures;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function4;

import androidx.compose.ui.input.pointer.PointerInputScope;

public final class TransformGestureDetectorKt {
    /**
     * detectTransformGestures(panZoomLock, onGesture): onGesture(centroid: V.c_2, pan: V.c_2, zoom: Float,
     * rotation: Float) goes to the scope's node, where the driver's pinch reaches it.
     */
    public static Object detectTransformGestures(PointerInputScope scope, boolean panZoomLock, Function4 onGesture,
            Continuation continuation) {
        // Returns at once and ignores panZoomLock; Compose's version suspends until cancelled.
        scope.node.onTransform = onGesture;
        return Unit.INSTANCE;
    }
}
