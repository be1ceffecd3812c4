/*
 * A custom view that inflates a fixed layout holding a title, a subtitle, two main images with an
 * icon for each, and two top images, then fills them from a TitleSubtitleImagesType17Data. The
 * init block inflates the layout, looks up every required child, and wraps the children it keeps
 * in a binding. It also reads a transparent fallback color and a zero fallback corner radius.
 * After construction, setData pushes each data field into its view and then paints the background
 * and a 1dp stroke.
 */
package com.library.zomato.uikit.snippets.type17

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import androidx.viewbinding.ViewBindings
import com.calvizo.storeob.R
import com.library.zomato.uikit.views.ZDrawableConstraintLayout
import com.zomato.ui.atomiclib.atom.ZIconFontTextView
import com.zomato.ui.atomiclib.atom.ZRoundedImageView
import com.zomato.ui.atomiclib.atom.ZTextView
import com.zomato.ui.atomiclib.data.CornerRadiusData
import com.zomato.ui.atomiclib.data.text.ZTextData
import unnamed.DataBindable
import unnamed.ResourceUtils
import unnamed.TitleSubtitleImagesType17Binding
import unnamed.applyDrawableStyle
import unnamed.bindIconData
import unnamed.bindImageVisibility
import unnamed.bindTextData
import unnamed.buildCornerRadii
import unnamed.getTextViewTypeFromSize
import unnamed.resolveColorData
import unnamed.setBackgroundWithStroke
import unnamed.applyImageSize

/**
 * The generated constructor overloads let the view be created from code with only a context or
 * inflated from XML with attributes.
 */
class TitleSubtitleImagesType17 @JvmOverloads constructor(
    ctx: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
) : ZDrawableConstraintLayout(ctx, attrs, defStyle), DataBindable<TitleSubtitleImagesType17Data> {
    /**
     * Assigned once in init, only after every required child is found, so setData can use it
     * without null checks.
     */
    private val binding: TitleSubtitleImagesType17Binding

    /**
     * Transparent fallback for both the background and the stroke color when the data's color does
     * not resolve or context is null.
     */
    private val defaultColor: Int

    private val defaultCornerRadius: Float

    init {
        // Passing this as the root attaches the inflated children directly to this view, so the
        // lookups below search its own children.
        LayoutInflater.from(getContext()).inflate(R.layout.title_subtitle_images_type_17, this)

        // Looks up a view the layout must contain and fails with its resource name when it is absent
        fun requireView(id: Int): View {
            val view: View? = ViewBindings.findChildViewById(this, id)
            return view ?: throw NullPointerException("Missing required view with ID: " + resources.getResourceName(id))
        }

        // The guideline and image_layout are looked up only so a layout without them fails here;
        // their views are not kept.
        requireView(R.id.guideline)
        // Each cast throws if the layout puts a different view type under that ID.
        val image1 = requireView(R.id.image_1) as ZRoundedImageView
        val image2 = requireView(R.id.image_2) as ZRoundedImageView
        requireView(R.id.image_layout)
        val leftImageIcon = requireView(R.id.left_image_icon) as ZIconFontTextView
        val rightImageIcon = requireView(R.id.right_image_icon) as ZIconFontTextView
        val topLeftImage = requireView(R.id.top_left_image) as ZRoundedImageView
        val topRightImage = requireView(R.id.top_right_image) as ZRoundedImageView
        val subtitle = requireView(R.id.tv_subtitle) as ZTextView
        val title = requireView(R.id.tv_title) as ZTextView
        binding = TitleSubtitleImagesType17Binding(
            this,
            image1,
            image2,
            leftImageIcon,
            rightImageIcon,
            topLeftImage,
            topRightImage,
            subtitle,
            title
        )
        defaultColor = ResourceUtils.getColor(R.color.transparent)
        defaultCornerRadius = ResourceUtils.getDimension(R.dimen.dimen_0dp)
        layoutParams = LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT)
    }

    override fun setData(data: TitleSubtitleImagesType17Data?) {
        // Null data returns before any binding, so the views keep whatever an earlier call set.
        if (data == null) return
        this.applyDrawableStyle(data)
        with(binding) {
            // The text type comes from the font size in the data; with no title or font the
            // fallback is 25, and for the subtitle it is 24.
            title.bindTextData(ZTextData.create(data.title?.font?.getTextViewTypeFromSize() ?: 25, data.title))
            subtitle.bindTextData(ZTextData.create(data.subtitle?.font?.getTextViewTypeFromSize() ?: 24, data.subtitle))
            image1.bindImageVisibility(data.leftImageData, null)
            image2.bindImageVisibility(data.rightImageData, null)
            leftImageIcon.bindIconData(data.leftIconData)
            rightImageIcon.bindIconData(data.rightIconData)
            topLeftImage.bindImageVisibility(data.topLeftImageData, null)
            topRightImage.bindImageVisibility(data.topRightImageData, null)

            // The top images are sized from their own data after their visibility is bound, with
            // -2 passed for both extra arguments.
            topLeftImage.applyImageSize(data.topLeftImageData, -2, -2)
            topRightImage.applyImageSize(data.topRightImageData, -2, -2)

            // If context is null or the color does not resolve, the background falls back to
            // transparent.
            val color = context?.resolveColorData(data.bgColorData) ?: defaultColor
            val radius = data.snippetCornerRadius ?: defaultCornerRadius
            // For example, with no corner_radius in the data, radius is 0 and buildCornerRadii
            // gets 0 on a CornerRadiusData whose corners are all null.
            val cornerRadii = CornerRadiusData(null, null, null, null, true).buildCornerRadii(radius)
            // The stroke width is always 1dp in pixels; only its color comes from strokeDetails,
            // so with no stroke color the border is drawn transparent.
            val stroke = ResourceUtils.getDimensionPixelSize(R.dimen.dimen_1dp)
            val strokeColor = context?.resolveColorData(data.strokeDetails?.strokeColor) ?: defaultColor
            // The qualified this is needed because inside with(binding) the receiver is the
            // binding, not the view being painted.
            this@TitleSubtitleImagesType17.setBackgroundWithStroke(color, cornerRadii, strokeColor, stroke)
        }
    }
}
