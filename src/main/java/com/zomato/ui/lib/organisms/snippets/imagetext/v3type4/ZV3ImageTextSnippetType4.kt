/*
 * Shows a V3ImageTextSnippetDataType4 as a tappable card. Construction inflates the layout, finds
 * the four child views and installs the click listener. setData then binds the texts, sizes the
 * right image and draws a rounded, bordered background. The listener reads the stored data and
 * interaction only at tap time, so either can be set after construction.
 */
package com.zomato.ui.lib.organisms.snippets.imagetext.v3type4

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.ImageView
import androidx.constraintlayout.widget.ConstraintLayout
import com.calvizo.storeob.R
import com.zomato.ui.atomiclib.atom.ZTextView
import com.zomato.ui.atomiclib.data.text.ZTextData.Companion.create
import unnamed.BindableSnippet
import unnamed.CollectionUtils2
import unnamed.ColorResolver
import unnamed.ImageTextType4Interaction
import unnamed.ViewUtils
import unnamed.ViewUtils.dpToPixels
import unnamed.ViewUtils.toIntPixels

class ZV3ImageTextSnippetType4 @JvmOverloads constructor(
    ctx: Context,
    set: AttributeSet? = null,
    defaultValue: Int = 0,
) : ConstraintLayout(ctx, set, defaultValue),
    BindableSnippet<V3ImageTextSnippetDataType4> {

    /**
     * Read by the click listener, and null before the first setData or after setData(null).
     */
    private var data: V3ImageTextSnippetDataType4? = null
    private val titleView: ZTextView
    private val subtitleView: ZTextView
    private val rightTitleView: ZTextView
    private val rightImageView: ImageView

    init {
        View.inflate(context, R.layout.layout_v3_image_text_snippet_type_4, this)
        subtitleView = findViewById(R.id.left_holder_subtitle)
        titleView = findViewById(R.id.left_holder_title)
        rightTitleView = findViewById(R.id.right_holder_title)
        rightImageView = findViewById(R.id.right_holder_image)
        // With null data the listener still vibrates and reports null action and title; with no
        // interaction it only vibrates.
        setOnClickListener {
            ViewUtils.performHapticFeedback(this)
            interaction?.onSnippetInteraction(
                data?.clickAction,
                data?.title?.text,
                this,
            )
        }
    }

    override fun setData(data: V3ImageTextSnippetDataType4?) {
        this.data = data
        // Storing the data before this return means a null call changes what taps report but
        // leaves the views showing the last bound content.
        if (data == null) return

        // image view
        ViewUtils.bindImageVisibility(rightImageView, data.rightImage, null)
        // Each dimension falls back on its own, so an image with only a width keeps that width and
        // gets the size_20 height.
        rightImageView.layoutParams?.let {
            if (it is LayoutParams) {
                it.height =
                    data.rightImage?.height?.toIntPixels() ?: resources.getDimensionPixelOffset(
                        R.dimen.size_20,
                    )
                it.width =
                    data.rightImage?.width?.toIntPixels() ?: resources.getDimensionPixelOffset(
                        R.dimen.size_28,
                    )
            }
        }

        // text fields
        ViewUtils.bindMarkdownTextDefaults(
            titleView,
            create(
                34,
                data.title,
                colorId = R.color.sushi_grey_900,
            ),
        )
        ViewUtils.bindMarkdownTextDefaults(
            subtitleView,
            create(
                22,
                data.subtitle,
                colorId = R.color.sushi_grey_600,
            ),
        )
        ViewUtils.bindMarkdownTextDefaults(
            rightTitleView,
            create(
                23,
                data.rightTitle,
                colorId = R.color.sushi_grey_900,
            ),
        )

        // The blur_view_background colour is used when bgColor is absent or does not resolve to a
        // colour.
        val bgColor =
            ViewUtils.getColorFromData(context, data.bgColor)
                ?: ColorResolver.getColor(context, R.color.blur_view_background)
        // The radius is converted with toIntPixels, while the border width below uses dpToPixels.
        val cR = data.cornerRadius?.toIntPixels()?.toFloat()
            ?: ViewUtils.getPixelOffset(context, R.dimen.corner_radius_base).toFloat()
        // Only the first border colour is used; with none, the stroke takes the background colour
        // and does not stand out.
        val strokeColor = data.border?.colors?.let { CollectionUtils2.firstOrNull(it) }
        ViewUtils.setShapeBackgroundDefault(
            view = this,
            bgColor = bgColor,
            cornerRadius = cR,
            strokeColor = ViewUtils.getColorFromData(context, strokeColor) ?: bgColor,
            strokeWidth = data.border?.width?.dpToPixels()
                ?: resources.getDimensionPixelOffset(R.dimen.sushi_spacing_pico),
        )
    }

    /**
     * Read at tap time, so assigning it after setData still takes effect.
     */
    var interaction: ImageTextType4Interaction? = null
}
