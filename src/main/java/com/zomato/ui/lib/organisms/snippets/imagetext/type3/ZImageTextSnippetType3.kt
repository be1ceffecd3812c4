/*
 * Binds ImageTextSnippetDataType3 into an inflated vertical card that shows an image, title,
 * subtitle with a prefix image, optional text, a bottom tag and a top image. Alongside each
 * content view sits a "dummy" twin: setData binds the same data into these twins and marks them
 * INVISIBLE, so they keep their measured space without being drawn, or GONE when there is no
 * content. Tag styling and the tag's top margin happen in runTagLayoutUpdate. That step is posted
 * from setData, so it runs after setData returns, when the stored data is in place.
 */
package com.zomato.ui.lib.organisms.snippets.imagetext.type3

import android.animation.AnimatorInflater
import android.content.Context
import android.graphics.drawable.GradientDrawable
import android.util.AttributeSet
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import com.calvizo.storeob.R
import com.zomato.ui.atomiclib.atom.ZCircularImageView
import com.zomato.ui.atomiclib.atom.ZRoundedImageView
import com.zomato.ui.atomiclib.atom.ZTextView
import com.zomato.ui.atomiclib.data.image.ZImageData
import com.zomato.ui.atomiclib.data.text.ZTextData
import com.zomato.ui.lib.snippets.ZFontExtraMarginTagView
import unnamed.ColorUtils
import unnamed.DataBindable
import unnamed.ImagePaddingProvider
import unnamed.ImageTextType3Callback
import unnamed.SnippetClickListener30
import unnamed.SpacingDimensionProvider
import unnamed.bindImageDataDefaults
import unnamed.bindTextDataDefaults
import unnamed.bindZImageVisibility
import unnamed.getPixelOffset
import unnamed.getTextViewTypeFromSize
import unnamed.loadImageView
import unnamed.parseColorOrDefault
import unnamed.resolveColorData
import unnamed.setCircleBackground
import unnamed.setImageAspectHeight
import unnamed.setImageSizeAspect
import unnamed.setShapeBackgroundDefault

class ZImageTextSnippetType3 @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0,
    interaction: ImageTextType3Callback? = null
) : LinearLayout(context, attrs, defStyle, 0), DataBindable<ImageTextSnippetDataType3> {

    // dependencies
    var interaction: ImageTextType3Callback? = interaction

    // data
    var data: ImageTextSnippetDataType3? = null
        /**
         * Only setData assigns this, after all views are bound and before the top image reads it
         * back.
         */
        private set

    /**
     * Built from the provider on first read. The init block reads it only when the image or image
     * dummy view exists.
     */
    private val imagePaddingLazy = lazy(ImagePaddingProvider(this))
    private val imagePadding by imagePaddingLazy
    /**
     * Read only in runTagLayoutUpdate, where it is subtracted from the tag's top margin.
     */
    private val tagPaddingLazy = lazy(SpacingDimensionProvider(this))
    private val tagPadding by tagPaddingLazy
    /**
     * Corner radius passed to both top image binding calls.
     */
    private val cornerRadius = 2.5f

    // views
    private val subtitleContainer: LinearLayout
    /**
     * Views cast with "as X?" become null when the id is absent, and later calls skip them through
     * ?. calls. subtitleContainer and bottomTag use non-null casts, so a missing id makes init
     * throw.
     */
    private val imageWrapper: FrameLayout?
    private val image: ZCircularImageView?
    private val subtitleImage: ZCircularImageView?
    private val title: ZTextView?
    private val subtitle: ZTextView?
    private val optional: ZTextView?
    private val bottomTag: ZFontExtraMarginTagView
    private val topImage: ZRoundedImageView?
    private val imageDummyWrapper: FrameLayout?
    private val imageDummy: ZCircularImageView?
    private val titleDummy: ZTextView?
    private val subtitleDummy: ZTextView?
    private val optionalDummy: ZTextView?
    private val subtitleImageDummy: ZCircularImageView?

    init {
        // Attaches the layout's children to this view; it must run before any findViewById below.
        inflate(context, R.layout.layout_image_text_snippet_type_3, this)

        // Scales the card through animations driven by view state, for example while pressed.
        stateListAnimator =
            AnimatorInflater.loadStateListAnimator(context, R.animator.scale_animator)

        // One container holds both the real and dummy subtitle rows, so its final visibility is
        // decided by the dummy section of setData.
        subtitleContainer = findViewById(R.id.dummySubtitleContainer) as LinearLayout
        imageWrapper = findViewById(R.id.imageWrapper) as FrameLayout?
        image = findViewById(com.razorpay.R.id.image) as ZCircularImageView?
        subtitleImage = findViewById(R.id.subtitle_image) as ZCircularImageView?
        title = findViewById(com.razorpay.R.id.title) as ZTextView?
        subtitle = findViewById(R.id.subtitle) as ZTextView?
        optional = findViewById(R.id.optional) as ZTextView?
        bottomTag = findViewById(R.id.bottomTag) as ZFontExtraMarginTagView
        topImage = findViewById(R.id.topImage) as ZRoundedImageView?

        if (image != null) {
            // Centers the whole card's children horizontally, not just the image.
            gravity = Gravity.CENTER_HORIZONTAL
            image.scaleType = ImageView.ScaleType.FIT_CENTER
            // Keeps the image square and insets its content by imagePadding on every side.
            image.aspectRatio = 1f
            image.setPadding(imagePadding, imagePadding, imagePadding, imagePadding)
        }
        imageDummyWrapper = findViewById(R.id.imageDummyWrapper) as FrameLayout?
        imageDummy = findViewById(R.id.imageDummy) as ZCircularImageView?
        titleDummy = findViewById(R.id.titleDummy) as ZTextView?
        subtitleDummy = findViewById(R.id.subtitleDummy) as ZTextView?
        optionalDummy = findViewById(R.id.optionalDummy) as ZTextView?
        subtitleImageDummy = findViewById(R.id.subtitle_image_dummy) as ZCircularImageView?

        if (imageDummy != null) {
            gravity = Gravity.CENTER_HORIZONTAL
            imageDummy.scaleType = ImageView.ScaleType.FIT_CENTER
            imageDummy.aspectRatio = 1f
            imageDummy.setPadding(imagePadding, imagePadding, imagePadding, imagePadding)
        }
    }

    /**
     * A null argument returns at once and leaves the previous binding untouched.
     */
    override fun setData(data: ImageTextSnippetDataType3?) {
        data ?: return

        if (data.imageData != null) {
            val imageData = data.imageData

            // Applies the aspect height only when aspectRatio and height are both set and there is
            // no background color. With a background color the image stays in its padded, centered
            // circle instead.
            if (imageData?.aspectRatio != null && imageData.height != null && imageData.backgroundColorHex == null) {
                image?.setImageAspectHeight(data.imageData, R.dimen.size_51)
            }
            image?.bindImageDataDefaults(ZImageData.create(data.imageData))
            // Each branch resets what the other sets, so rebinding a reused view after a change in
            // backgroundColorHex leaves no stale padding, scale type or wrapper background.
            if (data.imageData?.backgroundColorHex != null) {
                image?.scaleType = ImageView.ScaleType.FIT_CENTER
                image?.setPadding(imagePadding, imagePadding, imagePadding, imagePadding)
                // An unparsable or null hex falls back to transparent. The wrapper then gets a
                // circular fill of that color with a grey stroke of pico width.
                val backGroundColor = parseColorOrDefault(
                    ColorUtils.getColor(context, R.color.color_transparent),
                    data.imageData?.backgroundColorHex
                )
                image?.setBackgroundColor(backGroundColor)
                imageWrapper?.setCircleBackground(
                    backGroundColor,
                    strokeColor = image?.context?.let { ColorUtils.getColor(it, R.color.sushi_grey_200) },
                    strokeWidth = image?.context?.getPixelOffset(R.dimen.sushi_spacing_pico)
                )
            } else {
                // Without a background color the image fills its bounds with no padding, and the
                // wrapper background is cleared.
                image?.scaleType = ImageView.ScaleType.FIT_XY
                image?.setPadding(0, 0, 0, 0)
                image?.setBackgroundColor(ColorUtils.getColor(context, R.color.color_transparent))
                imageWrapper?.background = null
            }

            // Elevation is femto when shouldHideShadow is true, and nano when it is false or null.
            image?.elevation = when {
                data.shouldHideShadow == true -> {
                    resources.getDimension(R.dimen.sushi_spacing_femto)
                }

                else -> {
                    resources.getDimension(R.dimen.sushi_spacing_nano)
                }
            }

        } else {
            image?.visibility = View.GONE
        }

        // Shown only when the text is non-null and non-empty; a null titleData or "" hides it.
        val showTitle = data.titleData?.text?.isNotEmpty() == true
        if (showTitle) {
            title?.visibility = View.VISIBLE
            title?.bindTextDataDefaults(
                ZTextData.create(
                    23,
                    data.titleData,
                    colorAttr = android.R.attr.textColorPrimary
                )
            )
        } else {
            title?.visibility = View.GONE
        }

        val showSubtitle = data.subtitleData?.text?.isNotEmpty() == true
        if (showSubtitle) {
            subtitleContainer.visibility = View.VISIBLE

            // The prefix image's visibility is left to bindZImageVisibility, called with no corner
            // radius.
            subtitleImage?.bindZImageVisibility(ZImageData.create(data.subtitleData?.prefixImage), null)

            subtitle?.visibility = View.VISIBLE
            subtitle?.bindTextDataDefaults(
                ZTextData.create(
                    12,
                    data.subtitleData,
                    colorAttr = android.R.attr.textColorSecondary
                )
            )
        } else {
            // When there is no subtitle text, the container, the prefix image and the text are all
            // hidden.
            subtitleContainer.visibility = View.GONE
            subtitleImage?.visibility = View.GONE
            subtitle?.visibility = View.GONE
        }

        val showOptionalText = data.optionalTextData?.text?.isNotEmpty() == true
        if (showOptionalText) {
            optional?.visibility = View.VISIBLE
            optional?.bindTextDataDefaults(
                ZTextData.create(
                    13,
                    data.optionalTextData,
                    colorAttr = android.R.attr.textColorPrimary
                )
            )
        } else {
            optional?.visibility = View.GONE
        }

        // Posted because it reads the wrapper's laid-out height and this.data, which is assigned
        // later in this method.
        bottomTag.post { runTagLayoutUpdate(this) }
        // Maps the tag text's font through getTextViewTypeFromSize. It falls back to 23 when the
        // tag data, text or font is null.
        bottomTag.setTextViewType(data.tagData?.tagText?.font?.let { getTextViewTypeFromSize(it) } ?: 23)
        bottomTag.setTagData(data.tagData)
        // Transparency is inverted: 0.25 gives alpha 0.75, and a null value gives 1.
        bottomTag.alpha = 1f - (data.tagData?.transparency?.toFloat() ?: 0f)

        /*
            invisible copies of the content that reserve its space in the layout
         */

        // Image dummy
        if (data.imageData != null) {
            val imageData = data.imageData
            if (imageData?.aspectRatio != null && imageData.height != null && imageData.backgroundColorHex == null) {
                imageDummy?.setImageAspectHeight(data.imageData, R.dimen.size_51)
            }
            imageDummy?.loadImageView(data.imageData)
            // INVISIBLE reserves the image's measured size without drawing it; GONE below takes no
            // space.
            imageDummy?.visibility = View.INVISIBLE
            imageDummyWrapper?.visibility = View.INVISIBLE
        } else {
            imageDummy?.visibility = View.GONE
            imageDummyWrapper?.visibility = View.GONE
        }
        // Title dummy reserves at most two min lines
        if (data.titleData?.text?.isNotEmpty() == true) {
            // Int.MIN_VALUE marks "unset". Other values are capped at two lines: 5 becomes 2,
            // while 1 stays 1.
            data.titleMinLines.let { minLines ->
                if (minLines != Int.MIN_VALUE) {
                    if (minLines < 2) {
                        titleDummy?.minLines = minLines
                    } else {
                        titleDummy?.minLines = 2
                    }
                }
            }
            titleDummy?.bindTextDataDefaults(
                ZTextData.create(
                    23,
                    data.titleData,
                    colorAttr = android.R.attr.textColorPrimary
                )
            )
            titleDummy?.visibility = View.INVISIBLE
        } else {
            titleDummy?.visibility = View.GONE
        }

        // Subtitle dummy is kept when there is subtitle text or a subtitle min line count
        if (data.subtitleData?.text?.isNotEmpty() == true || data.subtitleMinLines != Int.MIN_VALUE && data.subtitleMinLines != 0) {
            // This branch runs when there is subtitle text, or when no text but a min line count
            // that is set and non-zero. For example, null text with subtitleMinLines 2 still
            // reserves two lines. && binds tighter than ||.
            subtitleImageDummy?.bindZImageVisibility(
                ZImageData.create(data.subtitleData?.prefixImage),
                null
            )

            // Unlike the title, the subtitle min line count is not capped.
            data.subtitleMinLines.let { minLines ->
                if (minLines != Int.MIN_VALUE) {
                    subtitleDummy?.minLines = minLines
                }
            }
            subtitleDummy?.bindTextDataDefaults(
                ZTextData.create(
                    12,
                    data.subtitleData,
                    colorAttr = android.R.attr.textColorSecondary
                )
            )

            // Overrides the container visibility set in the visible subtitle section.
            subtitleContainer.visibility = View.VISIBLE
            subtitleDummy?.visibility = View.INVISIBLE
            // the subtitle image takes no space when its url is empty
            val shouldGoneSubtitleImage = data.subtitleData?.prefixImage?.url?.isEmpty() == true
            // Only an empty url removes the space. A null url or null prefix image gives false
            // here and leaves the prefix image INVISIBLE.
            if (shouldGoneSubtitleImage) {
                subtitleImageDummy?.visibility = View.GONE
            } else {
                subtitleImageDummy?.visibility = View.INVISIBLE
            }

        } else {
            subtitleContainer.visibility = View.GONE
            subtitleDummy?.visibility = View.GONE
            subtitleImageDummy?.visibility = View.GONE
        }

        if (data.optionalTextData?.text?.isNotEmpty() == true) {
            optionalDummy?.bindTextDataDefaults(
                ZTextData.create(
                    13,
                    data.optionalTextData,
                    colorAttr = android.R.attr.textColorPrimary
                )
            )
            optionalDummy?.visibility = View.INVISIBLE
        } else {
            optionalDummy?.visibility = View.GONE
        }

        if (data.clickAction != null) {
            // With no clickAction the card is marked not clickable.
            setOnClickListener(SnippetClickListener30(this, 4))
        } else {
            isClickable = false
        }

        // Stored before the top image binding reads this.data, and before the posted tag update
        // runs.
        this.data = data

        // Sizes the top image from its data with the shared corner radius and dimen_12, then sets
        // its visibility through bindZImageVisibility.
        if (data.topImageData != null) {
            topImage.setImageSizeAspect(
                this.data?.topImageData,
                cornerRadius,
                R.dimen.dimen_12
            )
            topImage?.bindZImageVisibility(
                ZImageData.create(this.data?.topImageData),
                cornerRadius
            )
        } else {
            topImage?.visibility = View.GONE
        }
    }

    companion object {
        /**
         * Top-margin base used when there is no image wrapper.
         */
        private const val DEFAULT_INDEX = 0
        /**
         * Chooses the tag background by priority: the gradient data first, then the solid
         * tagColorData, then none. It then moves the tag so it overlaps the image wrapper's bottom
         * edge by tagPadding.
         */
        fun runTagLayoutUpdate(type3: ZImageTextSnippetType3) {
            type3.data?.tagData?.gradientColorData.let { participatingGradientColorData ->
                type3.bottomTag.let { tag ->
                    if (participatingGradientColorData != null) {
                        // Sets the corner radius on the data's own gradient object, then builds a
                        // top-to-bottom linear gradient drawable from it.
                        tag.background = type3.data?.tagData?.gradientColorData?.apply {
                            cornerRadius =
                                type3.resources.getDimensionPixelOffset(R.dimen.sushi_spacing_micro).toFloat()

                        }?.getLinearGradientColorDrawable(
                            type3.context,
                            orientation = GradientDrawable.Orientation.TOP_BOTTOM
                        )
                    } else if (type3.data?.tagData?.tagColorData != null) {
                        // If the color cannot be resolved, white is used for both fill and stroke.
                        // The stroke width comes from dimen_0.
                        val tagColor =
                            tag.context?.let { resolveColorData(it, type3.data?.tagData?.tagColorData) }
                        tag.setShapeBackgroundDefault(
                            tagColor ?: ColorUtils.getColor(
                                type3.context,
                                R.color.sushi_white
                            ), // default background
                            tag.context?.getPixelOffset(R.dimen.corner_radius_base)?.toFloat() ?: 0f,

                            tagColor
                                ?: ColorUtils.getColor(tag.context, R.color.sushi_white), // default stroke
                            tag.context?.getPixelOffset(R.dimen.dimen_0) ?: 0,
                        )
                    } else {
                        // Clearing the background keeps a reused tag from showing the previous
                        // binding's colors.
                        tag.background = null
                    }
                }
            }

            // The margin is the wrapper height minus tagPadding. A height of 150 with tagPadding
            // 12 gives 138, and a null wrapper gives 0 − 12 = −12.
            val tagBoxTopMargin = when (type3.imageWrapper) {
                null -> {
                    DEFAULT_INDEX
                }
                else -> {
                    type3.imageWrapper.height
                }
            }.minus(type3.tagPadding)


            type3.bottomTag.let {
                // Only MarginLayoutParams carry margins; other parameter types leave the tag where
                // it is.
                val existingLayoutParams = it.layoutParams
                val marginParam =
                    if (existingLayoutParams is ViewGroup.MarginLayoutParams) existingLayoutParams else null
                marginParam?.let { localParams ->
                    localParams.setMargins(
                        localParams.marginStart,
                        tagBoxTopMargin,
                        localParams.marginEnd,
                        localParams.bottomMargin
                    )
                    // Reassigning the params requests a new layout so the new top margin takes
                    // effect. Start, end and bottom margins are kept.
                    it.layoutParams = localParams
                }
            }
        }
    }
}
