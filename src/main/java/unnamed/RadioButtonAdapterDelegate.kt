/*
 * Renders radio-button rows: it inflates the row layout into a RadioButtonViewHolder that shares
 * the interaction and binds ZRadioButtonData to it.
 */
package unnamed

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.calvizo.storeob.R
import com.zomato.ui.atomiclib.data.radiobutton.ZRadioButtonData

class RadioButtonAdapterDelegate(interaction: UniversalSnippetInteraction) : ClickableSnippetRenderer<UniversalItemData, RecyclerView.ViewHolder>(ZRadioButtonData::class.java) {

    val interaction: RadioButtonViewHolder.Interaction = interaction

    override fun bindView(universalItemData: UniversalItemData, holder: RecyclerView.ViewHolder?) {
        val obj = universalItemData as ZRadioButtonData
        val obj2 = holder as RadioButtonViewHolder?
        super.bindView(obj, obj2)
        obj2?.bindData(obj)
    }

    override fun createViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
        val layoutInflaterFrom = LayoutInflater.from(parent.context)
        // The view is not attached here, because RecyclerView attaches item views itself.
        val view = layoutInflaterFrom.inflate(R.layout.layout_radio_button_type_1, parent, false)
        return RadioButtonViewHolder(view, interaction)
    }
}
