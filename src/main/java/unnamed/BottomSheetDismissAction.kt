package unnamed

import android.app.Activity
import androidx.fragment.app.Fragment
import com.zomato.android.zcommons.genericbottomsheet.BaseGenericBottomSheet

class BottomSheetDismissAction(private val sheet: BaseGenericBottomSheet?) : Function0<Unit> {

    override fun invoke() {
        // The sheet is dismissed only when it is an added Fragment whose activity is neither
        // finishing nor destroyed. A null sheet does nothing.
        val fragment = ((sheet as? Fragment)?.takeIf { it.isAdded }?.activity?.takeIf { activity: Activity ->
            !activity.isFinishing && !activity.isDestroyed
        } != null)

        if (fragment) {
            sheet?.dismissSheet()
        }
    }
}
