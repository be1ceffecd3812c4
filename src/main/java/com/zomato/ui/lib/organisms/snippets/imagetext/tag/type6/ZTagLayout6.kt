/*
 * Draws a type-6 image tag in a frame layout, with click tracking on the inner tag view and a
 * scale animation on state changes. setData binds the tag content and adds a ripple shaped by the
 * corner radius. It then draws either a left-to-right gradient or a solid background with a
 * border, and last applies padding. The click lambda passes the current data to interaction, and
 * TagDataSupplier reads the same field for tracking.
 */
package com.zomato.ui.lib.organisms.snippets.imagetext.tag.type6

import android.animation.AnimatorInflater
import android.content.Context
import android.graphics.drawable.GradientDrawable
import android.util.AttributeSet
import android.widget.FrameLayout
import androidx.annotation.AttrRes
import com.calvizo.storeob.R
import com.zomato.ui.atomiclib.data.config.LayoutConfigData
import com.zomato.ui.lib.snippets.ZImageTagView
import com.zomato.ui.lib.utils.setGradientBackgroundRadiusWithStroke
import com.zomato.ui.lib.utils.setRippleForeground
import unnamed.DataBindable
import unnamed.TagLayoutDataType6
import unnamed.getItemOrNull
import unnamed.resolveColorData
import unnamed.setPaddingFromLayoutConfigOrKeep
import unnamed.setShapeBackgroundDefault
import unnamed.setTrackedClickListenerLazy
import unnamed.toPixelsSystem

class ZTagLayout6 @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    @AttrRes defStyleAttr: Int = DEFAULT_VALUE,
    val interaction: Interaction? = null
) : FrameLayout(context, attrs, defStyleAttr), DataBindable<TagLayoutDataType6> {

    @JvmField
    var data: TagLayoutDataType6? = null
    /**
     * This is the view passed as trackableView, while ZTagLayout5 passes the layout itself.
     */
    val tagView: ZImageTagView

    interface Interaction {
        fun onTagInteraction(data: TagLayoutDataType6?)
    }

    init {
        inflate(context, R.layout.layout_text_tag_type6_item, this)

        tagView = findViewById(R.id.tag)

        setTrackedClickListenerLazy(
            clickListener = { data?.let { interaction?.onTagInteraction(it) } },
            trackableView = tagView,
            itemProvider = TagDataSupplier(this)
        )

        // scale animation on state changes
        stateListAnimator = AnimatorInflater.loadStateListAnimator(context, R.animator.scale_animator)
    }

    /**
     * Reads data when called, so the ripple follows the last binding. With no corner radius, the
     * ripple radius is 0.
     */
    fun applyCornerRadius() {
        tagView.setRippleForeground(
            rippleColor = R.color.color_white_with_alpha,
            rippleRadius = data?.tagData?.cornerRadius?.toPixelsSystem()?.toFloat() ?: 0f
        )
    }

    override fun setData(data: TagLayoutDataType6?) {
        // Data is stored before the null check. A null binding therefore clears the data used by
        // clicks and tracking, but the views keep showing the previous tag.
        this.data = data
        if (data == null) return

        ZImageTagView.bindTagDataToView(tagView, data.tagData)
        // The background comes next. also returns the non-null gradient data, so the solid
        // fallback after ?: runs only when gradientColorData is null. In both branches the stroke
        // color comes from index 0 of the border colors through getItemOrNull, with
        // sushi_purple_200 when that gives null. The solid fallback also uses sushi_purple_200 for
        // the fill and a corner radius of 0 when none is given.
        applyCornerRadius()

        // setting color of backgroundView
        data.tagData?.gradientColorData.takeIf { it != null }?.also { gradientColorData ->
            setGradientBackgroundRadiusWithStroke(
                view = tagView,
                gradientColorData = gradientColorData,
                cornerRadius = data.tagData?.cornerRadius?.toPixelsSystem()?.toFloat() ?: 0f,
                orientation = GradientDrawable.Orientation.LEFT_RIGHT,
                strokeColor = context.resolveColorData(getItemOrNull(0, data.tagData?.border?.colors))
                    ?: context.resources.getColor(R.color.sushi_purple_200),
                strokeWidth = data.tagData?.border?.width?.toInt()
                    ?: context.resources.getDimensionPixelOffset(R.dimen.sushi_spacing_pico)
            )
        } ?: tagView.setShapeBackgroundDefault(
            context.resolveColorData(data.tagData?.tagColorData)
                ?: context.resources.getColor(R.color.sushi_purple_200),
            data.tagData?.cornerRadius?.toPixelsSystem() ?: 0f,
            context.resolveColorData(getItemOrNull(0, data.tagData?.border?.colors))
                ?: context.resources.getColor(R.color.sushi_purple_200),
            data.tagData?.border?.width?.toInt()
                ?: context.resources.getDimensionPixelOffset(R.dimen.sushi_spacing_pico)
        )

        // setting padding to the backgroundView
        val layoutConfig = data.layoutConfigData ?: LayoutConfigData(
            paddingStart = R.dimen.dimen_12,
            paddingEnd = R.dimen.dimen_12
        )
        // Without server config, the defaults apply start/end padding.
        tagView.setPaddingFromLayoutConfigOrKeep(layoutConfig)
    }

    companion object {
        /**
         * Default style attribute passed to the FrameLayout constructor when the caller gives
         * none.
         */
        const val DEFAULT_VALUE = 0
    }
}
