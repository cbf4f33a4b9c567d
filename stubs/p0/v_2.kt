// Stand-in for androidx.compose.ui.platform.AndroidComposeView (minified name used by the code; TaskRunnable's ComposeView); compile-only.
package p0

import android.view.MotionEvent
import app.semantics.SemanticsElement
import kotlin.coroutines.suspendCoroutine

abstract class v_2 : o0.f0_2 {
    /** androidx.compose.ui.semantics.SemanticsOwner. */
    abstract class SemanticsOwner {
        abstract fun rootNode(): SemanticsElement
    }

    abstract val semanticsOwner: SemanticsOwner
    abstract val showLayoutBounds: Boolean
    @JvmField
    var hoverExitPending = false
    @JvmField
    var hoverExitEvent: MotionEvent? = null

    abstract fun measureAndLayout(sendPointerUpdate: Boolean)

    abstract fun sendHoverExit(event: MotionEvent)

    /** textInputSession: the session stays open until its caller is cancelled, so this never returns. */
    suspend fun J(session: w.e_2): Nothing = suspendCoroutine { }
}
