// Stand-in for androidx.compose.foundation.gestures.TapGestureDetectorKt.
package androidx.compose.foundation.gestures;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;

import androidx.compose.ui.input.pointer.PointerInputScope;

public final class TapGestureDetectorKt {
    /**
     * detectTapGestures(onDoubleTap, onLongPress, onPress, onTap): the callbacks (any may be null; each gets
     * an Offset, V.c_2) go to the scope's node, where the driver's taps reach them. onLongPress and onPress
     * are not kept (the driver has no long press).
     */
    public static Object detectTapGestures(PointerInputScope scope, Function1 onDoubleTap, Function1 onLongPress, Function3 onPress,
            Function1 onTap, Continuation continuation) {
        scope.node.onDoubleTap = onDoubleTap;
        scope.node.onTap = onTap;
        // Returns at once; Compose's version suspends, handling taps until the pointer input is
        // cancelled.
        return Unit.INSTANCE;
    }
}
