/*
 * Runs one deferred action chosen by taskType on an untyped target: it invokes a lambda, updates a
 * snippet's tag layout, or gives an overflow indicator a rounded background.
 */
package unnamed

import com.calvizo.storeob.R
import com.zomato.ui.lib.organisms.snippets.imagetext.type3.ZImageTextSnippetType3
import com.zomato.ui.lib.organisms.snippets.viewpager2.indicator.ViewPager2OverflowIndicator

/**
 * Each taskType expects its own target type, so a mismatched pair throws ClassCastException.
 * Types 0-3, library internals, are in TaskRunnable9LibraryInternals.kt.
 */
class TaskRunnable9(val taskType: Int, val target: Any?) : Runnable {

    override fun run() {
        when (taskType) {
            4 -> {
                (target as Function0<*>).invoke()
            }

            5 -> {
                ZImageTextSnippetType3.runTagLayoutUpdate(target as ZImageTextSnippetType3)
            }

            else -> {
                // Reached by every taskType other than 4 and 5.
                val view = target as ViewPager2OverflowIndicator
                val dotSize =
                    view.resources.getDimension(R.dimen.sushi_corner_radius_large)
                // The radius is half the view's height in integer division. For example, a height
                // of 40 gives 20f, while a height of 0 or 1 gives 0 and falls back to the large
                // corner-radius dimension.
                val spacing =
                    (view.height / 2).toFloat().takeIf { it > 0 }
                        ?: dotSize

                ViewUtils.setBackgroundRounded(
                    spacing,
                    view.spacingColor,
                    view
                )
            }
        }
    }
}
