package unnamed

import android.content.Context
import android.util.DisplayMetrics
import androidx.recyclerview.widget.LinearSmoothScroller
import com.zomato.android.zcommons.genericbottomsheet.BaseGenericBottomSheet

/**
 * A [LinearSmoothScroller] whose scroll speed is derived from values of the sheet.
 *
 * The sheet's [fullHeightRatio] is used in place of [DisplayMetrics.densityDpi]
 * when the scroller supplies a null metrics object.
 */
class BottomSheetSmoothScroller(
    val sheet: BaseGenericBottomSheet,
    context: Context,
) : LinearSmoothScroller(context) {

    /**
     * Milliseconds per pixel, e.g. peekHeight 400 at densityDpi 480 gives about 0.83;
     * fullHeightRatio applies only when metrics are null.
     */
    override fun calculateSpeedPerPixel(displayMetrics: DisplayMetrics?): Float =
        sheet.peekHeight.toFloat() / (displayMetrics?.densityDpi?.toFloat() ?: sheet.fullHeightRatio)

    /**
     * Aligns the target item's start edge with the list's start.
     */
    override fun getVerticalSnapPreference(): Int = SNAP_TO_START
}
