// Stand-in for androidx.compose.foundation.interaction.InteractionSource (framework code R8 placed in an app package); type only.
package app.media

interface FrameHost {
    /** Flow<Interaction>. */
    interface Source {
        suspend fun collect(collector: A.D1_2)
    }

    /** interactions. */
    val frameSource: Source
}
