package unnamed

import com.zomato.android.zcommons.zStories.ZStoryFragmentType2

class DispatchRunnable8(val kind: Int, val target: Any) : Runnable {

    @Suppress("UNCHECKED_CAST")
    override fun run() {
        // Any kind other than 0 or 1 casts target to ZButtonItemViewHolder.
        when (kind) {
            0 -> (target as CompletionSource.Receiver<Any?>).complete(null)
            1 -> (target as ZStoryFragmentType2).progressAnimator?.start()
            else -> (target as ZButtonItemViewHolder).buttonView.isPressed = false
        }
    }
}
