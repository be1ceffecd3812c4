package unnamed

import java.lang.ref.WeakReference

/**
 * Keeps one video playing at a time: the view model that starts becomes the active one and the
 * one active before it is stopped.
 */
object PlaybackCoordinator {

    private var active: WeakReference<BaseVideoVM>? = null

    object PlaybackStateApplier {
        /**
         * [playing] tells whether [viewModel] started (true) or stopped (false); [keepOthers]
         * leaves the previously active one playing.
         */
        @JvmStatic
        fun apply(viewModel: BaseVideoVM, playing: Boolean, keepOthers: Boolean) {
            val current = active?.get()
            if (!playing) {
                if (current === viewModel) active = null
                return
            }
            if (current != null && current !== viewModel && !keepOthers) {
                current.currentItem?.setFullscreen(true)
                current.clearItem()
            }
            active = WeakReference(viewModel)
        }
    }

    @JvmStatic
    val stateApplier: PlaybackStateApplier
        get() = PlaybackStateApplier
}
