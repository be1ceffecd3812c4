/*
 * Shows a row with a left icon-font glyph, a text label and a right icon, through two binding
 * paths. The DataBindable setData decodes a hex code point into the left glyph and wires container
 * clicks to the listener. The pill overload styles the row for a grid cell and sets no click
 * handler.
 */
package com.library.zomato.uikit.snippets.type60

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import com.calvizo.storeob.R
import com.library.zomato.uikit.snippets.type66.PillSnippetType66Data
import com.zomato.ui.atomiclib.data.text.ZIconData
import unnamed.DataBindable
import unnamed.ResourceUtils
import unnamed.ReturnItemStripReachDropBinding
import unnamed.bindIconFontData
import unnamed.hideView
import unnamed.nullToEmpty
import unnamed.setMarginsDefaults
import unnamed.showView

class TitleLeftRightIconType60View @JvmOverloads constructor(
    ctx: Context,
    attributeSet: AttributeSet? = null,
    defStyle: Int = 0,
    private val action: ActionListener? = null
) : FrameLayout(ctx, attributeSet, defStyle), DataBindable<TitleLeftRightIconType60Data> {

    interface ActionListener {
        fun onAction()
    }

    private val binding = ReturnItemStripReachDropBinding.inflate(LayoutInflater.from(context), this, true)

    override fun setData(data: TitleLeftRightIconType60Data?) {
        val leftIconCode = data?.leftIconCode ?: ""

        // The left icon code is a hexadecimal code point of the icon font
        val resourceId = leftIconCode.toIntOrNull(16)
        // For example "e90a" parses to 59658 and becomes the char U+E90A; empty or non-hex codes
        // give null and an empty glyph. toChar keeps only the low 16 bits, so codes above FFFF
        // wrap.
        val character = resourceId?.toChar()

        binding.leftIcon.text = character?.toString() ?: ""

        // Shown even when data is null, which leaves an empty glyph and null text.
        binding.container.showView()
        binding.returnItemsText.text = data?.text

        binding.container.setOnClickListener {
            action?.onAction()
        }
    }

    fun setData(pillSnippetType66Data: PillSnippetType66Data) {
        with(binding) {
            leftIcon.bindIconFontData(ZIconData.create(pillSnippetType66Data.leftIcon, sizeInSp = 24))
            container.setBackgroundColor(ResourceUtils.getColor(R.color.sushi_white))
            container.setMarginsDefaults(top = R.dimen.dimen_0)
            // Only this path hides the right icon; the other setData leaves its visibility
            // unchanged.
            rightIcon.hideView()

            returnItemsText.setTextViewType(34)
            returnItemsText.setTextColor(ResourceUtils.getColor(R.color.sushi_grey_600))
            returnItemsText.text = pillSnippetType66Data.titleData?.text.nullToEmpty()
        }
    }

    companion object {
        const val defaultStyle = 0
    }
}
