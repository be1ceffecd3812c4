/*
 * Shows one tag as a LinearLayout with a left image, a title and a subtitle, inflated once in
 * init. setData stores the item, binds the image and both texts, then paints a rounded, stroked
 * background with colours from the item or fixed fallbacks. A click forwards whatever item was
 * last stored to the optional TagInteraction, so setData must run before clicks carry data.
 */
package com.zomato.ui.lib.organisms.snippets.imagetext.tag.type2

import android.animation.AnimatorInflater
import android.content.Context
import android.util.AttributeSet
import android.widget.ImageView
import android.widget.LinearLayout

import com.calvizo.storeob.R
import com.zomato.ui.atomiclib.atom.ZTextView
import com.zomato.ui.atomiclib.data.image.ZImageData
import com.zomato.ui.atomiclib.data.text.ZColorData
import com.zomato.ui.atomiclib.data.text.ZTextData

import unnamed.DataBindable
import unnamed.TagLayoutItemType2Data
import unnamed.bindTextDataDefaults
import unnamed.bindZImageVisibility
import unnamed.getPixelOffset
import unnamed.getThemeColor
import unnamed.setBackgroundWithStroke

class ZTagLayout2
@JvmOverloads
constructor(
    ctx: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
    val interaction: TagInteraction? = null,
) : LinearLayout(
    ctx,
    attrs,
    defStyleAttr,
),
    DataBindable<TagLayoutItemType2Data> {
    // Assigned in init only after inflation, since findViewById finds nothing before the layout is
    // added.
    private val leftImageView: ImageView
    private val subtitleView: ZTextView
    private val titleView: ZTextView
    // The same dimension also sets the padding in init, so padding always matches the corner
    // radius.
    val radius =
        resources.getDimensionPixelOffset(
            R.dimen.corner_radius_base,
        ).toFloat()
    val strokeWidth = context.getPixelOffset(R.dimen.border_stroke_width)

    // A public JVM field, read by the click listener at click time; it stays null until setData
    // runs.
    @JvmField
    var data: TagLayoutItemType2Data? = null

    companion object {
        const val DEFAULT_INDEX = 0
    }

    init {
        inflate(context, R.layout.layout_text_tag_type2_item, this)
        leftImageView = findViewById(R.id.leftImage)
        subtitleView = findViewById(R.id.subtitle)
        titleView = findViewById(com.razorpay.R.id.title)
        val spacing = resources.getDimensionPixelOffset(R.dimen.corner_radius_base)
        setPadding(spacing, spacing, spacing, spacing)
        stateListAnimator = AnimatorInflater.loadStateListAnimator(context, R.animator.scale_animator)
        // Reads data when tapped, not when the listener is set, so clicks report the latest bound
        // item; with no interaction a click does nothing.
        setOnClickListener { interaction?.onTagClick(data) }
    }

    override fun setData(data: TagLayoutItemType2Data?) {
        this.data = data
        leftImageView.bindZImageVisibility(ZImageData.create(data?.imageData), null)
        titleView.bindTextDataDefaults(ZTextData.create(22, data?.titleData))
        subtitleView.bindTextDataDefaults(ZTextData.create(13, data?.subtitleData))
        // Either a null item or a null bgColorData falls back to the theme's windowBackground, so
        // an empty item still gets a filled background.
        val bgColor = if (data == null || data.bgColorData == null) {
            context.getThemeColor(android.R.attr.windowBackground)
        } else {
            ZColorData.create(data.bgColorData).getColor(context)
        }
        // The border likewise falls back to sushi_grey_300 when there is no item or no border
        // colour.
        val borderColor = if (data == null || data.borderColorData == null) {
            resources.getColor(R.color.sushi_grey_300)
        } else {
            ZColorData.create(data.borderColorData).getColor(context)
        }
        // Same radius on all four corners (x and y for each)
        setBackgroundWithStroke(
            this,
            bgColor,
            floatArrayOf(radius, radius, radius, radius, radius, radius, radius, radius),
            borderColor,
            strokeWidth,
        )
    }

    // Callback for taps; its argument can be null if the view was clicked before any data was
    // bound.
    interface TagInteraction {
        fun onTagClick(data: TagLayoutItemType2Data?)
    }
}
