package unnamed

import android.view.View

import kotlin.jvm.internal.Intrinsics

class DimensionResolver(
    eventInfo: PlaybackEventListener.EventInfo,
    payload: EventPayload
) : ListenerNotifier.ListenerEvent<PlaybackEventListener> {
    /**
     * The constructor arguments are not used here; each listener gets a call with no arguments.
     */
    override fun invoke(listener: PlaybackEventListener) {
        listener.onPlaybackEvent()
    }

    companion object {
        // Resolves a value against the view's context; message names the context in the null check.
        @JvmStatic
        fun resolveViewDimension(view: View, message: String, value: Int): Int {
            val context = view.context
            // A missing context fails here, before ResourceUtils is reached.
            Intrinsics.checkNotNullExpressionValue(context, message)
            return ResourceUtils.resolveDimension(context, value)
        }
    }
}
