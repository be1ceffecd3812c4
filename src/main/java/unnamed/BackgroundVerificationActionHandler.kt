/*
 * Routes snippet callbacks from the background verification screen back to its fragment. A long
 * press on a "more_bottom_sheet_data" top-right icon opens the fragment's bottom sheet, a retry
 * refetches onboarding data, and a plain click does nothing.
 */
package unnamed

import com.library.zomato.uikit.snippets.type22.ImageTitleSnippetType22Data
import com.zomato.driver.zriderob.network.base.OBMoreBottomSheetData
import com.zomato.driver.zriderob.ui.backgroundVerification.BackgroundVerificationFragment

class BackgroundVerificationActionHandler(
    private val fragment: BackgroundVerificationFragment
) : ImageTitleSnippetListener {
    override fun onSnippetClick(snippetData: ImageTitleSnippetType22Data?) {

    }

    override fun onSnippetLongClick(snippetData: ImageTitleSnippetType22Data?) {
        ((snippetData?.topRightIconData)?.clickAction)?.let {
            if (it.actionType == "more_bottom_sheet_data") {
                // A safe cast, so action data of any other type reaches the fragment as null.
                fragment.showMoreBottomSheet(it.actionData as? OBMoreBottomSheetData, null)
            }
        }
    }

    override fun onRetry2() {
        fragment.fetchOnboardingData(BackgroundVerificationAction.REFRESH)
    }
}
