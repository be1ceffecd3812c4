/*
 * Renders a rounded card with an optional header snippet, an inner container with one image-text
 * row per item, and an optional bottom button below a separator. The layout is inflated and its
 * children are looked up once in init. After that, setData stores the bound data in a field and
 * rebuilds every section from it. The click lambda and BottomButtonProvider both read that field
 * when called, so they always see the latest bind.
 */
package com.zomato.ui.lib.organisms.snippets.multilineTextSnippets.type9

import android.content.Context
import android.util.AttributeSet
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.constraintlayout.widget.ConstraintLayout
import com.calvizo.storeob.R
import com.zomato.ui.atomiclib.atom.ZButton
import com.zomato.ui.atomiclib.atom.ZSeparator
import com.zomato.ui.atomiclib.data.button.ButtonData
import com.zomato.ui.lib.organisms.snippets.imagetext.v3type22.ZV3ImageTextSnippetType22
import unnamed.ColorUtils
import unnamed.DataBindable
import unnamed.getColorFromData
import unnamed.getPixelOffset
import unnamed.resolveColorData
import unnamed.resolveThemeColor
import unnamed.setBackgroundRounded
import unnamed.setButtonIconTextDefaults
import unnamed.setMarginsDefaultsNullable
import unnamed.setPaddingDefaults
import unnamed.setTrackedClickListenerLazy

class MultilineTextSnippetType9 @JvmOverloads constructor(
    ctx: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0,
    val interaction: MultilineTextSnippetInteraction? = null
) : ConstraintLayout(ctx, attrs, defStyle), DataBindable<MultilineTextSnippetDataType9> {
    private val topSnippet: ZV3ImageTextSnippetType22
    private val innerContainer: ConstraintLayout
    private val itemsContainer: LinearLayout
    private val separator: ZSeparator
    private val button: ZButton
    /**
     * Corner radius for the outer and inner rounded backgrounds, read once as float pixels.
     */
    private val extraSpacing = context.getPixelOffset(R.dimen.sushi_spacing_extra).toFloat()

    /**
     * Last value given to setData, including null, and read by BottomButtonProvider and the click
     * lambda.
     */
    internal var data: MultilineTextSnippetDataType9? = null

    init {
        inflate(context, R.layout.layout_multiline_snippet_type_9, this)
        layoutParams = LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)

        topSnippet = findViewById(R.id.top_snippet)
        innerContainer = findViewById(R.id.inner_container)
        itemsContainer = findViewById(R.id.ll_items)
        separator = findViewById(R.id.separator)
        button = innerContainer.findViewById(R.id.button)

        button?.let {
            // A listener set only once here stays correct across rebinds, because it reads data
            // lazily.
            setTrackedClickListenerLazy(
                { interaction?.onButtonClicked(data?.bottomContainer?.buttonData) },
                it,
                BottomButtonProvider(this)
            )
        }
    }

    override fun setData(data: MultilineTextSnippetDataType9?) {
        this.data = data
        // Null data is stored, but the method returns early, so the views keep showing the
        // previous bind.
        val data = this.data ?: return
        val topSnippetData = data.topSnippet
        val radius = extraSpacing

        // With a header, the inner container is offset by macro spacing, and the whole card is
        // rounded in the header's bgColor, or blue 200 if that color does not resolve.
        if (topSnippetData != null) {
            innerContainer.setMarginsDefaultsNullable(null, context.getPixelOffset(R.dimen.sushi_spacing_macro))
            topSnippet.visibility = ConstraintLayout.VISIBLE
            topSnippet.setData(topSnippetData)
            context.getColorFromData(topSnippetData.bgColor).let {
                setBackgroundRounded(radius, it ?: ColorUtils.getColor(context, R.color.sushi_blue_200), this)
            }
        } else {
            // Without a header, the offset and outer background are reset, so a reused view keeps
            // nothing from an earlier bind.
            topSnippet.visibility = ConstraintLayout.GONE
            innerContainer.setMarginsDefaultsNullable(null, 0)
            background = null
        }

        // The transparent flag takes priority over bgColor, giving a zero-radius transparent fill.
        // Otherwise the fill is rounded and defaults to white.
        val isTransparentBgColor = this.data?.isTransparentBackground == true
        if (isTransparentBgColor) { // make bg color transparent if required
            setBackgroundRounded(0f, context.resources.getColor(R.color.color_transparent), innerContainer)
        } else {
            setBackgroundRounded(radius, context.getColorFromData(this.data?.bgColor) ?: ColorUtils.getColor(context, R.color.sushi_white), innerContainer)
        }

        // Clearing first stops rows from earlier binds from piling up. A null or empty item list
        // leaves no rows.
        itemsContainer.removeAllViews()
        this.data?.items?.forEach {
            val snippetType22 = ZV3ImageTextSnippetType22(context, interaction = interaction)
            snippetType22.setData(it)
            itemsContainer.addView(snippetType22)
        }

        val buttonContainer = this.data?.bottomContainer?.buttonData

        // With a button, the items keep only femto bottom padding because the separator and button
        // follow. Without one, macro padding closes the card.
        if (buttonContainer != null) {
            itemsContainer.setPaddingDefaults(bottom = R.dimen.sushi_spacing_femto)
            separator.visibility = VISIBLE
            button.visibility = VISIBLE
            button.setButtonData(buttonContainer)
            button.compoundDrawablePadding = context.getPixelOffset(R.dimen.sushi_spacing_macro)
            val text = buttonContainer.text
            val textColor = context.getColorFromData(buttonContainer.color) ?: ColorUtils.getColor(context, R.color.sushi_black)
            val suffixIconId = buttonContainer.suffixIcon?.code
            val prefixIconId = buttonContainer.prefixIcon?.code
            val textSize = context.getPixelOffset(R.dimen.sushi_textsize_400).toFloat()
            // Only the prefix icon's color is read, with the theme's 500 color as fallback. The
            // icon size uses the same dimension as the text size.
            val iconColors = intArrayOf(context?.resolveColorData(buttonContainer.prefixIcon?.color)
                ?: context.resolveThemeColor(R.attr.themeColor500))
            val iconSizes = floatArrayOf(context.getPixelOffset(R.dimen.sushi_textsize_400).toFloat())
            button.setButtonIconTextDefaults(
                text,
                textColor,
                suffixIconId,
                prefixIconId,
                textSize,
                iconColors,
                iconSizes
            )
        } else {
            itemsContainer.setPaddingDefaults(bottom = R.dimen.sushi_spacing_macro)
            button.visibility = GONE
            separator.visibility = GONE
        }
    }

    /**
     * Adds the button callback to the row interaction, so one listener handles the header, the
     * rows and the button. It receives null if no data is bound.
     */
    interface MultilineTextSnippetInteraction : ZV3ImageTextSnippetType22.Interaction {
        fun onButtonClicked(data: ButtonData?)
    }

    companion object {
        const val ZERO = 0
    }
}
