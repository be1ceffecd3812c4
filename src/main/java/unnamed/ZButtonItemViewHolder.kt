/*
 * Binds a ZButtonItemRendererData onto the ZButtonWithLoader inside a RecyclerView item. setData
 * first sizes and places the loader. It then fills the inner button in one of two ways:
 * bindPriceText, which puts icon markers into spanned text, or ZButtonWithLoader.bindData with
 * data from buildButtonData. After that it sets the text, stroke and icon tint colours, padding,
 * an optional gradient background, enabled state, click handling, loading state and corner radius.
 * Every call on the inner button is skipped when loader.button is null.
 */
package unnamed

import android.content.res.ColorStateList
import android.graphics.drawable.GradientDrawable
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.recyclerview.widget.RecyclerView
import com.calvizo.storeob.R
import com.zomato.ui.atomiclib.atom.ZButtonWithLoader
import com.zomato.ui.atomiclib.data.ColorData
import com.zomato.ui.atomiclib.data.IconData
import com.zomato.ui.atomiclib.data.button.ButtonData
import com.zomato.ui.atomiclib.data.zbutton.ZButtonItemData
import com.zomato.ui.atomiclib.data.zbutton.ZButtonItemRendererData

class ZButtonItemViewHolder(
    itemView: View,
    val callback: ActionItemClickListener?
) : RecyclerView.ViewHolder(itemView), DataBindable<Any> {

    val loader = itemView.findViewById<ZButtonWithLoader>(R.id.zButton)

    /**
     * Builds the ButtonData used by both setData branches. Its text comes from buildText, which
     * combines the title and subtext and takes the isMarkdown flag.
     */
    fun buildButtonData(data: ZButtonItemData): ButtonData {
        val buttonData = ButtonData()
        buttonData.color = data.fontTextColour
        buttonData.text = loader.button?.buildText(
            data.text?.text,
            null,
            data.isMarkdown,
            data.subtext?.text
        ).toString()
        buttonData.suffixIcon = data.suffixIcon
        buttonData.prefixIcon = data.prefixIcon
        buttonData.underlineData = data.underlineButtonData
        buttonData.type = data.buttonType

        return buttonData
    }

    /**
     * Builds the label as prefix marker, text, then suffix marker, and passes the codes in that
     * same order. For example, a prefix only with text "Pay" gives "$ Pay" and one code, while
     * both icons give "$ Pay $" and two codes.
     */
    fun bindPriceText(colorPrimary: Int, text1: String?, suffixIconCode: String?, prefixIconCode: String?) {
        val builder = StringBuilder()
        // each "$" in the text stands for the matching entry of codes
        val codes = mutableListOf<String>()
        if (!prefixIconCode.isNullOrEmpty()) {
            builder.append("$ ")
            codes.add(prefixIconCode)
        }
        builder.append(text1)
        if (!suffixIconCode.isNullOrEmpty()) {
            builder.append(" $")
            codes.add(suffixIconCode)
        }
        val finalText = SpannableTextUtils.applySpansDefault(
            loader.context,
            builder,
            codes.toTypedArray(),
            null,
            null,
            false,
            loader.context.getPixelOffset(R.dimen.sushi_textsize_300).toFloat(),
            colorPrimary
        )
        loader.button?.setText(finalText)
    }

    override fun setData(data: Any?) {
        // Null data returns and leaves the holder unchanged; a non-null value of another type
        // throws ClassCastException.
        val itemData = data as ZButtonItemRendererData? ?: return
        val item = itemData.zButtonItemData
        val context = loader.context
        // This may stay null here; the fallback chain further down fills it before it is used.
        var textColor: Int? = context.getColorFromData(item.buttonColor)
        // A null width or height falls back to WRAP_CONTENT.
        val params = FrameLayout.LayoutParams(
            item.widthType ?: ViewGroup.LayoutParams.WRAP_CONTENT,
            item.heightType ?: ViewGroup.LayoutParams.WRAP_CONTENT
        )
        params.bottomMargin = loader.context.getPixelOffset(item.layoutConfigData.marginBottom)
        params.topMargin = loader.context.getPixelOffset(item.layoutConfigData.marginTop)
        params.marginStart = loader.context.getPixelOffset(item.layoutConfigData.marginStart)
        params.marginEnd = loader.context.getPixelOffset(item.layoutConfigData.marginEnd)
        loader.layoutParams = params
        loader.button?.gravity = item.gravity
        if (item.isIconContinuous) {
            // The button data is set first, and then bindPriceText sets the text again with the
            // icons inlined.
            loader.button?.setCurrentData(buildButtonData(item))
            // staticColor wins over buttonColor. If neither gives a colour, the theme's secondary
            // text colour is used.
            val colorPrimary = if (item.staticColor != null) item.staticColor!! else textColor ?: context.getTextColorSecondary()
            bindPriceText(colorPrimary!!, item.text?.text, item.suffixIcon?.code, item.prefixIcon?.code)
        } else {
            ZButtonWithLoader.bindData(loader, buildButtonData(item))
            // Font padding is kept only for underlined buttons.
            loader.button?.includeFontPadding = (item.underlineButtonData != null)
        }
        loader.button?.buttonType = getButtonSizeIndex(item.buttonType)
        loader.button?.buttonDimension = getSizeIndex(item.buttonDimension)
        // In this chain, buttonColor is followed by fontTextColour, then staticColor, then the
        // theme's secondary text colour. In the icon branch above, staticColor comes first
        // instead.
        if (textColor == null) {
            textColor = if (item.fontTextColour != null) {
                loader.context.getColorFromData(item.fontTextColour)
            } else if (item.staticColor != null) {
                item.staticColor
            } else {
                loader.context.getTextColorSecondary()
            }
        }

        loader.button?.buttonColor = textColor!!
        var colorForTintList: Int? = null
        // The tint uses the suffix icon's colour if there is a suffix icon, and otherwise the
        // prefix icon's colour. A suffix icon with no colour falls back to textColor, even when
        // the prefix icon has a colour.
        val icon: IconData? =
            if (item.suffixIcon != null) item.suffixIcon else item.prefixIcon
        val dataColor: ColorData? = icon?.color
        if (dataColor != null) {
            colorForTintList = loader.context.getColorFromData(dataColor)
        }
        // strokeColor takes priority over staticStrokeColor; with neither set, the button's
        // current stroke is left as it is.
        if (item.strokeColor != null) {
            val strockColor = loader.context.getColorFromData(item.strokeColor)
            loader.button?.strokeColor = ColorStateList.valueOf(strockColor!!)
        } else {
            if (item.staticStrokeColor != null) {
                val strockColor = item.staticStrokeColor!!
                loader.button?.strokeColor = ColorStateList.valueOf(strockColor)
            }

        }
        loader.button?.compoundDrawableTintList = ColorStateList.valueOf(
            colorForTintList ?: textColor!!
        )
        loader.setPaddingRelative(
            loader.context.getPixelOffset(item.layoutConfigData.paddingStart),
            loader.context.getPixelOffset(item.layoutConfigData.paddingTop),
            loader.context.getPixelOffset(item.layoutConfigData.paddingEnd),
            loader.context.getPixelOffset(item.layoutConfigData.paddingBottom)
        )

        // A gradient overrides the text colour with fontTextColour or white, and the tint list is
        // cleared so the gradient drawable shows untinted. cornerRadius is written onto the item's
        // gradient data before the drawable is built from it.
        item.gradientColorData?.let {
            loader.button?.let { button ->
                val color = loader.context.getColorFromData(item.fontTextColour)
                button.setTextColor(color ?: loader.context.resources.getColor(R.color.sushi_white))
            }
            it.cornerRadius =
                loader.context.resources.getDimensionPixelOffset(R.dimen.sushi_spacing_base).toFloat()
            loader.button?.backgroundTintList = null
            loader.button?.setBackgroundDrawable(
                it.getLinearGradientColorDrawable(
                    loader.context,
                    orientation = GradientDrawable.Orientation.LEFT_RIGHT
                )
            )
        }

        // A null isEnabled means the button is enabled.
        loader.isEnabled = item.isEnabled ?: true
        loader.setOnClickListener(SnippetClickListener42(1, item, this))

        loader.loading = itemData.shouldShowLoader
        loader.button?.cornerRadius = loader.context.getPixelOffset(itemData.zButtonItemData.cornerRadius)

    }

    companion object {
        const val DEFAULT_VALUE = 0
    }
}
