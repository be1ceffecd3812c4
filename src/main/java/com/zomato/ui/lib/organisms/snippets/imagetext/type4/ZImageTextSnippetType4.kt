/*
 * Shows one snippet as a vertical card with three rows: a framed, rounded image drawn over a
 * square stack-card drawable, then a title, then a subtitle. The constructor builds the view tree
 * and fixes styles, spacing and the click handling. setData then fills the image frame and both
 * text rows from an ImageTextSnippetDataType4 and stores that data last. A tap reads the stored
 * snippetData and the current interaction listener, and reports the data to that listener.
 */
package com.zomato.ui.lib.organisms.snippets.imagetext.type4

import android.animation.AnimatorInflater
import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import com.calvizo.storeob.R
import com.zomato.ui.atomiclib.atom.ZRoundedImageView
import com.zomato.ui.atomiclib.atom.staticviews.StaticTextView
import com.zomato.ui.atomiclib.data.SimpleImageDimension
import com.zomato.ui.atomiclib.data.image.ZImageData
import com.zomato.ui.atomiclib.data.text.ZTextData
import unnamed.ColorUtils
import unnamed.DataBindable
import unnamed.ImageLoadHelper
import unnamed.ImageTextType4Listener
import unnamed.TextIconBinder
import unnamed.createPlaceholderDefault
import unnamed.getThemeColor
import unnamed.isViewportValid
import unnamed.setShapeBackgroundDefault

class ZImageTextSnippetType4
@JvmOverloads
constructor(
    ctx: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = defaultValue,
    var interaction: ImageTextType4Listener? = null,
) : LinearLayout(ctx, attrs, defStyle, 0), DataBindable<ImageTextSnippetDataType4> {

    // Views
    private val imageView = ZRoundedImageView(context)
    // Wraps imageView. Its background is replaced in setData or setImageView by a rounded shape
    // with a grey stroke, and its pico padding leaves that stroke visible around the image.
    private val imageContainer = FrameLayout(context)
    // Square view that only shows the ic_image_stack_top drawable, drawn behind the image
    // container.
    private val cardStack = ZRoundedImageView(context)
    private val titleView = StaticTextView(context)
    private val subtitleView = StaticTextView(context)

    // Written only at the end of setData. Until the first setData call, a tap reports null.
    var snippetData: ImageTextSnippetDataType4? = null
        private set

    init {
        val padding = resources.getDimensionPixelSize(R.dimen.sushi_spacing_mini)

        orientation = VERTICAL
        stateListAnimator = AnimatorInflater.loadStateListAnimator(context, R.animator.scale_animator)
        // The lambda reads interaction and snippetData at tap time, so a listener assigned after
        // construction or data bound later is used.
        setOnClickListener { interaction?.onImageTextSnippetType4Clicked(snippetData) }

        // Stack container
        val stackContainer = FrameLayout(context)
        // The stack card fills the container but is inset at start and end by the mini spacing.
        val stackParams = FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT)
        stackParams.setMarginStart(padding)
        stackParams.setMarginEnd(padding)
        cardStack.apply {
            background = androidx.core.content.ContextCompat.getDrawable(context,
                R.drawable.ic_image_stack_top)
            setAspectRatio(1f)

        }
        stackContainer.addView(cardStack, stackParams)
        val imageContainerParams = FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT)
        // The image container sits lower than the card stack by z_spacing_10, so the top of the
        // stack drawable shows above the image.
        imageContainerParams.topMargin = resources.getDimensionPixelSize(R.dimen.z_spacing_10)
        val imageContainerPadding = imageContainer.resources.getDimensionPixelOffset(R.dimen.sushi_spacing_pico)
        imageContainer.setPadding(
            imageContainerPadding,
            imageContainerPadding,
            imageContainerPadding,
            imageContainerPadding,
        )

        // Image
        imageView.apply {
            setAspectRatio(0.88f)
            scaleType = ImageView.ScaleType.CENTER_CROP
            setCornerRadius(resources.getDimension(R.dimen.corner_radius_base))
        }

        // Elevation on the shared container casts one shadow for the stack card and the image
        // together.
        stackContainer.elevation = stackContainer.resources.getDimension(R.dimen.elevation_medium)
        imageContainer.addView(
            imageView,
            FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT),
        )
        stackContainer.addView(imageContainer, imageContainerParams)
        addView(stackContainer)

        val textParams = LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT)

        // Title
        TextIconBinder.applyTextStyle(titleView, 14)

        titleView.setTextColor(titleView.context.getThemeColor(android.R.attr.textColorPrimary))
        // Mini spacing is added above the title, and, further down, below the subtitle, but not
        // between them.
        titleView.setPadding(0, padding, 0, 0)
        addView(titleView, textParams)

        // Subtitle
        subtitleView.setTextColor(subtitleView.context.getThemeColor(android.R.attr.textColorSecondary))
        TextIconBinder.applyTextStyle(subtitleView, 12)
        subtitleView.setPadding(0, 0, 0, padding)
        addView(subtitleView, textParams)
    }

    private fun setImageView(imageData: ZImageData?) {
        // With null data, this returns without touching the image or the frame background.
        if (imageData == null) return

        imageContainer.setShapeBackgroundDefault(
            bgColor = imageData.getBgColor(context),
            cornerRadius = resources.getDimension(R.dimen.corner_radius_base),
            strokeColor = ColorUtils.getColor(context, R.color.sushi_grey_200),
            strokeWidth = resources.getDimensionPixelOffset(R.dimen.sushi_spacing_pico),
        )

        val placeholderDrawable = imageView.createPlaceholderDefault(null)
        // The as? cast gives null when the dimension is not a SimpleImageDimension. The !! below
        // relies on isViewportValid being true only for a non-null dimension.
        val dimension = imageData.imageDimensionInterface as? SimpleImageDimension

        if (dimension.isViewportValid()) {
            ImageLoadHelper.loadImageWithSize(
                view = imageView,
                progressBar = null,
                url = imageData.url,
                listener = null,
                placeholderResId = 0,
                errorResId = 0,
                drawable = placeholderDrawable,
                cacheKey = null,
                size =
                    ImageLoadHelper.ImageSize(
                        dimension!!.viewportWidth,
                        dimension.viewportHeight,
                    ),
                crossFadeConfig = imageData.crossFadeConfig?.toImageLoaderCrossFadeConfig(),
            )
        } else {
            // Without a valid viewport, the image loads with no fixed target size.
            ImageLoadHelper.loadImage(
                view = imageView,
                progressBar = null,
                url = imageData.url,
                type = 8,
                listener = null,
                placeholderResId = 0,
                errorResId = 0,
                drawable = placeholderDrawable,
                cacheKey = null,
                crossFadeConfig = imageData.crossFadeConfig?.toImageLoaderCrossFadeConfig(),
            )
        }
    }

    override fun setData(data: ImageTextSnippetDataType4?) {
        // Image
        data?.imageData?.let {
            // Passes the theme background attribute to ZImageData.create, to be used when building
            // the image data.
            setImageView(ZImageData.create(it, android.R.attr.colorBackground))
        } ?: run {
            // Without image data, the old drawable is removed and the frame gets the theme
            // background color, so a reused view shows nothing from earlier data.
            imageView.setImageDrawable(null)
            imageContainer.setShapeBackgroundDefault(
                bgColor = context.getThemeColor(android.R.attr.colorBackground),
                cornerRadius = resources.getDimension(R.dimen.corner_radius_base),
                strokeColor = ColorUtils.getColor(context, R.color.sushi_grey_200),
                strokeWidth = resources.getDimensionPixelOffset(R.dimen.sushi_spacing_pico),
            )
        }

        // Title
        TextIconBinder.bindZText(
            titleView,
            ZTextData.create(
                14,
                data?.titleData,
                colorData = android.R.attr.textColorPrimary,

            ),
        )

        // Subtitle
        TextIconBinder.bindZText(
            subtitleView,
            ZTextData.create(
                12,
                data?.subtitleData,
                colorData = android.R.attr.textColorSecondary,

            ),
        )

        // Saved after all binding is done, so the click handler reports exactly this data.
        snippetData = data
    }

    companion object {
        /**
         * Passed as defStyle when the caller gives none: 0 means no default style attribute.
         */
        const val defaultValue = 0
    }
}
