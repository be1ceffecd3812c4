package unnamed

import com.zomato.ui.lib.data.ztiptagview.ZTipPillViewData
import com.zomato.ui.lib.molecules.ZTipPillView
import com.zomato.ui.lib.organisms.snippets.tips.TipOptionViewHolder
import kotlin.jvm.internal.Ref

/**
 * A selectedIndex of -1 means no pill is selected.
 */
class TipSelectionUpdater(
    private val selectedIndex: Int,
    private val pillData: List<ZTipPillViewData>,
    private val holder: TipOptionViewHolder
) : Function0<Unit> {

    override fun invoke() {
        // Held in a Ref so the layout action reads the final choice made below.
        val selectedView = Ref.ObjectRef<ZTipPillView?>()
        var customInputIndex = -1

        if (selectedIndex != -1) {
            val pillViewData = pillData[selectedIndex]
            val view = holder.pillContainer.getChildAt(selectedIndex)
            val selectedPillView = view as? ZTipPillView

            // The selected pill is switched on only when it has a textfield and its amount is not
            // non-zero.
            if (pillViewData.getTextfield() != null && !pillViewData.getAmount().isNonZero() && selectedPillView != null) {
                selectedPillView.h(true)
            }

            selectedView.element = selectedPillView
        }

        for ((index, obj) in pillData.withIndex()) {
            val data = obj.getTextfield()
            val isCustomTip = obj.getCustomTipCard()
            // A null custom-tip flag counts as a plain custom input here.
            if (data != null && data.isVisible && isCustomTip != true) {
                customInputIndex = index
                break
            }
        }

        if (customInputIndex >= 0) {
            val view = holder.pillContainer.getChildAt(customInputIndex)
            val pillView = view as? ZTipPillView
            pillView?.e(holder.selectedBgColor, holder.selectedBgBorderColour)
            pillView?.h(true)
            // A visible custom input pill replaces the selected pill as the one passed on.
            selectedView.element = pillView
        }

        var customTipIndex = -1

        for ((index, obj) in pillData.withIndex()) {
            val data = obj.getTextfield()
            val isCustomTip = obj.getCustomTipCard()
            // Highlighted the same way, but this never changes selectedView.
            if (data != null && data.isVisible && isCustomTip == true) {
                customTipIndex = index
                break
            }
        }

        if (customTipIndex >= 0) {
            val view = holder.pillContainer.getChildAt(customTipIndex)
            val pillView = view as? ZTipPillView
            pillView?.e(holder.selectedBgColor, holder.selectedBgBorderColour)
            pillView?.h(true)
        }

        holder.runOnLayout(SelectedPillLayoutAction(selectedView, holder))
    }
}
