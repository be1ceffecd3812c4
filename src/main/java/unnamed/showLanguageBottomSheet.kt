package unnamed

import androidx.fragment.app.Fragment
import com.zomato.driver.zriderob.ui.videoassist.data.LanguageBottomSheetData

/** Whether a dialog may be shown from this fragment now: it is added and its state not saved. */
fun Fragment.isSafeToShow(): Boolean = isAdded && !isStateSaved && context != null

/**
 * Shows the language sheet of [data] over this fragment and returns it. [onDismiss] runs when the
 * sheet closes; a [cancelable] sheet also closes on back and outside taps.
 */
fun Fragment.showLanguageBottomSheet(
    data: LanguageBottomSheetData,
    callback: LanguageChangeCallback,
    selectedLanguage: String?,
    onDismiss: (() -> Unit)?,
    cancelable: Boolean
): LanguageBottomSheet {
    val sheet = LanguageBottomSheet(requireContext(), data, callback, selectedLanguage)
    sheet.setCancelable(cancelable)
    sheet.setOnDismissListener { onDismiss?.invoke() }
    sheet.show()
    return sheet
}
