package com.zomato.ui.lib.organisms.snippets.imagetext.v2type13

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.LinearLayout
import android.widget.ProgressBar
import com.zomato.ui.atomiclib.atom.ZButton
import com.zomato.ui.atomiclib.data.button.ButtonData
import unnamed.DataBindable
import unnamed.StripClickHandler

/**
 * The v2 type 13 image-text snippet: a strip with a right button and an options menu that shows
 * while the item loads. A tap on the strip hands the snippet to [interaction]; a tap on the
 * button hands its id and button (StripClickHandler, case 4).
 */
class ZV2ImageTextSnippetType13 @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
    val interaction: Interaction? = null,
) : LinearLayout(context, attrs, defStyleAttr), DataBindable<V2ImageTextSnippetDataType13> {

    var data: V2ImageTextSnippetDataType13? = null
        private set

    private val rightButton = ZButton(context)
    val optionsMenu: View = ProgressBar(context).apply { visibility = View.GONE }

    init {
        orientation = HORIZONTAL
        addView(rightButton)
        addView(optionsMenu)
        setOnClickListener { interaction?.onImageTextClicked(data) }
        rightButton.setOnClickListener(StripClickHandler(this, 4))
    }

    override fun setData(data: V2ImageTextSnippetDataType13?) {
        this.data = data
        rightButton.visibility = if (data?.rightButton == null) View.GONE else View.VISIBLE
        rightButton.setButtonData(data?.rightButton)
    }

    interface Interaction {
        fun onImageTextClicked(snippetData: V2ImageTextSnippetDataType13?)
        fun onButtonClicked(id: String?, buttonData: ButtonData?)
    }
}
