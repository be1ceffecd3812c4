/*
 * Shows one card of a bottom container from a V3Type34BottomContainerItemData. The init block
 * inflates the layout, finds the child views, sets padding and a click listener; setData then
 * binds text, image, border and height. currentData is shared between setData and the click
 * listener, so a tap reports whichever item was bound last, or null before any binding.
 */
package com.zomato.ui.lib.organisms.snippets.imagetext.v3type34

import android.content.Context
import android.util.AttributeSet
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import com.calvizo.storeob.R
import com.zomato.ui.atomiclib.atom.ZRoundedImageView
import com.zomato.ui.atomiclib.atom.ZTextView
import com.zomato.ui.atomiclib.atom.staticviews.StaticTextView
import com.zomato.ui.atomiclib.data.text.ZTextData
import unnamed.CurrentDataProvider
import unnamed.DataBindable
import unnamed.SnippetActionCallbacks
import unnamed.bindImageVisibility
import unnamed.bindMarkdownTextDefaults
import unnamed.bindZText
import unnamed.getThemeColor
import unnamed.setShapeBackgroundDefault
import unnamed.setTopRoundedOutline
import unnamed.setTrackedClickListenerLazy

/**
 * With a null interaction the click lambda calls nothing.
 */
class V3ImageTextType34BottomContainerItemView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
    val interaction: SnippetActionCallbacks? = null,
) : ConstraintLayout(context, attrs, defStyleAttr), DataBindable<V3Type34BottomContainerItemData> {

    var title: ZTextView?
    var subtitle1: ZTextView?
    var subtitle2: StaticTextView?
    var rightTitle: ZTextView?
    var topImage: ZRoundedImageView?

    var currentData: V3Type34BottomContainerItemData? = null

    init {
        View.inflate(context, R.layout.layout_v3_type34_bottom_container_item, this)

        title = findViewById(R.id.title)
        subtitle1 = findViewById(R.id.subtitle1)
        subtitle2 = findViewById(R.id.subtitle2)
        rightTitle = findViewById(R.id.rightTitle)
        topImage = findViewById(R.id.top_image)

        // Set after inflation so the card fills the parent's width and wraps its height until
        // setData applies snippetHeight.
        layoutParams = LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT)

        val radiusLeft = resources.getDimensionPixelOffset(R.dimen.sushi_spacing_femto)
        val radiusTop = resources.getDimensionPixelOffset(R.dimen.sushi_spacing_femto)
        val radiusRight = resources.getDimensionPixelOffset(R.dimen.sushi_spacing_femto)
        // Sides and top get femto spacing while the bottom gets base, leaving extra room under the
        // content.
        val radiusBottom = resources.getDimensionPixelOffset(R.dimen.sushi_spacing_base)
        setPadding(radiusLeft, radiusTop, radiusRight, radiusBottom)

        // The lambda reads currentData at click time instead of capturing an item, so one listener
        // serves every rebind.
        setTrackedClickListenerLazy({ _: View -> interaction?.onBottomItemClick(currentData, currentData?.id) }, this, CurrentDataProvider(this))

        // Checked once, right after inflation, so the rounded top outline depends on the
        // visibility set in the layout, not on later binding.
        if (topImage?.visibility == VISIBLE) {
            setTopRoundedOutline(
                resources.getDimension(R.dimen.sushi_spacing_extra),
                resources.getDimension(R.dimen.sushi_spacing_pico).toInt(),
                topImage,
            )
        }
    }

    override fun setData(data: V3Type34BottomContainerItemData?) {
        currentData = data
        // A null item still clears currentData, so later taps report null, but the views keep
        // their previous content.
        if (data == null) return

        title?.bindMarkdownTextDefaults(
            ZTextData.Companion.create(33, data.title, colorResId = R.color.sushi_grey_900)
        )

        subtitle1?.bindMarkdownTextDefaults(
            ZTextData.Companion.create(11, data.subtitle1, colorResId = R.color.sushi_grey_600)
        )

        val subtitle2suffixIcon = data.subtitle2?.suffixIcon
        if (subtitle2suffixIcon == null) {
            subtitle2.bindZText(
                ZTextData.Companion.create(14, data.subtitle2, colorResId = R.color.sushi_black),
            )
        } else {
            subtitle2.bindZText(
                ZTextData.Companion.create(14, data.subtitle2, colorResId = R.color.sushi_black),
            )
        }

        topImage?.layoutParams?.width = width
        // Height follows the view's current width: width 600 with aspectRatio 1.5 gives 400, and a
        // missing ratio gives a square. Before the first layout pass width is 0, so both sizes
        // become 0.
        topImage?.layoutParams?.height = (width.toFloat() / (data.topImage?.aspectRatio ?: 1).toFloat()).toInt()

        // Without topImage data the image view keeps its earlier image and visibility.
        data.topImage?.let {
            topImage?.bindImageVisibility(it, null)
        }

        rightTitle?.bindMarkdownTextDefaults(
            ZTextData.Companion.create(33, data.rightTitle, colorResId = R.color.sushi_grey_900)
        )

        // Only an explicit true counts as selected and gets the theme-colored corner_stroke_one
        // stroke; null or false gets the thinner grey border.
        if (data.isSelected == true) {
            this.setShapeBackgroundDefault(
                bgColor = resources.getColor(R.color.sushi_white),
                cornerRadius = resources.getDimension(R.dimen.sushi_spacing_extra),
                strokeColor = context.getThemeColor(R.attr.themeColor500),
                strokeWidth = resources.getDimensionPixelOffset(R.dimen.corner_stroke_one),
            )
        } else {
            this.setShapeBackgroundDefault(
                bgColor = resources.getColor(R.color.sushi_white),
                cornerRadius = resources.getDimension(R.dimen.sushi_spacing_extra),
                strokeColor = resources.getColor(R.color.sushi_grey_300),
                strokeWidth = resources.getDimensionPixelOffset(R.dimen.dimen_point_seven),
            )
        }

        val params = layoutParams
        val snippetHeight = data.snippetHeight
        if (params != null) {
            // snippetHeight is inherited, not declared in the item data; layoutParams is
            // reassigned only when the height actually changes.
            if (params.height != snippetHeight) {
                params.height = snippetHeight
                layoutParams = params
            }
        }
    }

    companion object {
        @JvmField
        val defaultInt = 0
    }
}
