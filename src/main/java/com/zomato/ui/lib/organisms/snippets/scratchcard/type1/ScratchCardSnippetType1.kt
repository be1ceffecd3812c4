package com.zomato.ui.lib.organisms.snippets.scratchcard.type1

import android.content.Context
import android.util.AttributeSet
import android.widget.LinearLayout
import com.zomato.ui.atomiclib.atom.ZButton
import com.zomato.ui.lib.organisms.snippets.imagetext.v2type40.ZV2ImageTextSnippetType40
import unnamed.ClickRouter5
import unnamed.DataBindable
import unnamed.ScratchCardListener
import unnamed.StripClickHandler

/**
 * Scratch card snippet type 1: the card's content as an image-text type 40 card (snippetData) with
 * the card's button under it. A tap on the card reveals it when the card has a click action, else
 * hands the content on as a type-40 tap (StripClickHandler kind 9); the button resets the card
 * (ClickRouter5).
 */
class ScratchCardSnippetType1 @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
    interaction: ScratchCardListener? = null,
) : LinearLayout(context, attrs, defStyleAttr), DataBindable<ScratchCardSnippetDataType1> {

    val interactionListener: ScratchCardListener? = interaction
    var data: ScratchCardSnippetDataType1? = null
        private set
    val snippetData: ZV2ImageTextSnippetType40 = ZV2ImageTextSnippetType40(context, interaction = interaction)
    private val button = ZButton(context)

    init {
        orientation = VERTICAL
        addView(snippetData)
        addView(button)
        snippetData.setOnClickListener(StripClickHandler(this, 9))
        button.setOnClickListener(ClickRouter5(7, this))
    }

    override fun setData(data: ScratchCardSnippetDataType1?) {
        this.data = data
        snippetData.setData(data?.imageTextData)
        button.setButtonData(data?.button)
    }
}
