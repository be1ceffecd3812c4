/*
 * Binds one image-and-text card to a view inflated from a layout, driven entirely by setData.
 * setData writes each text slot, then sizes matching invisible placeholder views so cards in a row
 * can reserve the same height. It also sizes the main image from the visible card count and fills
 * the optional rating, bottom strip, second image and gradient. Finally it rounds, strokes and
 * clips the card. Clicks on the card, the bottom strip and the bookmark animation are wired once
 * in the second init block and reach Interaction only after data has been bound.
 */
package com.zomato.ui.lib.organisms.snippets.imagetext.v2type34

import android.content.Context
import android.graphics.drawable.GradientDrawable
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout
import androidx.constraintlayout.widget.ConstraintLayout
import com.calvizo.storeob.R
import com.zomato.ui.atomiclib.animation.ZLottieAnimationView
import com.zomato.ui.atomiclib.atom.ZRoundedImageView
import com.zomato.ui.atomiclib.atom.ZTextView
import com.zomato.ui.atomiclib.atom.staticviews.StaticTextView
import com.zomato.ui.atomiclib.data.image.ZImageData
import com.zomato.ui.atomiclib.data.text.ZTextData
import com.zomato.ui.atomiclib.snippets.RatingSnippetItem
import com.zomato.ui.lib.snippets.ZImageWithTextView
import com.zomato.ui.lib.utils.setImageViewSize
import unnamed.ToggleLottieClickListener
import unnamed.ToggleListener
import unnamed.ButtonBookmarkHelper
import unnamed.ActionHolder
import unnamed.ToggleLottieAnimatorListener
import unnamed.ColorUtils
import unnamed.DataBindable
import unnamed.ImageDimensionUtils
import unnamed.ResourceUtils2
import unnamed.RoundRectOutlineProvider2
import unnamed.Side
import unnamed.setOutlineClip
import unnamed.applyTextStyle
import unnamed.setMinimumLines
import unnamed.bindImageVisibility
import unnamed.bindZImageVisibility
import unnamed.computeItemWidth
import unnamed.dpToPxSystem
import unnamed.getColorFromData
import unnamed.getIconTextViewType
import unnamed.getPixelOffset
import unnamed.getTextViewTypeFromSize
import unnamed.normalizeInteger
import unnamed.setBackgroundWithStroke
import unnamed.setBottomRoundedOutline
import unnamed.setGradientBackground
import unnamed.setMarginsFromResources
import unnamed.setOutlineClipDefault
import unnamed.setOutlineShadowColors
import unnamed.setTextData
import unnamed.setTopRoundedOutline

/**
 * A ConstraintLayout card; interaction is optional, and with it null every click is silently
 * dropped.
 */
class ZV2ImageTextSnippetType34 @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
    val interaction: Interaction? = null
) : ConstraintLayout(context, attrs, defStyleAttr), DataBindable<V2ImageTextSnippetDataType34> {

    // ---------- data holder ----------
    var snippetData: V2ImageTextSnippetDataType34? = null
    /**
     * Fallback for the image's dimensionRatio, used whenever no ratio can be derived from
     * visibleCards and the image width.
     */
    private val defaultAspectRatio = 47.5f
    companion object {
        const val DEFAULT_VALUE = 0
    }

    /**
     * A null argument returns at once, so the views keep whatever the previous call bound. Each
     * slot is rewritten on every call, so a recycled view does not show stale text, visibility or
     * margins.
     */
    override fun setData(type: V2ImageTextSnippetDataType34?) {
        val type = type ?: return
        snippetData = type

        // 1) Title
        titleView.setTextData(
            ZTextData.create(
                textSize = 22,
                textData = type.titleData,
                maxLines = 2,
                ellipsize = android.text.TextUtils.TruncateAt.END
            )
        )
        // The placeholder keeps its space (INVISIBLE) when there is text or a positive minimum
        // line count. Otherwise it is GONE and takes no space.
        if (type.titleData?.text.isNullOrEmpty().not() || type.titleMinLines > 0) {
            // Int.MIN_VALUE marks "not set" and is mapped to 0 lines. For example, text present
            // with titleMinLines = Int.MIN_VALUE gives a placeholder with 0 minimum lines.
            if (type.titleMinLines != Int.MIN_VALUE) {
                dummyTitleView.setMinimumLines(type.titleMinLines)
            } else {
                dummyTitleView.setMinimumLines(0)
            }
            // The placeholder takes the real title's font size when one is given, so its line
            // height matches; 22 is the same default the title uses.
            val textSize = type.titleData?.font?.let { getTextViewTypeFromSize(it) } ?: 22
            dummyTitleView.applyTextStyle(textSize)
            dummyTitleView.visibility = INVISIBLE
        } else {
            dummyTitleView.visibility = GONE
        }

        // 2) Subtitle1
        subtitle1View.setTextData(
            ZTextData.create(
                textSize = 11,
                textData = type.subtitleData,
                colorResId = R.color.sushi_grey_400,
                maxLines = 1,
                ellipsize = android.text.TextUtils.TruncateAt.END
            )
        )
        // Same placeholder rule as the title, for subtitle1 with default size 11.
        if (type.subtitleData?.text.isNullOrEmpty().not() || type.subtitleMinLines > 0) {
            if (type.subtitleMinLines != Int.MIN_VALUE) {
                dummySubtitle1View.setMinimumLines(type.subtitleMinLines)
            } else {
                dummySubtitle1View.setMinimumLines(0)
            }
            val textSize = type.subtitleData?.font?.let { getTextViewTypeFromSize(it) } ?: 11
            dummySubtitle1View.applyTextStyle(textSize)
            dummySubtitle1View.visibility = INVISIBLE
        } else {
            dummySubtitle1View.visibility = GONE
        }

        // 3) Subtitle2
        type.subtitle2Data?.let { st2 ->
            subtitle2View.visibility = VISIBLE
            // The prefix image is passed beside the text data, and the view is shown only when
            // subtitle2Data is non-null.
            subtitle2View.bindData(
                ZTextData.create(
                    textSize = 11,
                    textData = type.subtitle2Data,
                    colorResId = R.color.sushi_grey_600,
                    iconStartSize = st2.prefixIcon?.fontSize?.let {
                        // The icon size comes from the text size resource for the icon's type, not
                        // from fontSize itself. fontSize only decides whether a size is set at
                        // all.
                        resources.getDimensionPixelSize(ZTextView.getTextSizeDimenRes(getIconTextViewType(st2.prefixIcon)))
                    },
                    maxLines = st2.maxLines ?: 1,
                    ellipsize = android.text.TextUtils.TruncateAt.END
                ),
                st2.prefixImage
            )
        } ?: run {
            subtitle2View.visibility = GONE
        }
        // Unlike the other placeholders, subtitle2's is bound through bindData, and
        // subtitle2MinLines is passed as is, with no Int.MIN_VALUE mapping.
        if (type.subtitle2Data?.text.isNullOrEmpty().not() || type.subtitle2MinLines > 0) {
            val textSize = type.subtitle2Data?.font?.let { getTextViewTypeFromSize(it) } ?: 11
            dummySubtitle2View.bindData(
                ZTextData.create(textSize = textSize),
                null,
                null,
                type.subtitle2MinLines
            )
            dummySubtitle2View.visibility = INVISIBLE
        } else {
            dummySubtitle2View.visibility = GONE
        }
        // 4) Subtitle3
        subtitle3View.setTextData(
            ZTextData.create(
                textSize = 41,
                textData = type.subtitle3Data,
                colorResId = R.color.sushi_white,
                maxLines = 1,
                ellipsize = android.text.TextUtils.TruncateAt.END
            )
        )
        // Same placeholder rule for subtitle3, with default size 41.
        if (type.subtitle3Data?.text.isNullOrEmpty().not() || type.subtitle3MinLines > 0) {
            val minLines = type.subtitle3MinLines
            if (minLines != Int.MIN_VALUE) {
                dummySubtitle3View.setMinimumLines(minLines)
            } else {
                dummySubtitle3View.setMinimumLines(0)
            }
            val textSize = type.subtitle3Data?.font?.let { getTextViewTypeFromSize(it) } ?: 41
            dummySubtitle3View.applyTextStyle(textSize)
            dummySubtitle3View.visibility = INVISIBLE
        } else {
            dummySubtitle3View.visibility = GONE
        }

        // 5) Subtitle4
        subtitle4View.setTextData(
            ZTextData.create(
                textSize = 21,
                textData = type.subtitle4Data,
                colorResId = R.color.sushi_white,
                maxLines = 1,
                ellipsize = android.text.TextUtils.TruncateAt.END
            )
        )
        // With subtitle4 text present, subtitle3's bottom margin shrinks from mini to pico
        // spacing, so the two lines sit closer. The other three margins stay the same.
        if (type.subtitle4Data?.text.isNullOrEmpty().not()) {
            subtitle3View.setMarginsFromResources(
                R.dimen.sushi_spacing_macro,
                R.dimen.sushi_spacing_mini,
                R.dimen.sushi_spacing_macro,
                R.dimen.sushi_spacing_pico
            )
        } else {
            subtitle3View.setMarginsFromResources(
                R.dimen.sushi_spacing_macro,
                R.dimen.sushi_spacing_mini,
                R.dimen.sushi_spacing_macro,
                R.dimen.sushi_spacing_mini
            )
        }

        // Rating
        type.ratingItems?.let {
            // ratingView is shown whenever ratingItems is non-null, even if the list is empty.
            ratingView.visibility = VISIBLE
            ratingView.bindRatingData(null, it)
        } ?: run {
            ratingView.visibility = GONE
        }

        // Bottom container
        val bottomCont = type.bottomContainer
        val bottomTextTitle = bottomCont?.titleData
        // The title and divider appear only when both the container and its title exist. The
        // divider color falls back to indigo 100 when the separator gives none.
        if (bottomCont != null && bottomTextTitle != null) {
            bottomTitleView.visibility = VISIBLE
            bottomDivider.visibility = VISIBLE

            bottomDivider.setBackgroundColor(
                context.getColorFromData(bottomCont.separator?.colorData)
                    ?: ColorUtils.getColor(context, R.color.sushi_indigo_100)
            )
            bottomTitleView.setTextData(
                ZTextData.create(
                    textSize = 12,
                    textData = bottomTextTitle,
                    maxLines = 1
                )
            )
            bottomTitleView.compoundDrawablePadding = context.getPixelOffset(R.dimen.sushi_spacing_nano)
        } else {
            bottomTitleView.visibility = GONE
            bottomDivider.visibility = GONE
            // Clearing the background removes the divider color set by an earlier binding.
            bottomDivider.background = null
        }

        // Despite its name, this holds a color. It falls back to indigo 050, and the strip
        // background is set even when bottomContainer is null.
        val imageWidth = context.getColorFromData(bottomCont?.bgColor)
            ?: ColorUtils.getColor(context, R.color.sushi_indigo_050)
        bottomContainer.setBackgroundColor(imageWidth)

        // 6) Subtitle4 placeholder
        if (type.subtitle4Data?.text.isNullOrEmpty().not() || type.subtitle4MinLines > 0) {
            if (type.subtitle4MinLines != Int.MIN_VALUE) {
                dummySubtitle4View.setMinimumLines(type.subtitle4MinLines)
            } else {
                dummySubtitle4View.setMinimumLines(0)
            }
            val textSize = type.subtitle4Data?.font?.let { getTextViewTypeFromSize(it) } ?: 21
            dummySubtitle4View.applyTextStyle(textSize)
            dummySubtitle4View.visibility = INVISIBLE
        } else {
            dummySubtitle4View.visibility = GONE
        }

        val sizeInFloat = snippetData?.visibleCards
        // Without visibleCards no item width is computed, and the ratio falls back to the default.
        val imageWidth2: Int? = if (sizeInFloat != null) {
            computeItemWidth(
                context = context,
                layoutSize = 2,
                visibleItemsCount = sizeInFloat
            )
        } else {
            null
        }
        snippetData?.imageData?.let { imageData ->
            ImageDimensionUtils.checkIntegerDimensions(
                imageData,
                imageWidth2?.normalizeInteger(),
                null
            )
        }
        // The ratio is the image's own width divided by the computed item width. For example, a
        // width of 300 and an item width of 150 give 2.0. A null, zero or negative image width
        // gives the default.
        val aspectRatio: Float = imageWidth2?.let { width ->
            val imgW = snippetData?.imageData?.width?.normalizeInteger()
            imgW?.takeIf { it > 0 }?.toFloat()?.div(width)
        } ?: defaultAspectRatio

        // --- Apply to image layout params and request layout ---
        val layoutParams = imageView.layoutParams
        val constraintParams = layoutParams as? ConstraintLayout.LayoutParams
        // The layout params are rewritten only when the ratio string, such as "2.0", differs from
        // the current one. This avoids a relayout when a recycled card rebinds with the same
        // ratio.
        if (constraintParams?.dimensionRatio != aspectRatio.toString()) {
            val imageLayoutParams = imageView.layoutParams as ConstraintLayout.LayoutParams
            imageLayoutParams.dimensionRatio = aspectRatio.toString()
            imageView.requestLayout()
            imageView.layoutParams = imageLayoutParams
        }

        imageView.bindImageVisibility(type.imageData, 1.0f)

        //for image 2
        val image2data = snippetData?.image2Data
        // Size is applied before binding. Both fallbacks use loose spacing.
        image2View.setImageViewSize(image2data, R.dimen.sushi_spacing_loose, R.dimen.sushi_spacing_loose)
        val data = snippetData?.image2Data
        if (data != null) {
            image2View.bindZImageVisibility(ZImageData.create(data), null)
        } else if (snippetData?.image2Placeholder == true) {
            // image2Placeholder keeps the slot's space with no image, while the final branch
            // removes it.
            image2View.visibility = INVISIBLE
        } else {
            image2View.visibility = GONE
        }
        // Both radii are derived from cornerRadius in the same way, so they are equal. A null
        // cornerRadius gives 0.
        val topRadius = snippetData?.cornerRadius?.dpToPxSystem()?.toFloat() ?: 0f
        val bottomRadius = snippetData?.cornerRadius?.dpToPxSystem()?.toFloat() ?: 0f
        // The gradient view appears only when there is at least one color. It is drawn bottom to
        // top.
        if (!snippetData?.gradientData?.colors.isNullOrEmpty()) {
            gradientView.visibility = VISIBLE
            gradientView.setGradientBackground(
                data = snippetData?.gradientData,
                orientation = GradientDrawable.Orientation.BOTTOM_TOP
            )
        } else {
            gradientView.visibility = GONE
        }

        // Because the radii are equal, this branch runs whenever cornerRadius is nonzero. The else
        // branch runs when the radius is 0.
        if (topRadius == bottomRadius && topRadius != 0f) {
            setBottomRoundedOutline(topRadius, 0, this)
        } else {
            setTopRoundedOutline(topRadius, 0, this)
            setOutlineClipDefault(bottomRadius)
        }

        if (snippetData?.imageData != null) {
            // The stroke radius defaults to 0.5 dp when strokeRadius is null, matching the stroke
            // width used below.
            val strokeRadius = snippetData?.strokeRadius?.dpToPxSystem() ?: 0.5f.dpToPxSystem()

            // Clipping the image to a rounded outline makes its corners follow the card's top
            // radius.
            imageView.outlineProvider = RoundRectOutlineProvider2(topRadius, strokeRadius)
            imageView.clipToOutline = true
        }

        // The background falls back to white and the stroke to grey 100.
        val bgColor = context.getColorFromData(snippetData?.bgColor) ?: ResourceUtils2.getColor(R.color.sushi_white)
        // The first four entries use the top radius and the last four the bottom radius.
        setBackgroundWithStroke(
            view = this,
            bgColor = bgColor,
            cornerRadii = floatArrayOf(topRadius, topRadius, topRadius, topRadius, bottomRadius, bottomRadius, bottomRadius, bottomRadius),
            strokeColor = context.getColorFromData(snippetData?.borderColor) ?: ResourceUtils2.getColor(R.color.sushi_grey_100),
            strokeWidth = (snippetData?.strokeRadius ?: 0.5f).dpToPxSystem()
        )

        // The strip is clipped with the top radius, with Side.RIGHT passed as the side.
        bottomContainer.setOutlineClip(topRadius, Side.RIGHT, 0)
        // When the data does not implement ActionHolder, the cast yields null, and the helper gets
        // null for the bookmark state.
        ButtonBookmarkHelper.bindAnimationState(toggleButtonLottie, snippetData as? ActionHolder)
    }

    /**
     * Property initializers and init blocks run in source order, so this inflate must stay above
     * the findViewById properties below. Otherwise they would look up views before the layout
     * exists.
     */
    init {
        View.inflate(context, R.layout.layout_v2_image_text_snippet_type_34, this)
    }

    // ---------- findViewById / initialization ----------
    private val titleView: StaticTextView = findViewById(com.razorpay.R.id.title)
    private val imageView: ZRoundedImageView = findViewById(com.razorpay.R.id.image)
    private val image2View: ZRoundedImageView = findViewById(R.id.image2)
    /**
     * Public, unlike the other views, so code outside the class can reach the bookmark animation.
     */
    val toggleButtonLottie: ZLottieAnimationView = findViewById(R.id.toggle_button_lottie)
    private val subtitle1View: StaticTextView = findViewById(R.id.subtitle1)
    private val subtitle2View: ZImageWithTextView = findViewById(R.id.subtitle2)
    private val subtitle3View: StaticTextView = findViewById(R.id.subtitle3)
    private val subtitle4View: StaticTextView = findViewById(R.id.subtitle4)
    private val gradientView: View = findViewById(R.id.gradient_view)
    private val dummyTitleView: StaticTextView = findViewById(R.id.dummy_title)
    private val dummySubtitle1View: StaticTextView = findViewById(R.id.dummy_subtitle1)
    private val ratingView: RatingSnippetItem = findViewById(R.id.rating)
    private val bottomTitleView: StaticTextView = findViewById(R.id.bottomTitle)
    private val bottomContainer: FrameLayout = findViewById(R.id.bottom_container)
    private val bottomDivider: View = findViewById(R.id.bottom_divider)
    private val dummySubtitle2View: ZImageWithTextView = findViewById(R.id.dummy_subtitle2)
    private val dummySubtitle3View: StaticTextView = findViewById(R.id.dummy_subtitle3)
    private val dummySubtitle4View: StaticTextView = findViewById(R.id.dummy_subtitle4)

    // ---------- init ----------
    init {
        // The click is forwarded only after setData has stored data. Before that, the tap does
        // nothing.
        setOnClickListener {
            snippetData?.let { interaction?.onSnippetClicked(it) }
        }
        bottomContainer?.setOnClickListener {
            // Forwards only when the bound data has a bottom container.
            snippetData?.bottomContainer?.let { interaction?.onBottomContainerClicked(it) }
        }
        // The click and animator listeners both receive this card, so toggle handling can reach
        // its data and views.
        toggleButtonLottie.setOnClickListener(ToggleLottieClickListener(this))
        toggleButtonLottie.addAnimatorListener(ToggleLottieAnimatorListener(this))

        // Elevation uses the mini spacing dimension, and the outline shadow colors are set to
        // transparent and grey 400.
        setElevation(context.resources.getDimension(R.dimen.sushi_spacing_mini))
        setOutlineShadowColors(
            this,
            ColorUtils.getColor(context, R.color.color_transparent),
            ColorUtils.getColor(context, R.color.sushi_grey_400)
        )
    }

    /**
     * Extends ToggleListener, so a single implementer handles card taps, bottom strip taps and
     * toggle callbacks.
     */
    interface Interaction : ToggleListener {
        fun onSnippetClicked(snippetData: V2ImageTextSnippetDataType34)
        fun onBottomContainerClicked(container: V2ImageTextSnippetDataType34BottomContainer)
    }
}
