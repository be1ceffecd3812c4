/*
 * Routes a view click to one action chosen by kind, which is fixed at construction. Each branch
 * casts target, and in most branches also payload, to the types that kind expects. Kind 0 closes a
 * bottom sheet and runs the image data's dismiss callback. Kind 1 flips a card header's expansion
 * and notifies the card's interaction. Kind 2 opens a help bottom sheet from an onboarding
 * fragment.
 */
package unnamed

import android.view.View
import com.library.zomato.uikit.base.ui.GenericBottomSheet
import com.library.zomato.uikit.snippets.type46.SnippetExpandableCardV1Data
import com.library.zomato.uikit.snippets.type46.SnippetExpandableCardV1View
import com.zomato.driver.zriderob.network.base.HelpCenterBottomSheetData
import com.zomato.driver.zriderob.ui.base.BaseOnboardingFragment
import com.zomato.ui.lib.organisms.snippets.crystal.v2.type2.CrystalSnippetV2Type2

class ClickDispatcher5(
    val kind: Int,
    val target: Any,
    val payload: Any?,
) : View.OnClickListener {
    override fun onClick(v: View) {
        when (kind) {
            0 -> {
                with(target as GenericBottomSheet) {
                    // A target or payload of another type throws ClassCastException here, and the
                    // same holds for the casts in every other branch.
                    val sheetData = payload as ConfirmationDialogData
                    // Dismissal depends on isShowable, but the callback runs either way.
                    if (isShowable) {
                        dismiss()
                    }
                    sheetData.imageData?.onDismiss()
                }
            }
            1 -> {
                with(target as SnippetExpandableCardV1Data) {
                    val cardView = payload as SnippetExpandableCardV1View
                    // The inner let flips isExpanded: true becomes false and false becomes true,
                    // while null stays null because the inner let is skipped.
                    headerData?.let { it.isExpanded = headerData?.isExpanded?.let { expanded -> !expanded } }
                    // The interaction runs after the flip, so it sees the new state. A null
                    // interaction skips this step.
                    cardView.interaction?.run {
                        this.onHeaderClicked3()
                    }
                }
            }
            2 -> {
                with(target as BaseOnboardingFragment<*>) {
                    this.showHelpBottomSheet(payload as HelpCenterBottomSheetData)
                }
            }
            else -> {
                // No action for this kind.
                target as CrystalSnippetV2Type2
            }
        }
    }
}
