/*
 * Builds the callback a SelfieHomeActivity runs on a selfie processing result. When shouldPoll is
 * true it calls uploadSelfie; otherwise, for false or null, it dismisses any open bottom sheet and
 * shows the response's bottom sheet if there is one, else its dialog if there is one, else
 * nothing.
 */
package unnamed

import com.library.zomato.uikit.bottomsheet.UniversalBottomSheet
import com.library.zomato.uikit.bottomsheet.UniversalBottomSheetResponseData
import com.library.zomato.uikit.dialog.GenericDialogFragment
import com.zomato.driver.zriderselfie.data.response.SelfieProcessingData
import com.zomato.driver.zriderselfie.home.SelfieHomeActivity

fun selfieProcessingHandler(
    activity: SelfieHomeActivity
): (SelfieProcessingData) -> Unit = { data: SelfieProcessingData ->
    if (data.shouldPoll == true) {
        activity.uploadSelfie()
    } else {
        activity.bottomSheet?.dismiss()
        val bottomSheetResponseData = data.bottomSheetData
        if (bottomSheetResponseData != null) {
            val sheetData = UniversalBottomSheetResponseData.buildSheetData(bottomSheetResponseData)
            // Any fragment already under the same tag is removed first so the new sheet does not
            // stack on an old one; commit only schedules the removal, which runs before the later
            // show transaction because the fragment manager executes pending transactions in
            // order.
            activity.supportFragmentManager.findFragmentByTag("universal_bottom_sheet")?.let {
                val transaction = activity.supportFragmentManager.beginTransaction()
                transaction.remove(it)
                transaction.commit()
            }
            UniversalBottomSheet.BottomSheetFactory.newInstance(
                sheetData,
                SelfieHomeActionHandler(sheetData, activity)
            ).apply {
                // The sheet's items list is replaced with these five renderer and delegate
                // instances, created fresh for each sheet.
                items = ArrayList<Any>().apply {
                    add(ImageTitleRightIconFactory(null))
                    add(ImageTextType13Delegate(null))
                    add(DefaultSnippetRenderer())
                    add(ImageTitleSnippetType22Delegate())
                    add(EmptySnippetRenderer())
                }
            }.show(activity.supportFragmentManager, "universal_bottom_sheet")
        } else {
            data.dialogData?.let { dialogResponseData ->
                val genericDialogData = dialogResponseData.toDialogData()
                // Same remove-by-tag step as above, under "generic_dialog".
                activity.supportFragmentManager.findFragmentByTag("generic_dialog")?.let {
                    val transaction = activity.supportFragmentManager.beginTransaction()
                    transaction.remove(it)
                    transaction.commit()
                }
                GenericDialogFragment.GenericDialogFactory.newInstance(
                    genericDialogData,
                    SelfieActionListener(activity)
                ).show(activity.supportFragmentManager, "generic_dialog")
            }
        }
    }
}
