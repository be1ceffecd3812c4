package unnamed

import com.zomato.android.zcommons.zStories.ZStoryFragmentType2

class DispatchRunnable8(val kind: Int, val target: Any) : Runnable {

    @Suppress("UNCHECKED_CAST")
    override fun run() {
        // Any kind other than 0 or 1 casts target to ZButtonItemViewHolder. Kind 0 is in
        // DispatchRunnable8LibraryInternals.
        when (kind) {
            1 -> (target as ZStoryFragmentType2).progressAnimator?.start()
            else -> (target as ZButtonItemViewHolder).loader.isPressed = false
        }
    }
}
