/*
 * Renders a type-18 text snippet as a vertical LinearLayout inflated from its own layout: an
 * optional top separator, a markdown title and an optional bottom separator, over a gradient
 * background when one is given. setData is the entry point; each non-null call sets every part
 * again, showing or hiding the separators and clearing the background when the data lacks them, so
 * a reused view keeps nothing from earlier data.
 */
package com.zomato.ui.lib.organisms.snippets.textsnippet.type18

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.core.view.isVisible
import com.calvizo.storeob.R
import com.zomato.ui.atomiclib.atom.ZTextView
import com.zomato.ui.atomiclib.data.text.ZTextData
import com.zomato.ui.atomiclib.snippets.SnippetConfigSeparator
import com.zomato.ui.atomiclib.snippets.SnippetConfigSeparatorType
import com.library.zomato.uikit.snippets.type55.ZGenericSeparatorView
import com.zomato.ui.lib.utils.setGradientBackgroundRadius
import unnamed.DataBindable
import unnamed.bindMarkdownTextDefaults
import unnamed.getPixelOffset

class TextSnippetType18 @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
) : LinearLayout(context, attrs, defStyle), DataBindable<TextSnippetType18Data> {

    /**
     * Inflation has to run before the property initializers below look up child views; Kotlin runs
     * init blocks and property initializers in source order.
     */
    init {
        LayoutInflater.from(context).inflate(R.layout.text_snippet_type_18, this)
        layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        orientation = VERTICAL
    }

    val titleView: ZTextView = findViewById(com.razorpay.R.id.title)
    val topSeparatorView: ZGenericSeparatorView = findViewById(R.id.top_separator)
    val bottomSeparatorView: ZGenericSeparatorView = findViewById(R.id.bottom_separator)

    override fun setData(data: TextSnippetType18Data?) {

        // Null data returns at once and leaves the view as the last call set it.
        if (data == null) {
            return
        }

        data.topSeparator?.let { separator ->
            topSeparatorView.isVisible = true
            topSeparatorView.setData(toSeparatorType(separator))
        } ?: run {
            topSeparatorView.isVisible = false
        }

        data.bottomSeparator?.let { separator ->
            bottomSeparatorView.isVisible = true
            bottomSeparatorView.setData(toSeparatorType(separator))
        } ?: run {
            bottomSeparatorView.isVisible = false
        }

        titleView.bindMarkdownTextDefaults(
            ZTextData.create(
                33,
                data.titleData,
                defaultTextColor = R.color.sushi_white
            )
        )

        // The gradient is drawn with a corner radius of the sushi_spacing_femto dimension in
        // pixels; without gradient data the background is removed, and bgColor on the data plays
        // no part here.
        data.gradientColorData?.let {
            setGradientBackgroundRadius(
                this,
                it,
                context.getPixelOffset(R.dimen.sushi_spacing_femto).toFloat()
            )
        } ?: run {
            background = null
        }
    }

    // Maps the separator config to the type the separator view renders.
    private fun toSeparatorType(separator: SnippetConfigSeparator): SnippetConfigSeparatorType {
        return SnippetConfigSeparatorType(
            type = separator.snippetConfigSeparatorType?.type,
            colorData = separator.colorData,
            bgColor = separator.bgColor,
            gradient = separator.gradient
        )
    }
}
