package unnamed

import android.view.View
import com.library.zomato.uikit.bottomsheet.UniversalBottomSheet

/**
 * Routes one click by type: 0 closes a universal bottom sheet. The target must have the type that
 * its branch casts to.
 */
class AccordionClickListener(val type: Int, val target: Any) : View.OnClickListener {
    override fun onClick(v: View?) {
        when (type) {
            0 -> (target as UniversalBottomSheet).run {
                // The callback hears of the close before the sheet goes.
                callback?.onClose()
                dismiss()
            }
        }
    }
}
