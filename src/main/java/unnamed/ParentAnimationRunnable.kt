/*
 * Once run, slides the fragment's recycler view down by the parent frame's height and back, then
 * hands the snippet data to the wrapper view controller. Each step first checks fragment.d0() and
 * that the host activity exists and is neither finishing nor destroyed.
 */
package unnamed

import android.view.animation.AccelerateDecelerateInterpolator
import android.widget.FrameLayout
import java.lang.ref.WeakReference
import com.zomato.android.zcommons.genericlisting.view.GenericListingFragment

internal class ParentAnimationRunnable(
    private val flParent: FrameLayout,
    private val fragment: GenericListingFragment,
    private val snippetData: SnippetData
) : Runnable {
    override fun run() {
        // Height is read when the runnable runs; it is the slide distance and is also passed to
        // the end listener.
        val parentHeight = flParent.height.toFloat()
        if (fragment.d0()) {
            val activity = fragment.activity
            if (activity != null && !activity.isFinishing && !activity.isDestroyed) {
                fragment.recyclerView?.let {
                    val translationYAnimator = ViewAnimations2.Animations
                    // Keyframes 0, h, h, h, h, 0 over 1500 ms: the list drops by the parent
                    // height, holds there for most of the run, then returns to 0.
                    val objectAnimator = translationYAnimator.slideY(
                        it,
                        1500L,
                        AccelerateDecelerateInterpolator(),
                        0f, parentHeight, parentHeight, parentHeight, parentHeight, 0f
                    )
                    // Waits one second before the slide begins.
                    objectAnimator.startDelay = 1000L
                    objectAnimator.addListener(RecyclerLayoutAnimListener(fragment, parentHeight))
                    objectAnimator.start()
                }
            }
        }
        // This second block is checked on its own, so it still runs when recyclerView is null.
        if (fragment.d0()) {
            val activity = fragment.activity
            if (activity != null && !activity.isFinishing && !activity.isDestroyed) {
                fragment.viewControllerWrapper?.let {
                    val wrapperViewController = it.wrapperViewController
                    // A weak reference lets the controller reach the activity without keeping it
                    // from being collected.
                    wrapperViewController.hostRef = WeakReference(activity)
                    wrapperViewController.currentItem = snippetData
                }
            }
        }
    }
}
