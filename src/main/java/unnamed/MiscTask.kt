/*
 * Runnable that performs one deferred UI action picked by kind: releasing a Surface, placing a
 * bottom sheet's list above its bottom container, or refreshing a progress bar's width. Payload is
 * cast to the type each branch expects, so kind and payload must match.
 */
package unnamed

import android.view.Surface
import androidx.fragment.app.Fragment
import com.calvizo.storeob.R
import com.zomato.android.zcommons.genericbottomsheet.BaseGenericBottomSheet
import com.zomato.ui.lib.snippets.LinearProgressBar

/**
 * Any kind other than 0 or 2 falls to the progress bar branch.
 */
class MiscTask(val kind: Int, val payload: Any) : Runnable {
    override fun run() {
        when (kind) {
            0 -> {
                val surface = payload as Surface
                surface.release()
            }
            // Kinds 1 and 4 stand in MiscTaskInternals.
            2 -> {
                val baseGenericBottomSheet = payload as BaseGenericBottomSheet
                // The sheet counts only while it is showing; a hidden sheet leaves this branch
                // with no work done.
                val item: Fragment? = if (baseGenericBottomSheet.isSheetShowing) baseGenericBottomSheet else null
                if (item != null) {
                    val activity = item.getActivity()
                    if (activity != null) {
                        // A finishing or destroyed activity is skipped, so resources and layout
                        // are never touched on a host that is going away.
                        if (!activity.isFinishing()) {
                            if (!activity.isDestroyed()) {
                                val view = baseGenericBottomSheet.recyclerView
                                val bottomContainer = baseGenericBottomSheet.bottomContainer
                                val measuredHeight = bottomContainer.getMeasuredHeight()
                                val dimen = activity.getResources().getDimensionPixelOffset(R.dimen.dimen_16)
                                // The margin depends on the container already being measured; for
                                // example, a 120 px container plus an offset that resolves to 48
                                // px gives a bottom margin of 168 px, and an unmeasured container
                                // gives just the offset.
                                setMarginsDefaultsNullable(view, bottom = measuredHeight + dimen)
                                val recyclerView = baseGenericBottomSheet.recyclerView
                                recyclerView.requestLayout()
                            }
                        }
                    }
                }
            }
            else -> {
                val progressBar = payload as LinearProgressBar
                LinearProgressBar.updateProgressWidth(progressBar)
            }
        }
    }
}
