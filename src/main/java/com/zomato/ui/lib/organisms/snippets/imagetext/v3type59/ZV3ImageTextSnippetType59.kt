package com.zomato.ui.lib.organisms.snippets.imagetext.v3type59

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.LinearLayout
import com.zomato.ui.atomiclib.atom.ZButton
import com.zomato.ui.atomiclib.data.button.ButtonData
import unnamed.DataBindable
import unnamed.GenericClickListener
import unnamed.SnippetInteraction3

/**
 * The v3 type 59 image-text snippet: its middle container's button above its bottom button. A
 * tap on the snippet reports it to [interaction] (GenericClickListener, case 11); a tap on either
 * button hands that button's click action on.
 */
class ZV3ImageTextSnippetType59 @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
    val interaction: SnippetInteraction3? = null,
) : LinearLayout(context, attrs, defStyleAttr), DataBindable<V3ImageTextSnippetDataType59> {

    var currentData: V3ImageTextSnippetDataType59? = null

    private val middleButton = ZButton(context)
    private val bottomButton = ZButton(context)

    init {
        orientation = VERTICAL
        addView(middleButton)
        addView(bottomButton)
        setOnClickListener(GenericClickListener(11, this))
    }

    override fun setData(data: V3ImageTextSnippetDataType59?) {
        currentData = data
        bindButton(middleButton, data?.middleContainer?.button)
        bindButton(bottomButton, data?.bottomButton)
    }

    private fun bindButton(button: ZButton, buttonData: ButtonData?) {
        // A button without data is hidden.
        button.visibility = if (buttonData == null) View.GONE else View.VISIBLE
        button.setButtonData(buttonData)
        button.setOnClickListener { interaction?.onTap(buttonData?.clickAction) }
    }
}
