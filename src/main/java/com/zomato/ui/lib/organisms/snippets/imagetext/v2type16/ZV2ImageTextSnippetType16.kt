/*
 * Renders a card-style snippet from a ZV2ImageTextSnippetDataType16. At construction the view
 * inflates its layout, looks up its child views and applies fixed styling once. setData stores the
 * model and runs a fixed sequence of private binders, each showing or hiding one region and
 * adjusting margins, sizes and elevation. The regions are the main image and titles, bottom
 * container, tags, stepper, rating, info containers, toggle button, top title and prefix image.
 * Some binders read state left by earlier ones, and taps report the stored model through
 * Interaction while isTracked limits the analytics report to once per model.
 */
package com.zomato.ui.lib.organisms.snippets.imagetext.v2type16

import android.animation.AnimatorInflater
import android.content.Context
import android.graphics.drawable.GradientDrawable
import android.text.SpannableStringBuilder
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.LinearLayout
import androidx.constraintlayout.widget.ConstraintLayout
import com.calvizo.storeob.R
import com.zomato.ui.atomiclib.animation.ZLottieAnimationView
import com.zomato.ui.atomiclib.atom.ZButton
import com.zomato.ui.atomiclib.atom.ZIconFontTextView
import com.zomato.ui.atomiclib.atom.ZRoundedImageView
import com.zomato.ui.atomiclib.atom.ZSeparator
import com.zomato.ui.atomiclib.atom.ZTag
import com.zomato.ui.atomiclib.atom.ZTextView
import com.zomato.ui.atomiclib.atom.staticviews.StaticTextView
import com.zomato.ui.atomiclib.data.TagData
import com.zomato.ui.atomiclib.data.image.ImageData
import com.zomato.ui.atomiclib.data.text.ZTagData
import com.zomato.ui.atomiclib.data.text.ZTextData
import com.zomato.ui.atomiclib.molecules.ZStepper
import com.zomato.ui.atomiclib.snippets.RatingSnippetItem
import com.zomato.ui.lib.organisms.snippets.rescards.v2type3.TopContainer
import com.library.zomato.uikit.snippets.type55.ZGenericSeparatorView
import com.zomato.ui.lib.snippets.ZImageTagView
import com.zomato.ui.lib.snippets.ZMultiTagView
import com.zomato.ui.lib.utils.VerticalSubtitleView
import com.zomato.ui.lib.utils.populateVerticalSubtitles
import com.zomato.ui.lib.utils.setAspectRatioSize
import com.zomato.ui.lib.utils.setGradientBackgroundRadiusWithStroke
import unnamed.AnalyticsHelper
import unnamed.ButtonBookmarkHelper
import unnamed.ColorUtils
import unnamed.DataBindable
import unnamed.EventLoggerUtils
import unnamed.ImageDimensionUtils
import unnamed.ResourceUtils2
import unnamed.RoundedOutlineProvider2
import unnamed.ToggleListener
import unnamed.VerticalSubtitleProvider
import unnamed.ZV2ImageTextSnippetDataType16
import unnamed.bindIconFontData
import unnamed.bindIconTextView
import unnamed.bindImageVisibility
import unnamed.bindMarkdownTextDefaults
import unnamed.bindTextDataDefaults
import unnamed.bindZImageVisibility
import unnamed.bindZText
import unnamed.dpToPxSystem
import unnamed.getGravityFromString
import unnamed.getItemOrNull
import unnamed.getOrientationFromData
import unnamed.getPixelOffset
import unnamed.getTextViewTypeFromSize
import unnamed.loadImageWithCallback
import unnamed.resolveColorData
import unnamed.setCircleBackground
import unnamed.setImageSizeAspectRatio
import unnamed.setMarginsDefaults
import unnamed.setMarginsDefaultsNullable
import unnamed.setOutlineShadowColors
import unnamed.setPaddingFromResources
import unnamed.setTopRoundedOutline
import unnamed.setViewGravity
import unnamed.toPixelsSystem

/**
 * The interaction is a constructor property, so it can be passed at creation or assigned later;
 * the click listener and the toggle binding read it only when they run.
 */
class ZV2ImageTextSnippetType16 @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
    var interaction: Interaction? = null,
) : ConstraintLayout(context, attrs, defStyleAttr), DataBindable<ZV2ImageTextSnippetDataType16> {

    /**
     * Extends ToggleListener, so the same object can be passed as the toggle listener when the
     * right toggle button is bound.
     */
    interface Interaction : ToggleListener {
        fun onSnippetUpdated(data: ZV2ImageTextSnippetDataType16?)

        fun onSnippetClicked(data: ZV2ImageTextSnippetDataType16?)
    }

    /**
     * Last model accepted by setData; the click listener and the toggle button binding read it. It
     * stays null until setData gets non-null data, and a later null call leaves it unchanged.
     */
    var snippetData: ZV2ImageTextSnippetDataType16? = null
        private set
    /**
     * Passed with each top-left image to setAspectRatioSize, for both the two fixed views and the
     * views created when there are more than two images.
     */
    private val defaultRadius = 2.5f

    /**
     * Starts at the sushi_corner_radius dimension, and each bind replaces it with the model's
     * cornerRadius when present. setTopTitle reads it for the rounded outline and the gradient
     * radius, so it must be updated before that call.
     */
    var cornerRadius: Float

    /**
     * Fallback leading offset for the first top-left image when it has no imageLeadingOffset; it
     * goes through toPixelsSystem in setRootContainerMargin.
     */
    private val leadingOffset = -4
    /**
     * Text size used for the bottom container icon when the icon data carries no size.
     */
    private val iconSize = 12f
    /**
     * Icon size handed to bindIconTextView when the bottom container title has start or end icons.
     */
    private val subtitleIconSize: Float
    /**
     * Width and height passed for the bottom-left image tag.
     */
    private val imageTagSize: Int
    /**
     * Passed as maxLines to populateVerticalSubtitles.
     */
    private val subtitleCount = 1

    private val spannableBuilder =
        SpannableStringBuilder()

    /**
     * This init block must come before the findViewById property initializers below. Kotlin runs
     * initializers in declaration order, so the layout has to be inflated before any lookup, or
     * the non-null lookups would fail.
     */
    init {
        View.inflate(context, R.layout.layout_v2_image_text_snippet_type_16, this)
    }

    /**
     * References typed as nullable are only used through safe calls. If the layout lacks one of
     * these ids, that part is skipped instead of failing.
     */
    private val priceStepperContainer: LinearLayout? = findViewById(R.id.price_stepper_container)
    private val restaurantName: ZTextView? = findViewById(R.id.restaurant_name)
    private val subtitle2: ZTextView? = findViewById(R.id.subtitle2)
    private val subtitle3: ZTextView? = findViewById(R.id.subtitle3)
    private val subtitle4: ZTextView? = findViewById(R.id.subtitle4)
    private val subtitle5: ZTextView? = findViewById(R.id.subtitle5)
    private val subtitle5Image: ZRoundedImageView = findViewById(R.id.subtitle5_image)
    private val stepper: ZStepper? = findViewById(R.id.stepper)
    private val separator: ZSeparator? = findViewById(R.id.seperator)
    private val multiTagView: ZMultiTagView = findViewById(R.id.multitag_view)
    private val bottomContainer: LinearLayout = findViewById(R.id.bottomContainer)
    private val bottomContainerIcon: ZIconFontTextView = findViewById(R.id.bottomContainerIcon)
    private val bottomContainerTitle: ZTextView = findViewById(R.id.bottomContainerTitle)
    private val bottomContainerTopSeparator: ZGenericSeparatorView = findViewById(R.id.bottomContainerTopSeparator)
    private val bottomRightTag: ZTag = findViewById(R.id.bottom_right_tag)
    private val image: ZRoundedImageView = findViewById(com.razorpay.R.id.image)
    private val imageTagContainer: LinearLayout = findViewById(R.id.imageTagContainer)
    private val infoContainerImage: ZRoundedImageView = findViewById(R.id.info_container_image)
    private val imageTag: ZImageTagView = findViewById(R.id.image_tag)
    private val infoContainerTitle: ZTextView = findViewById(R.id.info_container_title)
    private val infoContainer: LinearLayout = findViewById(R.id.info_container)
    private val topInfoContainerTitle: ZTextView = findViewById(R.id.top_info_container_title)
    private val topInfoContainer: FrameLayout = findViewById(R.id.top_info_container)
    /**
     * Public so code outside the view can reach the bookmark animation view and the toggle button
     * that ButtonBookmarkHelper binds.
     */
    val lottieAnimationView: ZLottieAnimationView = findViewById(R.id.lottieAnimationView)
    private val ratingSnippet: RatingSnippetItem = findViewById(R.id.ratingSnippet)
    val rightAction: ZButton = findViewById(R.id.rightAction)
    private val rightActionContainer: FrameLayout = findViewById(R.id.rightActionContainer)
    private val rightActionLottieContainer: FrameLayout = findViewById(R.id.rightActionLottieContainer)
    private val rootContainer: LinearLayout = findViewById(R.id.root_container)
    private val imageFrameLayout: FrameLayout = findViewById(R.id.image_frame_layout)
    private val topImage1: ZRoundedImageView = findViewById(R.id.topImage1)
    private val topImage2: ZRoundedImageView = findViewById(R.id.topImage2)
    private val title: ZTextView = findViewById(com.razorpay.R.id.title)
    private val subtitle: ZTextView = findViewById(R.id.subtitle)
    private val subtitleImage: ZRoundedImageView = findViewById(R.id.subtitle_image)
    private val textContainer: LinearLayout = findViewById(R.id.textContainer)
    private val topLeftImageContainer: LinearLayout = findViewById(R.id.topLeftImageContainer)
    private val verticalSubtitleView: VerticalSubtitleView = findViewById(R.id.verticalSubtitleView)
    private val verticalSubtitlesLL: LinearLayout = findViewById(R.id.verticalSubtitlesLL)
    private val llImageBottomSubtitles: LinearLayout = findViewById(R.id.llImageBottomSubtitles)
    private val topTextTitle: StaticTextView = findViewById(R.id.top_text_title)
    private val image1: ZRoundedImageView = findViewById(R.id.image1)
    private val bottomLeftTag: ZTag = findViewById(R.id.bottom_left_tag)

    /**
     * Runs after every child lookup above, so the styling calls here can use the views directly.
     */
    init {
        cornerRadius =
            resources.getDimensionPixelOffset(R.dimen.sushi_corner_radius).toFloat()
        resources.getDimensionPixelOffset(R.dimen.corner_radius_nano).toFloat()
        subtitleIconSize =
            resources.getDimensionPixelOffset(R.dimen.dimen_11).toFloat()
        imageTagSize = resources.getDimensionPixelOffset(R.dimen.dimen_16)
        rootContainer.elevation =
            resources.getDimensionPixelOffset(R.dimen.sushi_spacing_micro).toFloat()
        setOutlineShadowColors(
            rootContainer,
            ColorUtils.getColor(context, R.color.color_transparent),
            ColorUtils.getColor(context, R.color.sushi_grey_600)
        )
        // clipToPadding is turned off so children, including the elevated root container, may draw
        // into the bottom padding added on the next line.
        clipToPadding = false
        setPadding(0, 0, 0, resources.getDimensionPixelOffset(R.dimen.sushi_spacing_macro))
        // The top-left images and the multi-tag view get a higher elevation than the root
        // container, which starts at sushi_spacing_micro, so they are drawn above it.
        topLeftImageContainer.elevation =
            resources.getDimensionPixelOffset(R.dimen.sushi_spacing_page_side).toFloat()
        multiTagView.elevation =
            resources.getDimensionPixelOffset(R.dimen.sushi_spacing_page_side).toFloat()
        image.setAspectRatio(1.45f)
        // The listener reads snippetData when the tap happens, so it always reports the most
        // recently bound model, or null if nothing has been bound yet.
        setOnClickListener { this.interaction?.onSnippetClicked(snippetData) }
        // Gives the root container its press-state scale animation from R.animator.scale_animator.
        rootContainer.stateListAnimator =
            AnimatorInflater.loadStateListAnimator(context, R.animator.scale_animator)
        // Gives the toggle button holder a white circular background with a white stroke of
        // sushi_stoke_width_small.
        rightActionContainer.setCircleBackground(
            ColorUtils.getColor(context, R.color.sushi_white),
            ColorUtils.getColor(context, R.color.sushi_white),
            resources.getDimensionPixelOffset(R.dimen.sushi_stoke_width_small)
        )
        // Registers the stepper listener once here. setData only changes the stepper's visibility
        // and size type, so the listener outlives every rebind.
        stepper?.setStepperInterface(StepperListener(this))
    }

    /**
     * A null bottomLeftImage is still passed through as a TagData with a null image, and
     * ZImageTagView.bindTagDataToView decides how the tag view shows it.
     */
    private fun setBottomLeftImage(m: ZV2ImageTextSnippetDataType16?) {
        val postImageData = TagData(image = m?.bottomLeftImage)
        ZImageTagView.bindTagDataToView(imageTag, postImageData, imageTagSize, imageTagSize)
    }

    /**
     * The tag is driven by the model's topTag, not by a separate bottom-left field. A null topTag
     * hides it, otherwise the tag is drawn with a transparent background.
     */
    private fun setBottomLeftTag(m: ZV2ImageTextSnippetDataType16) {
        val topTag = m.topTag
        if (topTag == null) {
            bottomLeftTag.visibility = GONE
            return
        }

        bottomLeftTag.setZTagDataWithVisibility(ZTagData.create(topTag, tagColorRes = R.color.color_transparent))

        // Overrides the tag's text type only when the tag text's font maps to a type through
        // getTextViewTypeFromSize; otherwise the type set by the data binding stays.
        m.topTag?.tagText?.font?.getTextViewTypeFromSize()?.let { bottomLeftTag.setTextViewType(it) }
    }

    private fun setBottomRightTag(m: ZV2ImageTextSnippetDataType16) {
        // Forces black text on the bottom-right tag and leaves visibility to
        // setZTagDataWithVisibility, which receives null when there is no tag.
        bottomRightTag.setZTagDataWithVisibility(m.bottomRightTag?.let { ZTagData.create(it, textColorRes = R.color.sushi_black) })
        // Alpha is the complement of the tag's transparency. For example, a transparency of 0.3
        // gives an alpha of 0.7, and no tag or no transparency gives full opacity.
        bottomRightTag.alpha = 1.0f - (m.bottomRightTag?.transparency?.toFloat() ?: 0f)
    }

    /**
     * Hides the whole tag row only when all three sources are null: bottomRightTag,
     * bottomLeftImage and topTag. If any one exists, the row is shown and each child binder shows
     * or hides its own view.
     */
    private fun setBottomTagsContainer(m: ZV2ImageTextSnippetDataType16) {
        val tagData = m.bottomRightTag
        if (tagData == null && m.bottomLeftImage == null && m.topTag == null) {
            imageTagContainer.visibility = GONE
        } else {
            imageTagContainer.visibility = VISIBLE
            setBottomLeftTag(m)
            setBottomRightTag(m)
            setBottomLeftImage(m)
        }
    }

    /**
     * Int.MIN_VALUE acts as a "not set" marker in maxContainerHeight and maps to WRAP_CONTENT. Any
     * other value is used as the text container height, so 240 gives a height of 240.
     */
    private fun setContainerHeight(m: ZV2ImageTextSnippetDataType16) {
        val height = m.maxContainerHeight.let {
            if (it == Int.MIN_VALUE) {
                ViewGroup.LayoutParams.WRAP_CONTENT
            } else {
                it
            }
        }
        with(textContainer) {
            // Returns early when the height is already right, so rebinding the same model does not
            // reassign layoutParams and request another layout.
            if (layoutParams.height == height) return

            layoutParams = layoutParams.apply {
                this.height = height
            }
        }
    }

    /**
     * Binds the optional bottom container: a top separator, a title, an icon and a background
     * colour. The vertical spacing between separator and container depends on whether the
     * separator ended up visible.
     */
    private fun setDataToBottomContainer(m: ZV2ImageTextSnippetDataType16) {
        val bottomData = m.bottomContainer
        with(bottomContainerTopSeparator) {
            val topSeparator = bottomData?.topSeparator
            if (topSeparator != null) {
                visibility = VISIBLE
                setData(topSeparator)
                // Inside this with block findViewById searches the separator view's own children,
                // so only its inner line gets the mini start and end margins.
                findViewById<View?>(R.id.line_separator)?.setMarginsDefaults(
                    start = R.dimen.sushi_spacing_mini,
                    end = R.dimen.sushi_spacing_mini
                )
            } else {
                visibility = GONE
            }
        }

        with(bottomContainer) {
            // Only the title decides the container's visibility. An icon or background colour
            // without a title stays hidden.
            if (bottomData?.titleData == null) {
                visibility = GONE
            } else {
                visibility = VISIBLE
            }
            val space = context.getPixelOffset(R.dimen.sushi_spacing_micro)
            bottomContainerTitle.compoundDrawablePadding = space
            if (bottomData != null) {
                // Despite its name, this flag is true when the title has neither a start icon nor
                // an end icon. In that case the title is bound as markdown text, and otherwise the
                // icon-text path below is used.
                val orientation =
                    bottomData.titleData?.iconStartIcon.isNullOrEmpty() &&
                        bottomData.titleData?.iconEndIcon.isNullOrEmpty()

                if (orientation) {
                    bottomContainerTitle.bindMarkdownTextDefaults(bottomData.titleData)
                } else {
                    val startIcon = bottomData.titleData?.iconStartIcon
                    val endIcon = bottomData.titleData?.iconEndIcon
                    val text = bottomData.titleData?.text?.toString() ?: ""
                    val textColor =
                        bottomData.titleData?.let {
                            it.getTextColor(bottomContainerTitle.context)
                        }
                            ?: ColorUtils.getColor(context, R.color.sushi_black)

                    // Start icons win: with both icons present, the start icon is drawn on the
                    // left and the end icon is ignored. isLeft is false only when there is no
                    // non-empty start icon.
                    val isLeft = !startIcon.isNullOrEmpty()
                    val drawable = startIcon ?: endIcon ?: ""
                    val iconSpacing =
                        context.getPixelOffset(R.dimen.sushi_textsize_100).toFloat()
                    // The icon count and colour come from the start or end settings, following the
                    // same choice as the drawable. When no count is given, a single icon is drawn.
                    val numberOfIcons = if (startIcon != null) {
                        bottomData.titleData?.startIconCount ?: 1
                    } else {
                        bottomData.titleData?.endIconCount ?: 1
                    }
                    val iconColor = if (startIcon != null) {
                        bottomData.titleData?.getIconStartColor(context)
                    } else {
                        bottomData.titleData?.getIconEndColor(context)
                    }
                    val textViewType = bottomData.titleData?.textViewType
                    bottomContainerTitle.bindIconTextView(
                        isLeft,
                        drawable,
                        text,
                        iconSpacing,
                        textColor,
                        subtitleIconSize,
                        iconColor,
                        numberOfIcons,
                        textViewType
                    )
                }
            }

            // Runs even when bottomData is null, so the icon view is bound with null and its size
            // falls back to iconSize.
            bottomData?.icon.let {
                bottomContainerIcon.bindIconFontData(it)
                bottomContainerIcon.textSize = it?.size?.toFloat() ?: iconSize
            }
            // With no background colour, the background is cleared rather than kept, so a recycled
            // view does not show the previous model's colour.
            bottomData?.bgColor?.getColor(context).let {
                if (it != null) {
                    setBackgroundColor(it)
                } else {
                    background = null
                }
            }
        }

        // The two top margins swap between micro and femto. When the separator shows, it takes the
        // micro gap and the container sits femto below it; when it is hidden, the container takes
        // the micro gap itself.
        if (bottomContainerTopSeparator.visibility == VISIBLE) {
            bottomContainerTopSeparator.setMarginsDefaults(top = R.dimen.sushi_spacing_micro
            )
            bottomContainer.setMarginsDefaults(top = R.dimen.sushi_spacing_femto
            )
        } else {
            bottomContainerTopSeparator.setMarginsDefaults(top = R.dimen.sushi_spacing_femto
            )
            bottomContainer.setMarginsDefaults(top = R.dimen.sushi_spacing_micro
            )
        }
    }

    /**
     * Binds the multi-tag view and the image in front of the subtitle, and refreshes cornerRadius
     * from the model.
     */
    private fun setMultiTagSubtitleImageRadius(m: ZV2ImageTextSnippetDataType16) {
        multiTagView.setMultiTagDataWithVisibility(m.multiTagData)
        subtitleImage.bindZImageVisibility(m.subtitleImageData, null)
        // The subtitle gets a micro start margin only when an image sits before it. The cast means
        // nothing changes if its parent does not use LinearLayout params.
        subtitle.layoutParams = (subtitle.layoutParams as? LinearLayout.LayoutParams)?.apply {
            marginStart = if (m.subtitleImageData != null) {
                resources.getDimensionPixelOffset(R.dimen.sushi_spacing_micro)
            } else {
                0
            }
        }

        // The model's cornerRadius goes through toPixelsSystem. Without one, the radius falls back
        // to the sushi_corner_radius dimension, so a value set by an earlier model does not carry
        // over.
        cornerRadius = (
            m.cornerRadius?.toPixelsSystem()
                ?: resources.getDimensionPixelOffset(R.dimen.sushi_corner_radius)
            ).toFloat()
    }

    /**
     * The extra image and the root container's elevation change together. Without an image the
     * card uses the larger micro elevation and image1 is hidden; with one the elevation drops to
     * pico and image1 is sized and loaded.
     */
    private fun setPrefixImage(data: ImageData?) {
        if (data == null) {
            val elevationValue = R.dimen.sushi_spacing_micro
            rootContainer.elevation =
                resources.getDimensionPixelOffset(elevationValue).toFloat()
            image1.visibility = GONE
            return
        }
        val elevationValue = R.dimen.sushi_spacing_pico
        rootContainer.elevation =
            resources.getDimensionPixelOffset(elevationValue).toFloat()
        // Sizes image1 from the image data with 0.75 and size_72 before the image is loaded, so
        // the view has its size before the load starts.
        image1.setAspectRatioSize(data, 0.75f, R.dimen.size_72)
        image1.loadImageWithCallback(data)
    }

    private fun setRatingItem(m: ZV2ImageTextSnippetDataType16) {
        // The rating view is shown only for a non-null, non-empty ratingData list; an empty list
        // hides it like null does.
        m.ratingData
            ?.takeIf { it.isNotEmpty() }
            ?.let {
                ratingSnippet.visibility = View.VISIBLE
                ratingSnippet.bindRatingData(m.label, it)
            }
            ?: run {
                ratingSnippet.visibility = View.GONE
            }
    }

    /**
     * The toggle button and its animation container are both shown only when the model has
     * rightToggleButton, and both are hidden otherwise.
     */
    private fun setRightToggleButton(m: ZV2ImageTextSnippetDataType16) {
        m.rightToggleButton?.let {
            rightActionContainer.visibility = VISIBLE
            rightActionLottieContainer.visibility = VISIBLE
            // Only the exact toggleType "bookmark" gets the larger size_45 animation with a femto
            // top margin; every other type gets size_28 with a macro top margin.
            val isBookMark = m.rightToggleButton?.toggleType == "bookmark"
            val padding = if (isBookMark) {
                context.getPixelOffset(R.dimen.size_45)
            } else {
                context.getPixelOffset(R.dimen.size_28)
            }
            if (isBookMark) {
                rightActionLottieContainer.setMarginsDefaults(top = R.dimen.sushi_spacing_femto
                )
            } else {
                rightActionLottieContainer.setMarginsDefaults(top = R.dimen.sushi_spacing_macro
                )
            }
            lottieAnimationView.layoutParams =
                lottieAnimationView.layoutParams.apply {
                    width = padding
                    height = padding
                }

            rightAction.context?.getPixelOffset(R.dimen.sushi_textsize_100)
            // The interaction is passed as the toggle listener; because Interaction extends
            // ToggleListener, the cast only gives null when no interaction is set. A missing
            // uniqueId is sent as an empty source id.
            ButtonBookmarkHelper.bindButtonData(
                button = rightAction,
                data = m.rightToggleButton,
                interaction = interaction as? ToggleListener,
                sourceId = m.rightToggleButton?.uniqueId ?: "",
                bookmarkAnimationView = lottieAnimationView,
                tooltipBookmarkTv = rightActionContainer,
                toggleButtonDataHandler = snippetData
            )
            // Reads topInfoContainer's visibility, which setInfoContainer sets earlier in setData.
            // Calling this binder before that would place the button using the previous bind's
            // state.
            rightActionContainer.setMarginsDefaults(top = if (topInfoContainer.visibility ==
                    VISIBLE
                ) {
                    R.dimen.size_30
                } else {
                    R.dimen.sushi_spacing_macro
                }
            )
        } ?: run {
            rightActionContainer.visibility = GONE
            rightActionLottieContainer.visibility = GONE
        }
    }

    /**
     * Computes horizontal offsets so the containers line up with the top-left images and the
     * optional extra image. Worked example: if the leading offset turns into -12 px,
     * dividerLeftMargin becomes 12 and the image container gets a start margin of -12.
     */
    private fun setRootContainerMargin(m: ZV2ImageTextSnippetDataType16) {
        val imageLeadingOffset = m.topLeftImages?.firstOrNull()?.imageLeadingOffset
        // Negative leading offsets of the top left images shift the containers to the left
        var dividerLeftMargin = if (!m.topLeftImages.isNullOrEmpty()) {
            // Only negative offsets count; a zero or positive offset, or an empty image list,
            // leaves dividerLeftMargin at 0.
            val px = (imageLeadingOffset ?: leadingOffset).toPixelsSystem()
            if (px < 0) {
                (-1 * px)
            } else {
                0
            }
        } else {
            0
        }
        val imageGap = ResourceUtils2.getDimensionPixelOffset(
            R.dimen.sushi_spacing_base
        )
        topLeftImageContainer.setMarginsDefaultsNullable(
            start = -dividerLeftMargin,
            top = imageGap
        )

        m.extraImage?.let {
            // With an extra image, the margin is recomputed from its trailing offset. Continuing
            // the example, a trailing offset of 8 px gives -(8 + 12) = -20, and a missing trailing
            // offset resets it to 0.
            dividerLeftMargin =
                -1 * (it.imageTrailingOffset?.let { offset -> offset.toPixelsSystem() + dividerLeftMargin } ?: 0)
        }
        // The root container and the multi-tag view share the final value. Without an extra image
        // that is the positive value from above, 12 in the example.
        rootContainer.setMarginsDefaultsNullable(
            start = dividerLeftMargin
        )
        multiTagView.setMarginsDefaultsNullable(
            start = dividerLeftMargin,
            top = imageGap
        )
    }

    /**
     * Shows the stepper when the model has stepper data, using its size type or 2 by default. It
     * then binds subtitles 2 and 3 and derives the shared row's visibility from all three.
     */
    private fun setStepperContainer(m: ZV2ImageTextSnippetDataType16) {
        if (m.stepper != null) {
            stepper?.apply {
                visibility = VISIBLE
                setZStepperSizeType(m.stepper?.sizeType ?: 2)
            }
        } else {
            stepper?.visibility = GONE
        }

        subtitle2?.let {
            bindSubtitleData(it, m)
        }

        subtitle3?.let {
            bindSubtitleData(it, m)
        }

        // The row is shown if any of its three children is visible, so it relies on the visibility
        // the subtitle binders leave behind. That is why it is computed last.
        priceStepperContainer?.let {
            it.visibility = if (
                (stepper?.visibility == VISIBLE) ||
                (subtitle2?.visibility == VISIBLE) ||
                (subtitle3?.visibility == VISIBLE)
            ) {
                VISIBLE
            } else {
                GONE
            }
        }
    }

    /**
     * The image-bottom subtitle row is shown when subtitle 4 or subtitle 5 has non-empty text.
     * subtitle5ImageData alone does not make the row visible.
     */
    private fun setSubtitlesWithPrefixImages(m: ZV2ImageTextSnippetDataType16) {
        var visibility = GONE
        val text4 = m.subtitle4Data?.text.isNullOrEmpty()
        val text5 = m.subtitle5Data?.text.isNullOrEmpty()

        if (!text4 || !text5) {
            visibility = VISIBLE
        }

        llImageBottomSubtitles.visibility = visibility
        subtitle4?.bindMarkdownTextDefaults(m.subtitle4Data)
        subtitle5?.bindMarkdownTextDefaults(m.subtitle5Data)
        val data = m.subtitle5ImageData
        // Sizes the subtitle 5 prefix image with 3.77 and size_9 before binding it.
        // bindZImageVisibility then shows or hides it depending on whether data is present.
        subtitle5Image.setImageSizeAspectRatio(
            data,
            3.77f,
            R.dimen.size_9
        )
        subtitle5Image.bindZImageVisibility(data, null)

        // As for the main subtitle, subtitle 5 gets a micro start margin only when its prefix
        // image data is present.
        subtitle5?.let {
            it.layoutParams = (it.layoutParams as? LinearLayout.LayoutParams)?.apply {
                marginStart = if (data != null) {
                    resources.getDimensionPixelOffset(R.dimen.sushi_spacing_micro)
                } else {
                    0
                }
            }
        }
    }

    private fun setTitleSubtitleImage(m: ZV2ImageTextSnippetDataType16) {
        m.imageData?.let {
            // When image data has no dimension interface, it is reported through
            // ImageDimensionUtils and the image is still bound.
            if (it.imageDimensionInterface == null) {
                ImageDimensionUtils.reportMissingDimension()
            }
        }

        image.bindZImageVisibility(m.imageData, null)
        title.bindMarkdownTextDefaults(m.titleData)
        subtitle.bindTextDataDefaults(m.subtitleData)
    }

    /**
     * The separator below the top container is shown only when the container has title data, and
     * that same title is bound to the restaurant name view.
     */
    private fun setTopContainer(m: ZV2ImageTextSnippetDataType16) {
        m.topContainer?.titleData?.also {
            separator?.visibility = VISIBLE
        } ?: run {
            separator?.visibility = GONE
        }
        restaurantName?.bindMarkdownTextDefaults(m.topContainer?.titleData)
    }

    /**
     * Up to two top-left images reuse the two fixed views. More than two replace the container's
     * children with a new view for each image, and null or empty data hides everything.
     */
    private fun setTopLeftImages(m: ZV2ImageTextSnippetDataType16) {
        m.topLeftImages?.takeIf { it.isNotEmpty() }?.let { imageSnippetData ->
            topLeftImageContainer.visibility = VISIBLE
            val size = imageSnippetData.size
            val radius = defaultRadius
            if (size <= 2) {
                // The many-images branch removes topImage1 and topImage2 from the container. Their
                // parent being null shows that happened, so they are added back before reuse.
                if (topImage1.parent == null) {
                    topLeftImageContainer.removeAllViews()
                    topLeftImageContainer.addView(topImage1)
                    topLeftImageContainer.addView(topImage2)
                }
                // getItemOrNull supplies null for a missing second image, so with one image
                // topImage2 is given null data.
                topImage1.setAspectRatioSize(
                    getItemOrNull(0, imageSnippetData),
                    radius,
                    R.dimen.dimen_16
                )
                topImage2.setAspectRatioSize(
                    getItemOrNull(1, imageSnippetData),
                    radius,
                    R.dimen.dimen_16
                )
                topImage1.bindImageVisibility(getItemOrNull(0, imageSnippetData), null)
                topImage2.bindImageVisibility(getItemOrNull(1, imageSnippetData), null)
            } else {
                topImage1.visibility = GONE
                topImage2.visibility = GONE
                // Fresh image views are created on every bind in this branch. removeAllViews first
                // drops the previous bind's children so they do not pile up.
                topLeftImageContainer.removeAllViews()
                m.topLeftImages?.forEach {
                    val image = ZRoundedImageView(context)
                    image.layoutParams =
                        ConstraintLayout.LayoutParams(
                            ConstraintLayout.LayoutParams.WRAP_CONTENT,
                            ConstraintLayout.LayoutParams.WRAP_CONTENT
                        )
                    image.bindImageVisibility(it, null)
                    image.setAspectRatioSize(it, radius, R.dimen.dimen_16)

                    topLeftImageContainer.addView(image)
                    // The margin is applied after addView, because the view needs its parent's
                    // layout params before a margin can be set.
                    image.setMarginsDefaults(bottom = R.dimen.size_3)
                }
            }
        }
            ?: run {
                topImage1.visibility = GONE
                topImage2.visibility = GONE
                topLeftImageContainer.visibility = GONE
            }
    }

    /**
     * Shows a banner title above the image frame when a main container exists. The frame is pulled
     * up under the banner with rounded top corners, and without a container the frame returns to a
     * femto top margin with no outline.
     */
    private fun setTopTitle(container: TopContainer?) {
        if (container == null) {
            imageFrameLayout.outlineProvider = null
            imageFrameLayout.setMarginsDefaults(top = R.dimen.sushi_spacing_femto
            )
            topTextTitle.visibility = GONE
        } else {
            topTextTitle.setPaddingFromResources(
                start = R.dimen.sushi_spacing_base,
                top = R.dimen.sushi_spacing_mini,
                end = R.dimen.sushi_spacing_base,
                bottom = R.dimen.size_32
            )
            // Uses cornerRadius, which setMultiTagSubtitleImageRadius has already refreshed from
            // the model earlier in setData.
            setTopRoundedOutline(cornerRadius, 0, imageFrameLayout)

            // The negative size_27 top margin overlaps the frame with the banner's size_32 bottom
            // padding, so the white title stays in the part of the banner that is not covered.
            imageFrameLayout.setMarginsDefaultsNullable(
                top = -ResourceUtils2.getDimensionPixelOffset(R.dimen.size_27)
            )
            topTextTitle.bindZText(
                ZTextData.create(
                    type = 20,
                    textData = container.titleData,
                    textColor = R.color.sushi_white,
                    maxLines = 1
                )
            )
            // The gradient background uses the container's border colour, white by default, and
            // its border width converted with dpToPxSystem, or no stroke when unset. With no
            // gradient the background is cleared.
            container.bgGradient?.also {
                val radius = cornerRadius
                val colorData = container.borderColor
                val orientation =
                    container.bgGradient.getOrientationFromData()
                        ?: GradientDrawable.Orientation.TOP_BOTTOM
                val color = context.resolveColorData(colorData) ?: ResourceUtils2.getColor(R.color.sushi_white)
                setGradientBackgroundRadiusWithStroke(
                    topTextTitle,
                    it,
                    radius,
                    orientation,
                    color,
                    container.borderWidth?.dpToPxSystem() ?: 0
                )
            }
                ?: run {
                    topTextTitle.background = null
                }
        }
    }

    /**
     * Vertical subtitles are only available when the model also implements
     * VerticalSubtitleProvider. Otherwise, or when its list is null, both subtitle views are
     * hidden.
     */
    private fun setVerticalSubtitles(m: ZV2ImageTextSnippetDataType16) {
        val verticalSubtitles = (m as? VerticalSubtitleProvider)?.verticalSubtitles
        if (verticalSubtitles != null) {
            populateVerticalSubtitles(
                verticalSubtitlesLL.context,
                verticalSubtitles,
                verticalSubtitlesLL,
                textViewType = 23,
                textAlignment = R.color.sushi_grey_800,
                paddingTop = verticalSubtitlesLL.context.getPixelOffset(R.dimen.sushi_spacing_micro),
                maxLines = subtitleCount,
                horizontalSubtitleView = verticalSubtitleView
            )
        } else {
            verticalSubtitlesLL.visibility = GONE
            verticalSubtitleView.visibility = GONE
        }
    }

    /**
     * Used for both the info container and the top info container. The group is shown only when
     * the container and its title data are present; in every other case the outer fallback hides
     * it.
     */
    fun setInfoContainer(
        container: TopContainer?,
        group: ViewGroup,
        view: ZTextView,
    ) {
        container?.let { containerData ->
            containerData.titleData?.let {
                group.visibility = VISIBLE

                // Background priority is a gradient first, then a resolved bgColor, then no
                // background. The second fallback runs only when the colour cannot be resolved.
                containerData.bgGradient?.also {
                    val gradientDrawable = it.getLinearGradientColorDrawable(context)

                    group.background = gradientDrawable
                } ?: run {
                    context.resolveColorData(containerData.bgColor)
                        ?.also {
                            group.setBackgroundColor(it)
                        }
                } ?: run {
                    group.background = null
                }

                // Alpha follows bgColor's transparency even when a gradient is used. A
                // transparency of 0.2 gives 0.8, and none gives full opacity.
                group.alpha = 1.0f - (containerData.bgColor?.transparency?.toFloat() ?: 0f)

                // Only the main info container has an image view; the top info container's group
                // skips that binding.
                if (group == infoContainer) {
                    infoContainerImage.bindImageVisibility(containerData.image, null)
                }
                view.bindTextDataDefaults(
                    ZTextData.create(
                        type = 32,
                        textData = containerData.titleData,
                        textColor = R.color.sushi_white
                    )
                )
                view.compoundDrawablePadding =
                    context.getPixelOffset(R.dimen.sushi_spacing_mini)

                // The title's alignment string is turned into a gravity with getGravityFromString
                // and applied to the text view.
                view.setViewGravity(it.alignment.getGravityFromString())
            }
        }
            ?: run {
                group.visibility = GONE
            }
    }

    /**
     * Chooses the data by which view is passed in, checked by identity against subtitle2 and
     * subtitle3. Any other view is left untouched.
     */
    fun bindSubtitleData(view: ZTextView, m: ZV2ImageTextSnippetDataType16) {
        if (view == subtitle2) {
            view.bindMarkdownTextDefaults(m.subtitle2Data)
        }
        if (view == subtitle3) {
            view.bindMarkdownTextDefaults(m.subtitle3Data)
        }
    }

    /**
     * Null data returns at once and keeps the previous binding. The binder order matters:
     * setRightToggleButton runs after setInfoContainer, and setTopTitle after
     * setMultiTagSubtitleImageRadius.
     */
    override fun setData(data: ZV2ImageTextSnippetDataType16?) {
        data ?: return
        snippetData = data

        spannableBuilder.clear()
        setTitleSubtitleImage(data)
        setDataToBottomContainer(data)
        setSubtitlesWithPrefixImages(data)
        setVerticalSubtitles(data)
        setTopLeftImages(data)
        setBottomTagsContainer(data)
        setTopContainer(data)
        setStepperContainer(data)
        setRatingItem(data)
        setRootContainerMargin(data)
        setInfoContainer(data.infoContainer, infoContainer, infoContainerTitle)
        setInfoContainer(data.topInfoContainer, topInfoContainer, topInfoContainerTitle)
        setRightToggleButton(data)
        setMultiTagSubtitleImageRadius(data)
        // A new outline provider is installed on every bind, built around this view.
        rootContainer.outlineProvider = RoundedOutlineProvider2(this)
        setContainerHeight(data)

        setTopTitle(data.mainContainer)
        // Runs after the constructor's elevation setup, so the extra image decides the root
        // container's final elevation for this model.
        setPrefixImage(data.extraImage)
        // isTracked is stored on the model, so the analytics report goes out once per model object
        // even if it is bound many times. The flag is set whether or not a logger exists, so a
        // model bound while the logger is null is never reported later.
        if (!data.isTracked) {
            EventLoggerUtils.logger?.let { logger ->
                logger.onLoading()
                AnalyticsHelper.instance.reportFailure(data, null)
            }
        }
        data.isTracked = true
    }
}
