package unnamed

import android.view.Surface
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import com.calvizo.storeob.R
import com.google.android.exoplayer2.source.smoothstreaming.SsMediaSource
import com.zomato.android.zcommons.genericbottomsheet.BaseGenericBottomSheet
import com.zomato.sushilib.organisms.stacks.page.ExpandablePageLayout
import com.zomato.ui.lib.snippets.LinearProgressBar

/**
 * Kind 3 and any kind other than 0, 1, 2 or 4 fall to the progress bar branch.
 */
class MiscTask(val kind: Int, val payload: Any) : Runnable {
    override fun run() {
        when (kind) {
            0 -> {
                val surface = payload as Surface
                surface.release()
            }
            1 -> {
                val mediaSource = payload as SsMediaSource
                mediaSource.y()
            }
            2 -> {
                val baseGenericBottomSheet = payload as BaseGenericBottomSheet
                // Margins are only adjusted while the sheet is showing and its activity is neither
                // finishing nor destroyed.
                val item: Fragment? = if (baseGenericBottomSheet.isSheetShowing) baseGenericBottomSheet else null
                if (item != null) {
                    val activity = item.getActivity()
                    if (activity != null) {
                        if (!activity.isFinishing()) {
                            if (!activity.isDestroyed()) {
                                val view = baseGenericBottomSheet.recyclerView
                                val bottomContainer = baseGenericBottomSheet.bottomContainer
                                val measuredHeight = bottomContainer.getMeasuredHeight()
                                val dimen = activity.getResources().getDimensionPixelOffset(R.dimen.dimen_16)
                                // Bottom margin is the container height plus dimen_16, e.g. 120 px
                                // + 48 px = 168 px; an unmeasured container adds 0.
                                setMarginsDefaultsNullable(view, bottom = measuredHeight + dimen)
                                val recyclerView = baseGenericBottomSheet.recyclerView
                                // Requests a new layout so the new margin is applied.
                                recyclerView.requestLayout()
                            }
                        }
                    }
                }
            }
            4 -> {
                val type2 = payload as ExpandablePageLayout
                val method = ExpandablePageLayout.suppressLayoutMethod
                val it = 0
                // The reflective suppressLayout(false) call is only made when the method was not cached yet.
                if (method == null) {
                    val viewGroup = ViewGroup::class.java
                    val arr = arrayOfNulls<Class<*>>(1)
                    arr[it] = java.lang.Boolean.TYPE
                    // getMethod throws NoSuchMethodException if ViewGroup has no public
                    // suppressLayout(boolean).
                    ExpandablePageLayout.suppressLayoutMethod = viewGroup.getMethod("suppressLayout", *arr)
                    val method2 = ExpandablePageLayout.suppressLayoutMethod
                    val arr2 = arrayOfNulls<Any>(1)
                    arr2[it] = false
                    method2!!.invoke(type2, *arr2)
                }
            }
            else -> {
                val progressBar = payload as LinearProgressBar
                LinearProgressBar.updateProgressWidth(progressBar)
            }
        }
    }
}
