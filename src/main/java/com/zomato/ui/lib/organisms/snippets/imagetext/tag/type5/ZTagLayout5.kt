/*
 * Draws a type-5 tag in a constraint layout, with an optional shadow view behind it. Construction
 * inflates the item layout, sets up a tracked click that passes the bound data to interaction, and
 * adds a scale animation on state changes. setData styles the tag's text, background and padding,
 * then either shows the shadow or hides it. The shadow is shown through a posted call to
 * updateLayout, which sizes the shadow and the whole layout from the tag's measured height.
 */
package com.zomato.ui.lib.organisms.snippets.imagetext.tag.type5

import android.animation.AnimatorInflater
import android.content.Context
import android.util.AttributeSet
import android.view.View
import androidx.annotation.AttrRes
import androidx.constraintlayout.widget.ConstraintLayout
import com.calvizo.storeob.R
import com.zomato.ui.atomiclib.atom.ZTag
import com.zomato.ui.atomiclib.data.config.LayoutConfigData
import com.zomato.ui.atomiclib.data.text.ZTagData
import unnamed.ColorUtils
import unnamed.DataBindable
import unnamed.TagLayoutDataType5
import unnamed.TagTouchListener
import unnamed.getPixelOffset
import unnamed.resolveColorData
import unnamed.setPaddingFromLayoutConfigOrKeep
import unnamed.setShapeBackgroundDefault
import unnamed.setTrackedClickListenerLazy
import unnamed.toPixelsSystem

class ZTagLayout5 @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    @AttrRes defStyleAttr: Int = DEFAULT_VALUE,
    var interaction: Interaction? = null
) : ConstraintLayout(context, attrs, defStyleAttr), DataBindable<TagLayoutDataType5> {

    /**
     * Public so TagDataSupplier and the companion helpers can read the last bound data. It keeps
     * its old value when setData gets null.
     */
    @JvmField
    var data: TagLayoutDataType5? = null
    private val tag: ZTag
    private val shadowView: View

    interface Interaction {
        fun onTagInteraction(data: TagLayoutDataType5?)
    }

    init {
        inflate(context, R.layout.layout_text_tag_type5_item, this)

        tag = findViewById(R.id.tag)
        shadowView = findViewById(R.id.shadow_view)

        // The lambda reads data and interaction only when a click happens, so both can be set
        // after construction. A click with no data does nothing.
        setTrackedClickListenerLazy(
            clickListener = { data?.let { interaction?.onTagInteraction(it) } },
            trackableView = this,
            itemProvider = TagDataSupplier(this)
        )

        // scale animation on state changes
        stateListAnimator = AnimatorInflater.loadStateListAnimator(context, R.animator.scale_animator)

        tag.compoundDrawablePadding = context.getPixelOffset(R.dimen.sushi_spacing_mini)
    }

    override fun setData(data: TagLayoutDataType5?) {
        // A null binding is ignored, so the old data, styling and shadow all stay as they were.
        if (data == null) return
        this.data = data

        // setting basic tag data
        tag.setZTagDataWithVisibility(ZTagData.create(data.tagData))

        // setting color of backgroundView
        tag.setShapeBackgroundDefault(
            context.resolveColorData(data.tagData?.tagColorData)
                ?: ColorUtils.getColor(context, R.color.sushi_white),
            data.tagData?.cornerRadius?.toPixelsSystem()
                ?: context.resources.getDimension(R.dimen.sushi_spacing_base),
            context.resolveColorData(data.tagData?.borderColor)
                ?: ColorUtils.getColor(context, R.color.sushi_grey_100),
            context.getPixelOffset(R.dimen.sushi_spacing_pico))

        // setting padding to the backgroundView
        val layoutConfig = data.layoutConfigData ?: LayoutConfigData()
        tag.setPaddingFromLayoutConfigOrKeep(layoutConfig)

        // A shadow color turns on both the shadow and the touch listener. Without one, both are
        // cleared so that a later binding does not keep them from an earlier one.
        if (data.tagData?.shadowColor != null) {
            // tag.height is 0 until the tag has been laid out, so the sizing is posted to run
            // after layout.
            tag.post {
                updateLayout(this)
            }
            tag.setOnTouchListener(TagTouchListener(this))
        } else {
            shadowView.visibility = View.GONE
            tag.setOnTouchListener(null)
        }

    }

    companion object {
        const val DEFAULT_VALUE = 0

        fun updateLayout(layout: ZTagLayout5) {
            updateLayoutInternal(layout)
        }

        // sizes the shadow view to the tag and draws its background
        private fun updateLayoutInternal(layout: ZTagLayout5) {
            val shadowLayout = layout.shadowView
            val tag = layout.tag

            // Each height is set only if layoutParams exist. For example, with a 40px tag and
            // sushi_spacing_micro at 4px, the shadow is 40px tall and the layout is 44px.
            shadowLayout.layoutParams?.height = tag.height
            layout.layoutParams?.height =
                tag.height + layout.resources.getDimensionPixelOffset(R.dimen.sushi_spacing_micro)
            layout.requestLayout()
            shadowLayout.visibility = View.VISIBLE

            // shadowColor is used for both the fill and the border, and the corner radius matches
            // the tag's with the same fallbacks.
            shadowLayout.setShapeBackgroundDefault(
                layout.context.resolveColorData(layout.data?.tagData?.shadowColor)
                    ?: ColorUtils.getColor(layout.context, R.color.sushi_white),
                layout.data?.tagData?.cornerRadius?.toPixelsSystem()
                    ?: layout.context.resources.getDimension(R.dimen.sushi_spacing_base),
                layout.context.resolveColorData(layout.data?.tagData?.shadowColor)
                    ?: ColorUtils.getColor(layout.context, R.color.sushi_grey_100),
                layout.context.getPixelOffset(R.dimen.sushi_spacing_pico))
        }
    }
}
