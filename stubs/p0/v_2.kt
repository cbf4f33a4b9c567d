// Stand-in for androidx.compose.ui.platform.AndroidComposeView (minified name used by the code; TaskRunnable's ComposeView); compile-only.
package p0

import android.view.MotionEvent
import app.semantics.SemanticsElement
import kotlin.coroutines.suspendCoroutine

abstract class v_2 : o0.f0_2 {
    /** androidx.compose.ui.semantics.SemanticsOwner. */
    class SemanticsOwner(private val root: SemanticsElement) {
        fun rootNode(): SemanticsElement = root
    }

    abstract val semanticsOwner: SemanticsOwner
    var showLayoutBounds = false
    @JvmField
    var hoverExitPending = false
    @JvmField
    var hoverExitEvent: MotionEvent? = null

    abstract fun measureAndLayout(sendPointerUpdate: Boolean)

    abstract fun sendHoverExit(event: MotionEvent)

    /** textInputSession: the session stays open until its caller is cancelled, so this never returns. */
    suspend fun J(session: w.e_2): Nothing = suspendCoroutine { }
}
