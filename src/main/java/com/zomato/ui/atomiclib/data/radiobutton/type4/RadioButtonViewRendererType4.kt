/*
 * Adapter that renders ZRadioButton4Data items by creating ZRadioButtonSnippetType4 views. It
 * hands one optional interaction to every view it creates.
 */
package com.zomato.ui.atomiclib.data.radiobutton.type4

import android.view.ViewGroup
import unnamed.BaseSnippetAdapter
import unnamed.DataViewHolder

class RadioButtonViewRendererType4(
    val interaction: ZRadioButtonSnippetType4.Interaction? = null,
): BaseSnippetAdapter<ZRadioButton4Data>(ZRadioButton4Data::class.java) {
    override fun createViewHolder(parent: ViewGroup): DataViewHolder<ZRadioButton4Data> {
        // interaction may be null and is passed on unchanged.
        val zRadioButton4Data = ZRadioButtonSnippetType4(parent.context, interaction = interaction)
        return DataViewHolder(zRadioButton4Data)
    }
}
