/*
 * Once item animations finish, posts the owner's scroll runnable to its handler instead of running
 * it inside this callback.
 */
package unnamed

import androidx.recyclerview.widget.RecyclerView

class RecyclerViewLayoutListener(
    val owner: ScrollHelper,
) : RecyclerView.ItemAnimator.ItemAnimatorFinishedListener {
    override fun onAnimationsFinished() {
        owner.handler.post(owner.scrollRunnable)
    }
}
