package unnamed

import android.view.View
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.library.zomato.uikit.bottomsheet.UniversalBottomSheet

/**
 * Posted when a universal bottom sheet's dialog shows: opens the sheet fully, skipping the
 * collapsed state, while the sheet is still showable.
 */
class PostRunnable(val mode: Int, val target: Any?, val payload: Any?) : Runnable {
    override fun run() {
        val sheet = target as UniversalBottomSheet
        val dialog = payload as? BottomSheetDialog ?: return
        if (!sheet.isShowable) return
        dialog.findViewById<View>(com.google.android.material.R.id.design_bottom_sheet)?.let {
            BottomSheetBehavior.from(it).apply {
                skipCollapsed = true
                state = BottomSheetBehavior.STATE_EXPANDED
            }
        }
    }
}
