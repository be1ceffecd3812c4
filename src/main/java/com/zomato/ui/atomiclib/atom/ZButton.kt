package com.zomato.ui.atomiclib.atom

import android.content.Context
import android.content.res.ColorStateList
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.util.AttributeSet
import android.util.TypedValue
import android.view.Gravity
import android.view.View
import android.widget.FrameLayout
import android.widget.LinearLayout
import androidx.appcompat.widget.AppCompatButton
import com.calvizo.storeob.R
import com.zomato.ui.atomiclib.data.ColorData
import com.zomato.ui.atomiclib.data.button.ButtonAlignment
import com.zomato.ui.atomiclib.data.button.ButtonData
import unnamed.CompoundDrawableSizes
import unnamed.getColorFromData
import unnamed.parseMarkdownTextDefaults

/**
 * The kit's button. Its type is 0 solid (filled with the button colour, white text), 1 outline
 * (a stroke and text in the button colour) or 2 text (text in the button colour); its dimension
 * is 0 large, 1 medium or 2 small.
 */
open class ZButton @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = android.R.attr.buttonStyle
) : AppCompatButton(context, attrs, defStyleAttr), CompoundDrawableSizes {

    /** TYPE_SOLID, TYPE_OUTLINE or TYPE_TEXT. */
    var buttonType: Int = TYPE_SOLID
        @JvmName("applyButtonType") set(value) {
            field = value
            if (ready) applyStyle()
        }

    /** The colour of the fill (solid) or of the stroke and text (outline, text). */
    var buttonColor: Int = context.getColor(R.color.sushi_red_500)
        @JvmName("applyButtonColor") set(value) {
            field = value
            if (ready) applyStyle()
        }

    /** The outline's stroke colour; null for the button colour. */
    var strokeColor: ColorStateList? = null
        set(value) {
            field = value
            if (ready) applyStyle()
        }
    private var solidTextColor: Int = Color.WHITE
    private var ready = false

    private var boundData: ButtonData? = null

    /** The corner radius in px; below 0 the kit's default radius. */
    var cornerRadius: Int = -1
        set(value) {
            field = value
            if (ready) applyStyle()
        }

    /**
     * Where the button sits across its container (ButtonAlignment: left, center or right); it is
     * applied to the gravity of the button's layout params.
     */
    var buttonAlignment: String? = null
        set(value) {
            field = value
            val gravity = when (value?.lowercase()) {
                ButtonAlignment.LEFT -> Gravity.START
                ButtonAlignment.RIGHT -> Gravity.END
                else -> Gravity.CENTER_HORIZONTAL
            }
            when (val params = layoutParams) {
                is LinearLayout.LayoutParams -> params.gravity = gravity
                is FrameLayout.LayoutParams -> params.gravity = gravity
                else -> return
            }
            requestLayout()
        }

    /** The outline's stroke width in px; below 0 the kit's default width. */
    var strokeWidth: Int = -1
        set(value) {
            field = value
            if (ready) applyStyle()
        }

    /** The data the button shows, as last bound. */
    val currentData: ButtonData?
        get() = boundData

    init {
        isAllCaps = false
        gravity = Gravity.CENTER
        ready = true
        applyStyle()
    }

    fun setButtonType(type: Int) {
        buttonType = type
        applyStyle()
    }

    override val startIconSize: Int? = null
    override val endIconSize: Int? = null

    /** The size index last set by setButtonDimension (SIZE_LARGE, SIZE_MEDIUM, SIZE_SMALL). */
    var buttonDimension: Int
        get() = dimensionIndex
        @JvmName("applyButtonDimension") set(value) = setButtonDimension(value)
    private var dimensionIndex: Int = SIZE_MEDIUM

    fun setButtonDimension(dimension: Int) {
        dimensionIndex = dimension
        minHeight = resources.getDimensionPixelSize(
            when (dimension) {
                SIZE_LARGE -> R.dimen.sushi_button_large_minheight
                SIZE_SMALL -> R.dimen.sushi_button_small_minheight
                else -> R.dimen.sushi_button_medium_minheight
            }
        )
        minimumHeight = minHeight
        setTextSize(
            TypedValue.COMPLEX_UNIT_PX, resources.getDimension(
                when (dimension) {
                    SIZE_LARGE -> R.dimen.sushi_textsize_500
                    SIZE_SMALL -> R.dimen.sushi_textsize_200
                    else -> R.dimen.sushi_textsize_300
                }
            )
        )
    }

    fun setButtonColor(color: Int) {
        buttonColor = color
        applyStyle()
    }

    /** Colours the button with [colorData]; a colour that doesn't resolve leaves it as it is. */
    fun setButtonColorData(colorData: ColorData?) {
        context.getColorFromData(colorData)?.let { setButtonColor(it) }
    }

    /**
     * Shows [data]: its text, type, size and colours, enabled unless its action is disabled.
     * Without data or text the button is hidden. [sideSpacing] is the dimen of the side padding.
     */
    @JvmOverloads
    fun setButtonData(data: ButtonData?, sideSpacing: Int = R.dimen.sushi_spacing_base) {
        boundData = data
        if (data == null || data.text.isNullOrEmpty()) {
            visibility = View.GONE
            return
        }
        visibility = View.VISIBLE
        text = data.text
        val bgColor = context.getColorFromData(data.bgColor)
        val color = context.getColorFromData(data.color)
        buttonType = getButtonTypeIndex(data.type)
        solidTextColor = if (bgColor != null && color != null) color else Color.WHITE
        buttonColor = bgColor ?: color ?: context.getColor(R.color.sushi_red_500)
        setButtonDimension(getButtonSizeIndex(data.size))
        val side = if (sideSpacing != 0) resources.getDimensionPixelOffset(sideSpacing) else 0
        setPadding(side, paddingTop, side, paddingBottom)
        isEnabled = data.isActionDisabled != 1
        applyStyle()
    }

    /** [setButtonData] under the names that its callers use. */
    fun bindButtonData(data: ButtonData?, sideSpacing: Int = R.dimen.sushi_spacing_base) = setButtonData(data, sideSpacing)

    fun setData(data: ButtonData?, sideSpacing: Int = R.dimen.sushi_spacing_base) = setButtonData(data, sideSpacing)

    fun setCurrentData(data: ButtonData?) = setButtonData(data)

    /**
     * The label of a button: [text], then [subtext] on a second line when given, parsed as
     * markdown when [isMarkdown] is 1. [prefix] comes before the text when given.
     */
    fun buildText(text: String?, prefix: String?, isMarkdown: Int?, subtext: String?): CharSequence {
        val label = StringBuilder()
        if (!prefix.isNullOrEmpty()) label.append(prefix).append(' ')
        label.append(text ?: "")
        if (!subtext.isNullOrEmpty()) label.append('\n').append(subtext)
        return if (isMarkdown == 1) context.parseMarkdownTextDefaults(label) else label
    }

    /** Sets the text in the okra font of [weight] (400 regular to 800 extrabold). */
    fun setTextFontWeight(weight: Int) {
        typeface = ZTextView.getWeightTypeface(context, weight)
    }

    private fun applyStyle() {
        val radius = if (cornerRadius >= 0) cornerRadius.toFloat() else resources.getDimension(R.dimen.sushi_corner_radius)
        val colorNow = if (isEnabled) buttonColor else context.getColor(R.color.sushi_grey_400)
        when (buttonType) {
            TYPE_SOLID -> {
                background = GradientDrawable().apply {
                    cornerRadius = radius
                    setColor(colorNow)
                }
                setTextColor(if (isEnabled) solidTextColor else Color.WHITE)
            }
            TYPE_OUTLINE -> {
                background = GradientDrawable().apply {
                    cornerRadius = radius
                    setColor(Color.TRANSPARENT)
                    setStroke(if (strokeWidth >= 0) strokeWidth else resources.getDimensionPixelSize(R.dimen.sushi_stoke_width_small), if (isEnabled) strokeColor?.defaultColor ?: colorNow else colorNow)
                }
                setTextColor(colorNow)
            }
            else -> {
                background = null
                setTextColor(colorNow)
            }
        }
    }

    override fun setEnabled(enabled: Boolean) {
        super.setEnabled(enabled)
        // The constructor of the super class calls this before the fields are set.
        if (ready) applyStyle()
    }

    companion object {
        const val TYPE_SOLID = 0
        const val TYPE_OUTLINE = 1
        const val TYPE_TEXT = 2
        const val SIZE_LARGE = 0
        const val SIZE_MEDIUM = 1
        const val SIZE_SMALL = 2

        /** The type of a ButtonData type: "outline", "text" or solid for any other. */
        @JvmStatic
        fun getButtonTypeIndex(type: String?): Int = when (type?.lowercase()) {
            "outline" -> TYPE_OUTLINE
            "text" -> TYPE_TEXT
            else -> TYPE_SOLID
        }

        /** The dimension of a ButtonData size: "large", "small" or medium for any other. */
        @JvmStatic
        fun getButtonSizeIndex(size: String?): Int = when (size?.lowercase()) {
            "large" -> SIZE_LARGE
            "small" -> SIZE_SMALL
            else -> SIZE_MEDIUM
        }

        @JvmStatic
        fun setButtonData(button: ZButton?, data: ButtonData?) {
            button?.setButtonData(data)
        }

        @JvmStatic
        fun bindButtonData(button: ZButton?, data: ButtonData?) {
            button?.setButtonData(data)
        }

        @JvmStatic
        fun setButtonDataWithVisibility(button: ZButton?, data: ButtonData?) {
            button?.setButtonData(data)
        }

        @JvmStatic
        fun setData(button: ZButton?, data: ButtonData?) {
            button?.setButtonData(data)
        }
    }
}
