/*
 * Shows or hides a bottom sheet's snackbar from optional data: with data it makes the container
 * visible and sets the title text and background color; with null it sets the container to GONE.
 */
package unnamed

import android.view.View
import com.calvizo.storeob.R
import com.zomato.android.zcommons.genericbottomsheet.BaseGenericBottomSheet
import com.zomato.ui.atomiclib.data.text.ZTextData
import com.zomato.ui.lib.data.bottomsheet.GenericBottomSheetData

class SnackBarRenderer(val bottomSheet: BaseGenericBottomSheet) :
    (GenericBottomSheetData.SnackBarData?) -> Unit {
    override fun invoke(snackbarData: GenericBottomSheetData.SnackBarData?) {
        snackbarData?.let { data ->
            bottomSheet.snackBarContainer.visibility = View.VISIBLE
            setTextData(
                bottomSheet.bottomSheetSnackbar,
                ZTextData.Companion.create(
                    22,
                    data.title,
                    textColorResId = R.color.sushi_blue_500
                )
            )
            // If the sheet has no context, or bgColorData resolves to null, the background falls
            // back to the blue_050 resource color.
            bottomSheet.snackBarContainer.setBackgroundColor(
                bottomSheet.context?.let {
                    it.resolveColorData(data.bgColorData)
                } ?: ResourceUtils.getColor(R.color.sushi_blue_050)
            )
        } ?: run {
            bottomSheet.snackBarContainer.visibility = View.GONE
        }
    }
}
