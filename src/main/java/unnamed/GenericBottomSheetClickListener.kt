package unnamed

import android.view.View
import com.library.zomato.uikit.base.ui.GenericBottomSheet

class GenericBottomSheetClickListener(
    private val bottomSheet: GenericBottomSheet,
    private val genericBottomSheetData: ConfirmationDialogData) : View.OnClickListener{

    override fun onClick(v: View) {
        // Dismiss only if showable; imageData.onDismiss then runs either way, and is skipped when
        // null.
        if (bottomSheet.isShowable) {
            bottomSheet.dismiss()
        }
        val call = genericBottomSheetData.imageData

        call?.onDismiss()

    }
}
