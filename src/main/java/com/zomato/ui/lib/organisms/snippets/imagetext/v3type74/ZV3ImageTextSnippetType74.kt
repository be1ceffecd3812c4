/*
 * Shows one snippet card whose views come from an inflated layout and are bound from a
 * V3ImageTextSnippetDataType74 on each setData call. The call fills the title, the tags and a
 * bottom row (small left image, two titles, a right button), then rebuilds an optional horizontal
 * strip of top images with separator icons between them. The strip sits in one
 * HorizontalScrollView owned by the view and reused across binds. Taps on the card, button, images
 * and separators go to InteractionListener.onSnippetClick, and a first bind of a data object
 * reports onSnippetImpression.
 */
package com.zomato.ui.lib.organisms.snippets.imagetext.v3type74

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.HorizontalScrollView
import android.widget.LinearLayout
import androidx.constraintlayout.widget.ConstraintLayout
import com.calvizo.storeob.R
import com.zomato.ui.atomiclib.atom.ZButton
import com.zomato.ui.atomiclib.atom.ZRoundedImageView
import com.zomato.ui.atomiclib.atom.ZTag
import com.zomato.ui.atomiclib.atom.staticviews.StaticTextView
import com.zomato.ui.atomiclib.data.image.ImageData
import com.zomato.ui.atomiclib.data.image.ZImageData
import com.zomato.ui.atomiclib.data.text.ZTextData
import com.zomato.ui.lib.snippets.ZImageTagView
import unnamed.CarouselTouchListener
import unnamed.ColorUtils
import unnamed.DataBindable
import unnamed.ImageTextType74Dimensions
import unnamed.TextIconBinder
import unnamed.bindImageVisibility
import unnamed.bindZImageVisibility
import unnamed.getColorFromData
import unnamed.getThemeColor
import unnamed.setBackgroundWithStroke
import unnamed.setMarginsFromResources
import unnamed.setOutlineShadowColors
import unnamed.setViewGravity
import unnamed.setOutlineRoundedBottom

/**
 * Card view for one V3ImageTextSnippetDataType74; interaction may be null, in which case clicks
 * and impressions are silently dropped.
 */
class ZV3ImageTextSnippetType74 @JvmOverloads constructor(
    ctx: Context,
    set: AttributeSet? = null,
    i: Int = 0,
    val interaction: InteractionListener? = null
) : ConstraintLayout(ctx, set, i),
    DataBindable<V3ImageTextSnippetDataType74> {

    /**
     * Built in code rather than in the layout and kept for the view's lifetime; every bind empties
     * and refills it.
     */
    private val scrollView: HorizontalScrollView = HorizontalScrollView(context).apply {
        isHorizontalScrollBarEnabled = false
        isNestedScrollingEnabled = true
        isSmoothScrollingEnabled = true
    }

    /**
     * Used as the corner radius for the card background and for the rounded-bottom outlines, not
     * as padding.
     */
    private val sidePadding = resources.getDimensionPixelOffset(R.dimen.sushi_spacing_page_side).toFloat()
    /**
     * Used as the separator elevation and, through the same resource, as the card stroke width.
     */
    private val picoSpacing = resources.getDimensionPixelOffset(R.dimen.sushi_spacing_pico).toFloat()
    /**
     * Fallback for both width and height of each top image when the data omits them, so a missing
     * size gives a square side of this length.
     */
    val imageWidth = resources.getDimensionPixelOffset(R.dimen.size_120)
    /**
     * Shared size for the bottom-left image and for every separator between top images.
     */
    private val smallImageSize = resources.getDimensionPixelOffset(R.dimen.size_22)

    /**
     * Listeners are attached once in init and read this field when tapped, so they always report
     * the most recently bound data.
     */
    var snippetData: V3ImageTextSnippetDataType74? = null

    private val titleView: StaticTextView?
    private val tagView: ZTag?
    private val topTagView: ZTag?
    private val topContainer: LinearLayout?
    private val leftImage: ZImageTagView?
    private val rightButton: ZButton?
    private val leftTitle: StaticTextView?
    private val rightTitle: StaticTextView?

    init {
        // With this as root, inflate returns this view itself, so the click listener below covers
        // the whole card.
        val view = View.inflate(ctx, R.layout.layout_v3_image_text_snippet_type_74, this)
        titleView = findViewById(R.id.title)
        tagView = findViewById(R.id.tag)
        topTagView = findViewById(R.id.top_tag)
        topContainer = findViewById(R.id.top_container)
        leftImage = findViewById(R.id.left_image)
        rightButton = findViewById(R.id.right_button)
        leftTitle = findViewById(R.id.left_title)
        rightTitle = findViewById(R.id.right_title)
        setOutlineRoundedBottom(sidePadding, 0, topContainer)
        setOutlineRoundedBottom(sidePadding, 0, scrollView)
        //this is for handling the snippet clicks
        view?.setOnClickListener {
            interaction?.onSnippetClick(snippetData)
        }

        // tapping on the right button
        rightButton?.setOnClickListener {
            // Unlike the card tap, the button only reports when data is bound.
            snippetData?.let { data ->
                interaction?.onSnippetClick(data)
            }
        }
        scrollView.setOnTouchListener(CarouselTouchListener(this))
    }

    /**
     * Null data clears snippetData, so later taps report null, but returns before touching any
     * view, leaving the previous content shown.
     */
    override fun setData(data: V3ImageTextSnippetDataType74?) {
        snippetData = data
        if (data == null) return

        // The flag lives on the data object, so rebinding the same object, for example after
        // recycling, does not fire a second impression.
        if (!data.isTracked) {
            data.isTracked = true
            interaction?.onSnippetImpression(snippetData)
        }

        // Eight radii are four x/y corner pairs, all sidePadding; an unresolvable bgColor falls
        // back to white.
        setBackgroundWithStroke(
            bgColor = context.getColorFromData(data.bgColor) ?: ColorUtils.getColor(context, R.color.sushi_white),
            cornerRadii = FloatArray(8) { sidePadding },
            strokeColor = ColorUtils.getColor(context, R.color.sushi_grey_200),
            strokeWidth = context.resources.getDimensionPixelOffset(R.dimen.sushi_spacing_pico)
        )

        TextIconBinder.bindZText(
            titleView,
            ZTextData.Companion.create(
                type = 34,
                textData = data.titleData,
                textColor = R.color.sushi_grey_900
            )
        )
        // A given titleHeight fixes the title height in pixels; null lets it wrap its text.
        titleView?.layoutParams?.height = data.titleHeight ?: ViewGroup.LayoutParams.WRAP_CONTENT
        TextIconBinder.bindZText(
            leftTitle,
            ZTextData.Companion.create(
                type = 33,
                textData = data.bottomContainerData?.leftTitleData,
                textColor = R.color.sushi_grey_900
            )
        )
        TextIconBinder.bindZText(
            rightTitle,
            ZTextData.Companion.create(
                type = 33,
                textData = data.bottomContainerData?.rightTitleData,
                textColor = R.color.sushi_grey_500
            )
        )

        // Tag
        tagView?.apply {
            setTagData(data.tagData)
            setBackgroundColorOrGradient(data.tagData)
        }

        // Top Tag
        topTagView?.apply {
            setTagData(data.topTagData)
            setBackgroundColorOrGradient(data.topTagData)
        }
        // Only an explicit true shows the top tag; false or null hides it.
        if (data.showTopTag == true) {
            topTagView?.visibility = View.VISIBLE
        } else {
            topTagView?.visibility = View.GONE
        }
        rightButton?.apply {
            data.bottomContainerData?.buttonData.let {
                setButtonData(it, R.dimen.dimen_0)
            }
        }

        // button text depends on the selected flag
        if (data.bottomContainerData?.isSelected == true) {
            rightButton?.text = data.bottomContainerData?.selectedButtonText
        } else {
            rightButton?.text = data.bottomContainerData?.buttonText
        }

        // Falls back to the theme colour when the button data gives no usable bgColor.
        rightButton?.setBackgroundColor(
            context.getColorFromData(data.bottomContainerData?.buttonData?.bgColor)
                ?: context.getThemeColor(R.attr.themeColor050)
        )
        leftImage?.apply {
            loadImage(
                data = data.leftImageData,
                width = smallImageSize,
                height = smallImageSize
            )
        }
        val items = data.topImages
        // Null or empty topImages skips the whole rebuild and hides the strip.
        if (items != null && items.isNotEmpty()) {
            topContainer?.visibility = View.VISIBLE
            // The scroll view must be detached from topContainer before it is added again below,
            // otherwise addView rejects a child that still has a parent.
            topContainer?.removeAllViews()
            scrollView.removeAllViews()
            val container = LinearLayout(context)
            container.orientation = LinearLayout.HORIZONTAL
            container.layoutParams = LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.WRAP_CONTENT,
                LinearLayout.LayoutParams.WRAP_CONTENT
            )
            // Tracks the image index so a separator follows every image but the last: three images
            // give image, separator, image, separator, image.
            var i = ZERO_VALUE
            data.topImages?.forEach { imageDaily ->
                val imageView = ZRoundedImageView(context)
                // Width and height fall back independently, so giving only topImageWidth still
                // yields imageWidth as the height.
                imageView.layoutParams = LayoutParams(
                    data.topImageWidth ?: imageWidth,
                    data.topImageHeight ?: imageWidth
                )
                val imageData = ImageData(
                    url = imageDaily.url
                )
                imageData.imageDimensionInterface = ImageTextType74Dimensions(this)
                imageView.bindImageVisibility(imageData, null)
                container.addView(imageView)
                imageView.setOnClickListener {
                    interaction?.onSnippetClick(snippetData)
                }
                // add a separator between consecutive images
                if (i < (data.topImages?.size ?: 0) - 1) {
                    val spacer = ZRoundedImageView(context)
                    spacer.layoutParams = LayoutParams(smallImageSize, smallImageSize)
                    spacer.setViewGravity(Gravity.CENTER_VERTICAL)
                    // A raised elevation draws the separator after its flat sibling images, so
                    // where the side margins make them overlap it stays on top.
                    spacer.elevation = picoSpacing
                    spacer.setOutlineShadowColors(
                        ColorUtils.getColor(spacer.context, R.color.color_transparent),
                        ColorUtils.getColor(spacer.context, R.color.color_transparent)
                    )
                    spacer.bindZImageVisibility(
                        ZImageData.Companion.create(data.separatorImage),
                        1f
                    )
                    container.addView(spacer)
                    // spacer click handler
                    spacer.setOnClickListener {
                        interaction?.onSnippetClick(snippetData)
                    }
                    spacer.setViewGravity(Gravity.CENTER_VERTICAL)
                    spacer.setMarginsFromResources(
                        R.dimen.negative_ten,
                        R.dimen.sushi_spacing_femto,
                        R.dimen.negative_ten,
                        R.dimen.sushi_spacing_femto
                    )
                }
                // Increments for every image, including the last, so the index stays aligned with
                // the forEach position.
                i++
            }

            // The new row is the scroll view's only child; the scroll view is then the only child
            // of the cleared topContainer.
            scrollView.addView(container)
            topContainer?.addView(scrollView)
            scrollView.setMarginsFromResources(
                R.dimen.sushi_spacing_nano,
                R.dimen.sushi_spacing_nano,
                R.dimen.sushi_spacing_nano,
                R.dimen.sushi_spacing_nano
            )
        } else {
            // Old strip views stay attached here but hidden until a bind with images rebuilds
            // them.
            topContainer?.visibility = View.GONE
        }
    }
    companion object {
        const val ZERO_VALUE = 0
    }
    /**
     * Both callbacks take nullable data: card, image and separator taps may pass null, while the
     * button tap never does.
     */
    interface InteractionListener {
        fun onSnippetClick(snippetData: V3ImageTextSnippetDataType74?)
        fun onSnippetImpression(snippetData: V3ImageTextSnippetDataType74?)
    }
}
