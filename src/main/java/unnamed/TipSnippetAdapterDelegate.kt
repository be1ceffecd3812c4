/*
 * Adapter delegate that builds tip snippet views and applies partial updates to them.
 * createViewHolder wraps a new TipsSnippetType3 that holds the interaction callback; rebindView
 * runs the normal rebind, then for each UpdatePayload either commits the amount typed into a
 * textfield pill (save true) or restores that pill from its stored amount and reselects the
 * earlier choice (save false). Both paths read or write the previously selected index kept on the
 * view's tip option view, which carries the selection between save and cancel.
 */
package unnamed

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.zomato.ui.lib.data.ztiptagview.ZTipPillViewData
import com.zomato.ui.lib.organisms.snippets.tips.type3.TipsSnippetDataType3
import com.zomato.ui.lib.organisms.snippets.tips.type3.TipsSnippetType3

class TipSnippetAdapterDelegate(callback: TipsSnippetType3.Interaction?) :
    BaseSnippetAdapter<TipsSnippetDataType3>(TipsSnippetDataType3::class.java) {
    val callback: TipsSnippetType3.Interaction? = callback

    override fun createViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
        TipsSnippetType3(parent.context, null, 0, callback).apply {
            return DataViewHolder(this, this)
        }
    }

    override fun rebindView(
        v: TipsSnippetDataType3,
        b: RecyclerView.ViewHolder?,
        list: List<Any>
    ) {
        val item = v
        val viewHolder = b as DataViewHolder<*>?
        super.rebindView(item, viewHolder, list)

        for (payload in list) {
            // Payloads of other types are ignored here, and a null save flag matches neither
            // branch below.
            if (payload is UpdatePayload) {
                val itemView2 = viewHolder?.itemView
                if (itemView2 is TipsSnippetType3) {
                    val tipOption = itemView2.tipOptionView
                    if (payload.saveButtonClicked == true) {
                        itemView2.data?.pillButtons?.forEachIndexed { index, data ->
                            if (data.textfield != null) {
                                val customTipAmount = data.customTipAmount
                                // A non-empty numeric entry becomes the pill's label and amount,
                                // e.g. currency "$" and entry "50" give text "$50 " and amount
                                // 50.0, and this pill's index becomes the remembered selection;
                                // any other entry clears the amount and suffix icon and deselects
                                // the tip.
                                if (customTipAmount != null && customTipAmount.isNotEmpty() && customTipAmount.isNumeric()) {
                                    data.text = data.currency + data.customTipAmount + " "
                                    itemView2.normalizeTipValue(data)
                                    data.amount = data.customTipAmount?.toDouble()
                                    tipOption.updatePill(data)
                                    tipOption.previouslySelectedStateIndex = index
                                } else {
                                    data.suffixIconData = null
                                    data.amount = null
                                    tipOption.updatePill(data)
                                    tipOption.deselectCurrentTip()
                                    tipOption.previouslySelectedStateIndex = tipOption.previouslySelectedStateIndex
                                }
                                // Either way the interaction is told about the pill, so the
                                // listener sees the committed or cleared amount.
                                itemView2.interaction?.onTipPillClicked(data)
                            }
                        }
                    }
                    if (payload.saveButtonClicked == false && itemView2.data?.pillButtons != null) {
                        itemView2.data?.pillButtons!!.forEach { data ->
                            if (data.textfield != null) {
                                // The stored amount is written back into the entry field as a
                                // whole number, e.g. 50.7 gives "50" and a null amount gives null.
                                val currentSelectedState = data.amount?.toInt()?.toString()
                                data.customTipAmount = currentSelectedState
                                val buttons = itemView2.data?.pillButtons
                                // The pill at the remembered index is reselected; if no pill is
                                // found there, nothing is selected and lastSelectedChildIndex is
                                // set to the remembered index.
                                val data1: ZTipPillViewData? = if (buttons != null) getItemOrNull(tipOption.previouslySelectedStateIndex, buttons) else null
                                tipOption.updatePill(data)
                                if (data1 == null) {
                                    tipOption.deselectCurrentTip()
                                    tipOption.lastSelectedChildIndex = tipOption.previouslySelectedStateIndex
                                } else {
                                    tipOption.selectTip(data1)
                                }
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * Partial-update payload for rebindView; equality and hash use both flags, so payloads with
     * matching flags count as equal.
     */
    class UpdatePayload(
        val saveButtonClicked: Boolean? = false,
        val cancelButtonClicked: Boolean? = false,
    ) {

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is UpdatePayload) return false

            if (saveButtonClicked != other.saveButtonClicked) return false
            if (cancelButtonClicked != other.cancelButtonClicked) return false

            return true
        }

        override fun hashCode(): Int {
            var result = saveButtonClicked.hashCode()
            result = 31 * result + cancelButtonClicked.hashCode()
            return result
        }

        override fun toString(): String {
            return "UpdatePayload(saveButtonClicked=$saveButtonClicked, cancelButtonClicked=$cancelButtonClicked)"
        }
    }
}
