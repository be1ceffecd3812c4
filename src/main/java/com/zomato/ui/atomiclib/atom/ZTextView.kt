package com.zomato.ui.atomiclib.atom

import android.content.Context
import android.content.res.ColorStateList
import android.graphics.Typeface
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.util.TypedValue
import android.view.MotionEvent
import androidx.annotation.DimenRes
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.content.res.ResourcesCompat
import androidx.core.widget.TextViewCompat
import com.calvizo.storeob.R
import com.zomato.sushilib.molecules.inputfields.SushiTextInputField
import com.zomato.ui.atomiclib.data.text.ZTextData
import unnamed.bindTextDataDefaults

/**
 * The kit's text view. Its type is two digits: the tens give the weight (1 light, 2 regular, 3 medium,
 * 4 semibold, 5 bold, 6 extrabold) and the units the size step (0 for "050" up to 9 for "900").
 * The weight picks the okra font of that weight.
 */
open class ZTextView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = android.R.attr.textViewStyle,
    @Suppress("UNUSED_PARAMETER") defStyleRes: Int = 0
) : AppCompatTextView(context, attrs, defStyleAttr) {

    fun setTextViewType(type: Int) {
        setTextSize(TypedValue.COMPLEX_UNIT_PX, resources.getDimension(getTextSizeDimen(type)))
        typeface = getTypeface(context, type)
    }

    /** Shows [data]: its text, type, colour, lines and alignment; hides the view without text. */
    fun setZTextData(data: ZTextData?) {
        bindTextDataDefaults(data)
    }

    fun setTextData(data: ZTextData?) {
        bindTextDataDefaults(data)
    }

    /** Tints the start, top, end and bottom drawables in [color]. */
    fun setCompoundDrawableColor(color: Int) {
        TextViewCompat.setCompoundDrawableTintList(this, ColorStateList.valueOf(color))
    }

    open fun setTextDrawableStart(drawable: Drawable?) {
        val drawables = compoundDrawablesRelative
        setCompoundDrawablesRelativeWithIntrinsicBounds(drawable, drawables[1], drawables[2], drawables[3])
    }

    open fun setTextDrawableEnd(drawable: Drawable?) {
        val drawables = compoundDrawablesRelative
        setCompoundDrawablesRelativeWithIntrinsicBounds(drawables[0], drawables[1], drawable, drawables[3])
    }

    /** False keeps the text from scrolling inside the view, as a link movement method would. */
    var isScrollable: Boolean = true

    override fun scrollTo(x: Int, y: Int) {
        if (isScrollable) super.scrollTo(x, y)
    }

    /** Hears a tap on the end drawable (onEndIconClicked); the tap then goes no further. */
    var drawableClickListener: SushiTextInputField.DrawableClickListener? = null

    override fun onTouchEvent(event: MotionEvent): Boolean {
        val end = compoundDrawablesRelative[2]
        val listener = drawableClickListener
        if (event.action == MotionEvent.ACTION_UP && end != null && listener != null) {
            val rtl = layoutDirection == LAYOUT_DIRECTION_RTL
            val hit = if (rtl) event.x <= paddingLeft + end.bounds.width() else event.x >= width - paddingRight - end.bounds.width()
            if (hit) {
                listener.onEndIconClicked()
                return true
            }
        }
        return super.onTouchEvent(event)
    }

    companion object {
        private val SIZES = intArrayOf(
            R.dimen.sushi_textsize_050, R.dimen.sushi_textsize_100, R.dimen.sushi_textsize_200,
            R.dimen.sushi_textsize_300, R.dimen.sushi_textsize_400, R.dimen.sushi_textsize_500,
            R.dimen.sushi_textsize_600, R.dimen.sushi_textsize_700, R.dimen.sushi_textsize_800,
            R.dimen.sushi_textsize_900
        )

        /** The text size dimen of a type; an unknown type gets the "300" size. */
        @JvmStatic
        @DimenRes
        fun getTextSizeDimen(type: Int): Int =
            if (type in 10..69) SIZES[type % 10] else R.dimen.sushi_textsize_300

        @JvmStatic
        @DimenRes
        fun getTextSizeDimenRes(type: Int): Int = getTextSizeDimen(type)

        @JvmStatic
        @DimenRes
        fun getTextSizeRes(type: Int): Int = getTextSizeDimen(type)

        @JvmStatic
        @DimenRes
        fun getTextSizeResource(type: Int): Int = getTextSizeDimen(type)

        @JvmStatic
        @DimenRes
        fun getTextSizeFromType(type: Int): Int = getTextSizeDimen(type)

        @JvmStatic
        @DimenRes
        fun getTextSizeResId(type: Int): Int = getTextSizeDimen(type)

        @JvmStatic
        @DimenRes
        fun getTextViewSpExtras(type: Int): Int = getTextSizeDimen(type)

        @JvmStatic
        @DimenRes
        fun getResource(type: Int): Int = getTextSizeDimen(type)

        @JvmStatic
        @DimenRes
        fun getDimenRes(type: Int): Int = getTextSizeDimen(type)

        @JvmStatic
        @DimenRes
        fun getFontSizeResFromType(type: Int): Int = getTextSizeDimen(type)

        @JvmStatic
        @DimenRes
        fun sizeMapping(type: Int): Int = getTextSizeDimen(type)

        /**
         * The font weight of a type's tens digit, as getOkraTypeface reads it: 1 light, 2 regular,
         * 3 medium, 4 semibold, 5 bold, 6 extrabold (300 to 800); regular when unknown.
         */
        @JvmStatic
        fun getFontWeight(type: Int): Int = if (type in 10..69) (type / 10 + 2) * 100 else 400

        @JvmStatic
        fun getFontWeightFromType(type: Int): Int = getFontWeight(type)

        @JvmStatic
        fun getFontType(type: Int): Int = getFontWeight(type)

        /** The okra font of a type's weight. */
        @JvmStatic
        fun getTypeface(context: Context, type: Int): Typeface? = getWeightTypeface(context, getFontWeight(type))

        /** The okra font of a weight: regular up to 400, then medium, semibold and bold. */
        @JvmStatic
        fun getWeightTypeface(context: Context, weight: Int): Typeface? = ResourcesCompat.getFont(
            context,
            when (weight) {
                500 -> R.font.okra_medium
                600 -> R.font.okra_semibold
                700, 800 -> R.font.okra_bold
                else -> R.font.okra_regular
            }
        )
    }
}
