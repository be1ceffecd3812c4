/*
 * A custom ConstraintLayout that inflates the type-73 snippet layout and binds a
 * ZV3ImageTextSnippetDataType73 into it. The constructor looks up the child views, sets up click
 * listeners for the whole snippet and the top-right icon that forward to the optional interaction
 * callback, and fixes the title width once from the screen width. setData stores the data, then
 * paints the bubble background, sets the bubble top margin, sizes the right image after layout
 * through setImageData, and binds the icon and texts. The click handlers read the data property
 * when they run, so they pass on whatever object was bound most recently.
 */
package com.zomato.ui.lib.organisms.snippets.imagetext.v3type73

import android.animation.AnimatorInflater
import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.view.LayoutInflater
import android.widget.FrameLayout

import androidx.constraintlayout.widget.ConstraintLayout

import com.calvizo.storeob.R
import com.zomato.ui.atomiclib.atom.ZRoundedImageView
import com.zomato.ui.atomiclib.atom.staticviews.StaticIconView
import com.zomato.ui.atomiclib.atom.staticviews.StaticTextView

import unnamed.DataBindable
import unnamed.ZV3ImageTextSnippetDataType73
import unnamed.ZV3ImageItemType73Interaction
import android.text.TextUtils
import unnamed.bindImageVisibility
import unnamed.bindStaticIcon
import unnamed.bindZText
import unnamed.getColorFromData
import unnamed.getScreenWidthPixels
import unnamed.normalizeInteger
import unnamed.setBackgroundRounded
import unnamed.setMarginsDefaultsNullable
import unnamed.setShapeBackgroundDefault
import unnamed.setTrackedClickListenerLazy
import unnamed.setViewGravity

class ZV3ImageTextSnippetType73 : ConstraintLayout, DataBindable<ZV3ImageTextSnippetDataType73> {

    @JvmOverloads
    constructor(
        ctx: Context,
        attrs: AttributeSet? = null,
        defStyle: Int = 0,
        mb: ZV3ImageItemType73Interaction? = null
    ) : super(ctx, attrs, defStyle) {

        // spacingExtra is used later as the bubble corner radius, and spacingPico as its stroke
        // width in whole pixels.
        spacingExtra = resources.getDimension(R.dimen.sushi_spacing_extra)
        val horizontalSpacing = resources.getDimension(R.dimen.sushi_spacing_base)
        spacingPico = resources.getDimensionPixelOffset(R.dimen.sushi_spacing_pico)

        // The layout is attached to this view before any findViewById call. Without that, every
        // lookup below would return null.
        LayoutInflater.from(context).inflate(R.layout.layout_v3_image_text_snippet_type_73, this, true)
        interaction = mb
        rightImage = findViewById(R.id.right_image)
        title = findViewById(R.id.title)
        bubble = findViewById(R.id.bubble)
        subtitle = findViewById(R.id.subtitle)
        topRightIcon = findViewById(R.id.top_right_icon)
        // The icon listener is set only when the layout actually contains a top-right icon.
        topRightIcon?.let { icon ->
            setTrackedClickListenerLazy({ data }, icon) {
                interaction?.onV3ImageTextSnippetType73IconClicked(data)
            }
        }
        setTrackedClickListenerLazy({ data }, this) {
            interaction?.onV3ImageTextSnippetType73Clicked(data)
        }

        stateListAnimator = AnimatorInflater.loadStateListAnimator(context, R.animator.scale_animator)
        bubble?.setViewGravity(Gravity.BOTTOM)
        rightImage?.setViewGravity(Gravity.BOTTOM)
        // Title takes 70% of the screen width minus the horizontal spacing on both sides
        title?.layoutParams?.apply {
            // For example, on a 1080 px screen with 32 px base spacing, the width is (1080 - 64) *
            // 0.7 = 711.2, which is truncated to 711 px. This value is computed only once, here.
            width = ((context.getScreenWidthPixels() - 2 * horizontalSpacing) * 0.7f).toInt()
        }
    }

    /**
     * @brief The various elements used in the layout
     */
    val bubble: FrameLayout?
    private val topRightIcon: StaticIconView?
    val title: StaticTextView?
    val subtitle: StaticTextView?
    private val rightImage: ZRoundedImageView?

    /* Data bound to the layout on update */
    var data: ZV3ImageTextSnippetDataType73? = null
        /**
         * Only setData changes this value, and the click handlers read it when a click happens.
         */
        private set

    val interaction: ZV3ImageItemType73Interaction?

    val spacingExtra: Float
    val spacingPico: Int

    /**
     * Binds the given data to the views.
     */
    override fun setData(data: ZV3ImageTextSnippetDataType73?) {

        // The field is stored before the null check. A null argument therefore clears data but
        // returns before any view is touched, so the views keep the content they last showed.
        this.data = data
        data ?: return
        // The bubble gets a filled shape with a stroke only when both colors are present. With a
        // background color alone it gets a rounded fill, and with no background color it has no
        // background at all, even if a border color is set.
        if (data.bgColor != null && data.borderColor != null) {
            bubble?.setShapeBackgroundDefault(
                bgColor =
                    getColorFromData(context, this.data?.bgColor) ?: resources.getColor(R.color.sushi_white),
                cornerRadius = spacingExtra,
                strokeColor =
                    getColorFromData(context, this.data?.borderColor) ?: resources.getColor(R.color.sushi_white),
                strokeWidth = spacingPico
            )
        } else if (data.bgColor != null) {
            setBackgroundRounded(
                spacingExtra,
                getColorFromData(context, this.data?.bgColor) ?: resources.getColor(R.color.sushi_white),
                bubble
            )
        } else {
            bubble?.background = null
        }
        // The bubble's top margin comes from the image overlap height, so the bubble can be
        // shifted relative to the image.
        bubble?.setMarginsDefaultsNullable(top = this.data?.imageOverlapHeight?.normalizeInteger())

        // Image sizing is posted to run later, so it happens after the texts below have been
        // bound.
        setImageData()
        topRightIcon?.bindStaticIcon(this.data?.iconData)

        title.bindZText(this.data?.zTitleData)
        subtitle.bindZText(this.data?.zSubtitle)
        // Long subtitles are cut off with an ellipsis at the end.
        subtitle?.ellipsize = TextUtils.TruncateAt.END
    }

    // Sizes the image once its height is known, keeping the aspect ratio from the data
    fun setImageData() {
        // Posting to the view queue defers the work until after layout, when the image height has
        // its measured value.
        rightImage?.post {
            rightImage?.run {
                // Without an aspect ratio, the value 1 makes the image square. For example, a
                // ratio of 1.5 with a height of 120 px gives a width of 180 px.
                val aspectRatio = this@ZV3ImageTextSnippetType73.data?.imageData?.aspectRatio ?: 1f
                val imageHeightPx = height.toFloat()
                val newWidth = (aspectRatio * imageHeightPx).toInt()
                val newHeight = imageHeightPx.toInt()
                val lp = layoutParams
                // Layout params are reassigned only when the size actually changes, which stops
                // requestLayout from starting a new layout pass every time.
                if (lp.height != newHeight || lp.width != newWidth) {
                    lp.width = newWidth
                    lp.height = newHeight
                    layoutParams = lp
                    requestLayout()
                }
                // Visibility is bound after the size has been set, using the image data that is
                // current when this posted block runs.
                bindImageVisibility(this@ZV3ImageTextSnippetType73.data?.imageData, null)
            }
        }
    }

    companion object {

        const val VERSION = 0
    }
}
