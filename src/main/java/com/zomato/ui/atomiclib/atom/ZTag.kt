package com.zomato.ui.atomiclib.atom

import android.content.Context
import android.graphics.drawable.GradientDrawable
import android.util.AttributeSet
import android.view.View
import com.calvizo.storeob.R
import com.zomato.ui.atomiclib.data.TagData
import com.zomato.ui.atomiclib.data.text.ZTagData
import unnamed.bindTextDataDefaults
import unnamed.setBackgroundColorOrGradient as paintTagBackground

/**
 * A tag: its text on a rounded background in the tag colour (or gradient), with a border in
 * the border colour.
 */
open class ZTag @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
    defStyleRes: Int = 0
) : ZTextView(context, attrs, defStyleAttr, defStyleRes) {

    /** Shows [data]; hides the tag when it has no text. */
    fun setZTagDataWithVisibility(data: ZTagData?) {
        if (data == null || data.zTextData.text.isEmpty()) {
            visibility = View.GONE
            return
        }
        setZTagData(data)
    }

    fun setZTagData(data: ZTagData) {
        bindTextDataDefaults(data.zTextData)
        val radius = resources.getDimension(R.dimen.sushi_tag_rounded_corner_radius)
        background = (data.gradientColorData?.getLinearGradientColorDrawable(context) ?: GradientDrawable().apply {
            setColor(data.tagColor.getColor(context, context.getColor(R.color.color_transparent)))
        }).apply {
            cornerRadius = radius
            data.borderColor?.let {
                setStroke(resources.getDimensionPixelSize(R.dimen.sushi_stoke_width_small), it.getColor(context, context.getColor(R.color.color_transparent)))
            }
        }
        val horizontal = resources.getDimensionPixelOffset(R.dimen.sushi_spacing_micro)
        val vertical = resources.getDimensionPixelOffset(R.dimen.sushi_spacing_pico)
        setPadding(horizontal, vertical, horizontal, vertical)
    }

    /** Shows a TagData with the defaults of ZTagData.create. */
    fun setTagData(data: TagData?) {
        setZTagDataWithVisibility(data?.let { ZTagData.create(it) })
    }

    /** Shows [data] with [tagColorRes] as its colour where the data has none, as tag type [tagType]. */
    @JvmOverloads
    fun bindTagData(data: TagData?, tagColorRes: Int = Int.MIN_VALUE, tagType: Int = 0) {
        setZTagDataWithVisibility(data?.let { ZTagData.create(it, tagColorRes = tagColorRes, tagType = tagType) })
    }

    /** Shows [data] with the given colour resources (background, border, text) where the data has none. */
    fun setTagV2Data(data: TagData?, defaultBackgroundColor: Int, borderColor: Int, textColor: Int) {
        setZTagDataWithVisibility(data?.let {
            ZTagData.create(it, tagColorRes = defaultBackgroundColor, textColorRes = textColor, borderColorRes = borderColor)
        })
    }

    /** The background colour of the tag; setting it repaints the rounded background. */
    var tagColor: Int = 0
        set(value) {
            field = value
            roundedBackground().setColor(value)
        }

    /** The border colour of the tag; setting it repaints the border of the rounded background. */
    var borderColor: Int = 0
        set(value) {
            field = value
            roundedBackground().setStroke(resources.getDimensionPixelSize(R.dimen.sushi_stoke_width_small), value)
        }

    private fun roundedBackground(): GradientDrawable =
        background as? GradientDrawable ?: GradientDrawable().apply {
            cornerRadius = resources.getDimension(R.dimen.sushi_tag_rounded_corner_radius)
        }.also { background = it }

    /** Paints the background from [tagData]: its gradient, else its tag colour. */
    fun setBackgroundColorOrGradient(tagData: TagData?) = paintTagBackground(tagData)

    companion object {
        /** Shows [data] on [zTextView], with the given colour resources where the data has none. */
        @JvmStatic
        fun bindTag(zTextView: ZTag?, data: TagData?, tagBackgroundColor: Int, tagTextColor: Int) {
            zTextView?.setZTagDataWithVisibility(
                data?.let { ZTagData.create(it, tagColorRes = tagBackgroundColor, textColorRes = tagTextColor) }
            )
        }
    }
}
