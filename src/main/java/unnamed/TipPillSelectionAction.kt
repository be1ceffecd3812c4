/*
 * Picks which tip pill to focus after a selection, then defers positioning to the next layout
 * pass. It first takes the pill at index, showing its text field when it has one and isNonZero is
 * false for its amount.
 */
package unnamed

import com.zomato.ui.lib.data.ztiptagview.ZTipPillViewData
import com.zomato.ui.lib.molecules.ZTipPillView
import com.zomato.ui.lib.organisms.snippets.crystal.generic.CartRiderTipOptionView
import kotlin.jvm.internal.Ref.ObjectRef

class TipPillSelectionAction(
    val index: Int,
    val pills: ArrayList<ZTipPillViewData>,
    val view: CartRiderTipOptionView): () -> Unit {
    override fun invoke() {
        // holds the pill picked below for the layout callback
        val targetChild = ObjectRef<ZTipPillView?>()
        if (index != -1) {
            val pillData = pills[index]
            val child = view.tipContainer.getChildAt(index) as? ZTipPillView
            if (pillData.textfield != null && !pillData.amount.isNonZero() && child != null) {
                child.setTextFieldVisible(true)
            }
            targetChild.element = child
        }

        // The first pill whose text field is already visible overrides the indexed pill and is
        // styled as selected; -1 from indexOfFirst means no such pill.
        val textFieldIndex = pills.indexOfFirst { it.textfield?.isVisible == true }.takeIf { it >= 0 }
        textFieldIndex?.let {
            val textFieldPill = view.tipContainer.getChildAt(it) as? ZTipPillView
            textFieldPill?.setBgAndBorderColor(view.selectedBgColor, view.selectedBgBorderColour)
            textFieldPill?.setTextFieldVisible(true)

            targetChild.element = textFieldPill
        }

        // The ref is shared with the layout callback, which may receive null when index is -1 and
        // no text field is visible.
        view.runOnLayout(TipOptionPositionAction(targetChild, view))
    }
}
