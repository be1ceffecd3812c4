package unnamed

import com.zomato.ui.atomiclib.animation.ZLottieAnimationView
import com.zomato.ui.lib.organisms.snippets.viewpager.type2.ViewPagerItemViewHolder

/**
 * Runs one task chosen by taskType. The target must match the type that branch casts to, or the
 * cast throws ClassCastException. (Task 0, a database library's, is in
 * TaskRunnable10LibraryInternals.kt.)
 */
class TaskRunnable10(
    val taskType: Int,
    val target: Any?
) : Runnable {
    override fun run() {
        when (taskType) {
            1 -> {
                (target as ZLottieAnimationView).playAnimation()
            }

            else -> {
                target as ViewPagerItemViewHolder
                // Skipped when rootView is null; otherwise scales back to 1 over 50 ms.
                target.rootView?.animate()?.scaleX(1f)?.scaleY(1f)?.setDuration(50)?.start()
            }
        }
    }
}
