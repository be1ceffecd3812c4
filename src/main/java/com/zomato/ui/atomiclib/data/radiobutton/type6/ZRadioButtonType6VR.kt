/*
 * Adapter entry that creates a ZRadioButtonSnippetType6 for each ZRadioButton6Data item. It hands
 * its own Interaction to every view it creates, so selection changes from all rows reach one
 * listener.
 */
package com.zomato.ui.atomiclib.data.radiobutton.type6

import android.view.ViewGroup
import unnamed.BaseSnippetAdapter
import unnamed.DataViewHolder

class ZRadioButtonType6VR(val interaction: ZRadioButtonSnippetType6.Interaction? = null) :
    BaseSnippetAdapter<ZRadioButton6Data>(ZRadioButton6Data::class.java) {

    override fun createViewHolder(parent: ViewGroup): DataViewHolder<ZRadioButton6Data> {
        return DataViewHolder(
            ZRadioButtonSnippetType6(
                context = parent.context,
                interaction = interaction
            )
        )
    }
}
