/*
 * Runs as a suspend block, collecting the host's frame source into a new empty list together with
 * sink.
 */
package app.media

import A.D1_2
import D.g0_2
import kotlinx.coroutines.CoroutineScope

class FrameCollector(val source: FrameHost, val sink: g0_2<Boolean>) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val list = ArrayList<Any?>()
        source.frameSource.collect(D1_2(list, 3, sink))
    }
}
