/*
 * Refreshes a row of tip pills. It opens the text field on the selected pill, then highlights and
 * opens the first visible non-custom input pill and the first visible custom-tip pill. The last
 * pill chosen is shared through a Ref with SelectedPillLayoutAction, which the holder runs on
 * layout. Child views are fetched by position, so pillData order must match pillContainer's
 * children.
 */
package unnamed

import com.zomato.ui.lib.data.ztiptagview.ZTipPillViewData
import com.zomato.ui.lib.molecules.ZTipPillView
import com.zomato.ui.lib.organisms.snippets.tips.TipOptionViewHolder
import kotlin.jvm.internal.Ref

class TipSelectionUpdater(
    private val selectedIndex: Int,
    private val pillData: List<ZTipPillViewData>,
    private val holder: TipOptionViewHolder
) : Function0<Unit> {

    override fun invoke() {
        // Ref lets the later layout action see whichever pill is assigned last.
        val selectedView = Ref.ObjectRef<ZTipPillView?>()
        var customInputIndex = -1

        // -1 means nothing is selected, and the searches below still run.
        if (selectedIndex != -1) {
            val pillViewData = pillData[selectedIndex]
            val view = holder.pillContainer.getChildAt(selectedIndex)
            // A missing or non-pill child gives null, which skips the steps that need a view.
            val selectedPillView = view as? ZTipPillView

            // The field opens only for a pill with input data whose amount fails isNonZero.
            if (pillViewData.textfield != null && !pillViewData.amount.isNonZero() && selectedPillView != null) {
                selectedPillView.setTextFieldVisible(true)
            }

            selectedView.element = selectedPillView
        }

        for ((index, obj) in pillData.withIndex()) {
            val data = obj.textfield
            val isCustomTip = obj.customTipCard
            if (data != null && data.isVisible && isCustomTip != true) {
                customInputIndex = index
                break
            }
        }

        if (customInputIndex >= 0) {
            val view = holder.pillContainer.getChildAt(customInputIndex)
            val pillView = view as? ZTipPillView
            pillView?.setBgAndBorderColor(holder.selectedBgColor, holder.selectedBgBorderColour)
            pillView?.setTextFieldVisible(true)
            // A found input pill overrides the selected pill as the one handed to the layout
            // action.
            selectedView.element = pillView
        }

        var customTipIndex = -1

        // A match here is highlighted but never stored in selectedView.
        for ((index, obj) in pillData.withIndex()) {
            val data = obj.textfield
            val isCustomTip = obj.customTipCard
            if (data != null && data.isVisible && isCustomTip == true) {
                customTipIndex = index
                break
            }
        }

        if (customTipIndex >= 0) {
            val view = holder.pillContainer.getChildAt(customTipIndex)
            val pillView = view as? ZTipPillView
            pillView?.setBgAndBorderColor(holder.selectedBgColor, holder.selectedBgBorderColour)
            pillView?.setTextFieldVisible(true)
        }

        holder.runOnLayout(SelectedPillLayoutAction(selectedView, holder))
    }
}
