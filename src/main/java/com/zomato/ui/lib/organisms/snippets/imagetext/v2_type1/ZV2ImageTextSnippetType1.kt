/*
 * Builds a card that shows a main image with overlay tags, gradients and toggle animations, then a
 * title, subtitles, ratings and up to two bottom containers, all bound from one
 * V2ImageTextSnippetDataType1. The init block inflates the layout, looks up every child view and
 * applies fixed paddings, backgrounds and listeners. setData stores the data in snippetData and
 * binds each region in turn, ending with applyCardStyle, updateRightLottieState and the subtitle
 * icon. Most helper methods read snippetData instead of taking a parameter, so setData must assign
 * it before they run. Toggle animation state is read and written on the data object through
 * ToggleStateHolder, which ButtonBookmarkHelper uses.
 */
package com.zomato.ui.lib.organisms.snippets.imagetext.v2_type1

import com.zomato.ui.lib.utils.setAspectRatioSize
import android.animation.AnimatorInflater
import android.content.Context
import android.graphics.drawable.GradientDrawable
import android.text.SpannableStringBuilder
import android.util.AttributeSet
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.LinearLayout
import androidx.constraintlayout.widget.ConstraintLayout
import com.calvizo.storeob.R
import com.zomato.ui.atomiclib.animation.ZLottieAnimationView
import com.zomato.ui.atomiclib.atom.ZButton
import com.zomato.ui.atomiclib.atom.ZRoundedImageView
import com.zomato.ui.atomiclib.atom.ZTag
import com.zomato.ui.atomiclib.atom.ZTextView
import com.zomato.ui.atomiclib.atom.ZTruncatedTextView
import com.zomato.ui.atomiclib.atom.staticviews.StaticTextView
import com.zomato.ui.atomiclib.data.image.ZImageData
import com.zomato.ui.atomiclib.data.text.ZTagData
import com.zomato.ui.atomiclib.data.text.ZTextData
import com.zomato.ui.atomiclib.snippets.RatingSnippetItem
import com.zomato.ui.lib.data.button.ToggleButtonData
import com.zomato.ui.lib.organisms.snippets.rescards.imagebottomcontainer.ImageBottomContainerView
import com.zomato.ui.lib.snippets.ZImageTagView
import com.zomato.ui.lib.snippets.ZMultiTagView
import com.zomato.ui.lib.utils.VerticalSubtitleView
import com.zomato.ui.lib.utils.appendSubtitles
import com.zomato.ui.lib.utils.isSameSubtitleStyle
import com.zomato.ui.lib.utils.populateVerticalSubtitles
import com.zomato.ui.lib.utils.setCornerRadiusByType
import com.zomato.ui.lib.utils.setGradientBackground
import com.zomato.ui.lib.utils.setGradientBackgroundWithStroke
import com.zomato.ui.lib.utils.setImageViewSize
import com.zomato.ui.lib.utils.setViewHeight
import unnamed.setPrefixIcon
import unnamed.ActionHolder
import unnamed.ColorResolver
import unnamed.DataBindable
import unnamed.ImageTextType1AnimatorListener
import unnamed.getItemOrNull
import unnamed.SnippetActionClickListener
import unnamed.ToggleButtonClickListener
import unnamed.ToggleListener
import unnamed.ButtonBookmarkHelper
import unnamed.V2ImageTextAnimationListener
import unnamed.V2ImageTextSnippetCallback
import unnamed.V2ImageTextType1ClickListener
import unnamed.bindImage
import unnamed.bindImageVisibility
import unnamed.bindZImageVisibility
import unnamed.bindZText
import unnamed.getColorFromData
import unnamed.getDimenPixelSize
import unnamed.getGravityFromString
import unnamed.getScreenWidthPixels
import unnamed.getTextViewTypeFromSize
import unnamed.setBackgroundRounded
import unnamed.setBackgroundWithCornerRadii
import unnamed.setBackgroundWithStroke
import unnamed.setShapeBackgroundDefault
import unnamed.setImageSaturation
import unnamed.setMarginsDefaultsNullable
import unnamed.setMarginsIfChanged
import unnamed.setPaddingFromResources
import unnamed.setOutlineClipDefault
import unnamed.bindTextDataDefaults
import unnamed.toPixelsSystem

class ZV2ImageTextSnippetType1 @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
    interactionCallback: V2ImageTextSnippetCallback? = null,
) : ConstraintLayout(context, attrs, defStyleAttr), DataBindable<V2ImageTextSnippetDataType1> {

    // region UI Components
    val textBuilder = SpannableStringBuilder()
    val bottomLeftTag: ZTag
    val bottomRightTag: ZTag
    val bottomLeftImage: ZRoundedImageView
    /**
     * Main image. Its aspect ratio is fixed at 1.5 both in init and in setData. Its corner radius
     * is set twice per bind, and the value from applyCardStyle is the one that stays.
     */
    val imageContainer: ZRoundedImageView
    /**
     * Sits behind the image. applyCardStyle gives it a white fill and a thin stroke, using the
     * same radius as imageContainer.
     */
    val imageDummyContainer: FrameLayout
    val imageTagText: ZTextView
    val multiTagView: ZMultiTagView
    val ratingSnippet: RatingSnippetItem
    val rightAction: ZButton
    val subtitle1: ZTextView
    val tagLayout: LinearLayout
    /**
     * Its background, when it has one, is tinted with the first gradient color of the tag layout.
     */
    val tagTriangleView: View
    val titleView: ZTextView
    val topLeftImage: ZRoundedImageView
    val topLeftTag: ZTag
    /**
     * Used only when all vertical subtitles share one style and none has a prefix image. Its text
     * is the spannable built in textBuilder.
     */
    val verticalSubtitles: ZTextView
    /**
     * This view and verticalSubtitlesLL are filled by populateVerticalSubtitles whenever the
     * single-text path is not taken.
     */
    val verticalSubtitleView: VerticalSubtitleView
    val verticalSubtitlesLL: LinearLayout
    val bottomContainer1: ImageBottomContainerView
    val bottomContainer2: ImageBottomContainerView
    val bottomRatingSnippet: RatingSnippetItem
    /**
     * Its height is set to 30% of the laid-out image height while gradient data is present.
     */
    val bottomGradientView: View
    val tag1View: ZImageTagView
    val tag1Container: FrameLayout
    val truncatedSubtitle: ZTruncatedTextView
    /**
     * Used only when the toggle type is "notify_me". Other toggle types animate topRightLottie.
     */
    val rightLottie: ZLottieAnimationView
    val rightLottieText: ZTextView
    val rightLottieContainer: LinearLayout
    val imageBottomText: StaticTextView
    val imageBottomTextContainer: View
    /**
     * Nullable and reached through ?. everywhere, so binding continues when the layout has no view
     * with this id.
     */
    val topRightLottie: ZLottieAnimationView?
    val imageSubtitle1: ZRoundedImageView
    // endregion

    private fun setImageLeadingOffset(type: V2ImageTextSnippetDataType1) {
        // A missing image or offset gives 0, so the margin helper is still called with a number
        // rather than skipped.
        val offset = type.getBottomLeftImage()?.imageLeadingOffset ?: 0
        bottomLeftImage.setMarginsDefaultsNullable(offset.toPixelsSystem())
    }

    private fun setSubtitle1Image(type: V2ImageTextSnippetDataType1) {
        val iconData = type.subtitleData?.prefixImage

        // Runs as the very last step of setData, after subtitle1 has been bound. Visibility
        // follows the prefix image passed to bindImageVisibility.
        imageSubtitle1.setImageViewSize(
            iconData,
            R.dimen.dimen_14,
            R.dimen.dimen_14
        )
        imageSubtitle1.bindImageVisibility(type.subtitleData?.prefixImage, null)
    }

    private fun setUpRatingView(type: V2ImageTextSnippetDataType1?) {
        val bottomRatingSnippet = bottomRatingSnippet
        val ratingSnippet = ratingSnippet
        // An empty rating list counts as missing, so the top rating row is hidden rather than
        // bound with nothing.
        val ratingItems = type?.getRatingItems()?.takeIf { it.isNotEmpty() }
        if (ratingItems != null) {
            ratingSnippet.visibility = View.VISIBLE
            ratingSnippet.bindRatingData(null, ratingItems)
        } else {
            ratingSnippet.visibility = View.GONE
        }
        // The bottom rating row is decided on its own, so both rows, one of them or neither can
        // show for the same data.
        val bottomRatingData = type?.getRatingSnippetData()
        if (bottomRatingData != null) {
            bottomRatingSnippet.visibility = View.VISIBLE
            bottomRatingSnippet.setRatingSnippetItem(bottomRatingData)
        } else {
            bottomRatingSnippet.visibility = View.GONE
        }
    }

    /**
     * Assigned by setData before any other binding. The helper methods and ToggleStateHolder read
     * it, so it must be set before they run.
     */
    var snippetData: V2ImageTextSnippetDataType1? = null
    /**
     * Starts as the constructor callback. bindRightAction forwards it only when it also implements
     * ToggleListener.
     */
    var interaction: V2ImageTextSnippetCallback? = interactionCallback

    /**
     * setData calls this after setting the background color and the aspect-ratio corner radius, so
     * the background and image radius set here are the ones that remain. With shouldUseDecoration
     * false it draws a rounded background: getRadius, or 0 when absent, filled with bgColor or
     * transparent. Any other value, including null data, clears the background.
     */
    fun applyCardStyle() {
        // All four sides get sushi_spacing_base only when getShouldShowPadding returns true.
        // False, null or a missing snippetData gives zero padding on every side.
        val hasPadding = snippetData?.getShouldShowPadding() == true
        this.setPaddingFromResources(
            if (hasPadding) R.dimen.sushi_spacing_base else R.dimen.dimen_0,
            if (hasPadding) R.dimen.sushi_spacing_base else R.dimen.dimen_0,
            if (hasPadding) R.dimen.sushi_spacing_base else R.dimen.dimen_0,
            if (hasPadding) R.dimen.sushi_spacing_base else R.dimen.dimen_0,
        )

        if (snippetData?.shouldUseDecoration == false) {
            val cornerRadius = snippetData?.getRadius()?.toPixelsSystem() ?: 0
            val bgColor = getColorFromData(context, snippetData?.bgColor) ?: context.resources.getColor(
                R.color.color_transparent
            )

            setBackgroundRounded(
                cornerRadius,
                bgColor,
                this
            )
        } else {
            background = null
        }

        // With a radius of 8 in the data, the value used is toPixelsSystem(8) as a float. With no
        // radius, the v2_type1_corner_radius dimension is used. This value replaces the 12 or 10
        // dimen radius that setData chose from the aspect ratio.
        val radius = snippetData?.getRadius()?.toPixelsSystem()?.toFloat()
            ?: context.resources.getDimension(R.dimen.v2_type1_corner_radius)

        imageContainer.setCornerRadius(radius)

        // The image is raised by the pico spacing in Z unless getShouldRemoveElevation is true. In
        // that case it lies flat at 0.
        if (snippetData?.getShouldRemoveElevation() == true) {
            imageContainer.translationZ = 0f
        } else {
            imageContainer.translationZ = context.resources.getDimension(R.dimen.sushi_spacing_pico)
        }

        // Uses the same radius as the image so the corners of the two line up. The stroke is half
        // a dimen wide, in strokeColor or else grey 200.
        imageDummyContainer.setShapeBackgroundDefault(
            ColorResolver.getColor(context, R.color.sushi_white),
            radius,
            getColorFromData(
                context,
                snippetData?.strokeColor
            ) ?: ColorResolver.getColor(context, R.color.sushi_grey_200),
            context.resources.getDimension(R.dimen.dimen_point_five).toInt(),
            null
        )
    }

    /**
     * Adapts the current data to ActionHolder for ButtonBookmarkHelper. It captures snippetData at
     * construction and throws if it is null, so every caller builds it inside snippetData?.let or
     * after setData has assigned it. The animation state is stored on the data object, so it
     * travels with that item when the item is bound again.
     */
    class ToggleStateHolder(type: ZV2ImageTextSnippetType1) : ActionHolder {

        private val snippetData: V2ImageTextSnippetDataType1 = type.snippetData!!
        /**
         * Reads getToggleState, while the rest of the class reads getToggleButtonData.
         */
        private val toggleData: ToggleButtonData? = type.snippetData?.getToggleState()

        override fun setAnimationState(state: Int) {
            snippetData.animationState = state
        }

        override fun getToggleButtonData(): ToggleButtonData? {
            return toggleData
        }

        override fun getAnimationState(): Int {
            return snippetData.animationState
        }
    }

    /**
     * Routes an animation update by toggle type. "notify_me" drives rightLottie and removes the
     * container's click listener, which updateRightLottieState sets again only while the toggle is
     * unselected. Any other type drives topRightLottie. Nothing animates while snippetData is
     * null, but for "notify_me" the listener is still removed.
     */
    fun updateToggleAnimation(type: String, playAnimation: Boolean) {
        if (type == "notify_me") {
            snippetData?.let {
                ButtonBookmarkHelper.applyAnimationState(ToggleStateHolder(this), rightLottie, playAnimation)
            }
            rightLottieContainer.setOnClickListener(null)
        } else {
            snippetData?.let { ButtonBookmarkHelper.applyAnimationState(ToggleStateHolder(this), topRightLottie, playAnimation) }
        }
    }

    fun bindRightAction(
        button: ZButton,
        data: ToggleButtonData?
    ) {
        // interaction is passed only when it also implements ToggleListener; otherwise the helper
        // gets null as the listener.
        ButtonBookmarkHelper.bindButtonData(
            button,
            data,
            this.interaction as? ToggleListener
        )
    }

    /**
     * Shows truncatedSubtitle only when getTitleText has both text and a maxTruncationLineLimit. A
     * missing title, text or limit hides the view, through the configured flag or the outer run
     * block.
     */
    fun bindTruncatedSubtitle() {
        snippetData?.getTitleText()?.let { titleData ->
            var configured = false
            titleData.text?.let { text ->
                truncatedSubtitle.visibility = View.VISIBLE
                titleData.maxTruncationLineLimit?.let { maxLines ->
                    val screenWidth = context.getScreenWidthPixels()
                    // Space reserved beside the text is 20% of the screen width plus four base
                    // spacings. For example, a 1080 px screen with a 16 px base spacing gives 216
                    // + 64 = 280.
                    val radiusOffset = screenWidth * 0.2 +
                            context.resources.getDimensionPixelOffset(R.dimen.sushi_spacing_base) * 4

                    truncatedSubtitle.setTruncatedText(
                        text,
                        maxLines,
                        radiusOffset.toFloat()
                    )
                    configured = true
                }
            }

            if (!configured) {
                truncatedSubtitle.visibility = View.GONE
            }
        } ?: run {
            truncatedSubtitle.visibility = View.GONE
        }
    }

    fun bindBottomLeftImage() {
        // Hidden when the URL is null or empty, or whenever a multi-tag object exists. This check
        // is on the object alone, even one with an empty list, unlike the multiTagView check in
        // setData.
        val shouldHide =
            snippetData?.getBottomLeftImage()?.url.isNullOrEmpty() || snippetData?.getMultiTagData() != null
        if (shouldHide) {
            bottomLeftImage.visibility = View.GONE
        } else {
            // The image is sized at a 2.5 aspect ratio against the 13 dimen, and the same ratio
            // goes to the visibility binder.
            bottomLeftImage.setAspectRatioSize(
                snippetData?.getBottomLeftImage(), 2.5f,
                R.dimen.dimen_13
            )
            bottomLeftImage.bindZImageVisibility(
                ZImageData.create(snippetData?.getBottomLeftImage()),
                2.5f
            )
        }
    }

    /**
     * Follows the same steps as bindBottomLeftImage, but reads topLeftImage and ignores multi-tag
     * data.
     */
    fun bindTopLeftImage() {
        val shouldHide =
            snippetData?.topLeftImage?.url.isNullOrEmpty()
        if (shouldHide) {
            topLeftImage.visibility = View.GONE
        } else {
            topLeftImage.setAspectRatioSize(
                snippetData?.topLeftImage, 2.5f,
                R.dimen.dimen_13
            )
            topLeftImage.bindZImageVisibility(
                ZImageData.create(snippetData?.topLeftImage),
                2.5f
            )
        }
    }

    /**
     * A null argument returns at once and leaves the previous binding on screen. Otherwise the
     * order of steps matters. snippetData is set before the helpers that read it, the aspect-ratio
     * branch sets radii that applyCardStyle then overrides, and the toggle and icon steps come
     * last.
     */
    override fun setData(data: V2ImageTextSnippetDataType1?) {
        data ?: return
        // Cleared on every bind because appendSubtitles writes into this shared builder; without
        // this, a rebound view would still hold the previous subtitle text.
        textBuilder.clear()
        snippetData = data

        // Image Data
        val aspectRatio = 1.5f

        // The image is always bound at 1.5 whatever getAspectRatio returns. That value only picks
        // the spacing branch further down.
        imageContainer.bindImage(
            data.getImageData(),
            aspectRatio
        )

        // Gradient View
        bottomGradientView.visibility = View.GONE
        // The gradient height comes from the measured image. For example, a laid-out image 400 px
        // high gives a 120 px gradient, drawn from the bottom upward.
        data.getGradientData()?.let { gradientData ->
            // The gradient covers the lower 30% of the image, so it needs the laid-out image height
            if (imageContainer.isLaidOut && !imageContainer.isLayoutRequested) {
                bottomGradientView.setViewHeight((imageContainer.height * 0.3F).toInt())
                bottomGradientView.visibility = View.VISIBLE
                bottomGradientView.background = gradientData.getLinearGradientColorDrawable(
                    context = context,
                    orientation = GradientDrawable.Orientation.BOTTOM_TOP
                )
            } else {
                imageContainer.addOnLayoutChangeListener(object : View.OnLayoutChangeListener {
                    override fun onLayoutChange(
                        v: View,
                        left: Int,
                        top: Int,
                        right: Int,
                        bottom: Int,
                        oldLeft: Int,
                        oldTop: Int,
                        oldRight: Int,
                        oldBottom: Int
                    ) {
                        v.removeOnLayoutChangeListener(this)
                        bottomGradientView.setViewHeight((imageContainer.height * 0.3F).toInt())
                        bottomGradientView.visibility = View.VISIBLE
                        bottomGradientView.background = gradientData.getLinearGradientColorDrawable(
                            context = context,
                            orientation = GradientDrawable.Orientation.BOTTOM_TOP
                        )
                    }
                })
            }
        } ?: run {
            // Clearing the drawable as well as hiding the view leaves no old gradient on a rebound
            // view.
            bottomGradientView.background = null
            bottomGradientView.visibility = View.GONE
        }

        // Title & Subtitle
        titleView.bindTextDataDefaults(ZTextData.create(24, data.getTitleData()))
        // Records whether an alignment from the data was applied. When none was, the title falls
        // back to START gravity.
        var titleAligned = false
        data.getTitleData()?.alignment?.let { alignment ->
            titleView.gravity = getGravityFromString(alignment)
            // Padding is changed only under ConstraintLayout params. With an alignment the title
            // gets femto padding on every side; without one it gets only an end padding of 12
            // dimen.
            if (titleView.layoutParams is ConstraintLayout.LayoutParams) {
                val paddingStart = context.getDimenPixelSize(R.dimen.sushi_spacing_femto)
                val paddingTop = context.getDimenPixelSize(R.dimen.sushi_spacing_femto)
                val paddingEnd = context.getDimenPixelSize(R.dimen.sushi_spacing_femto)
                val paddingBottom = context.getDimenPixelSize(R.dimen.sushi_spacing_femto)

                titleView.setPadding(paddingStart, paddingTop, paddingEnd, paddingBottom)
                titleAligned = true
            }
        }
        if (!titleAligned) {
            titleView.gravity = Gravity.START
            if (titleView.layoutParams is ConstraintLayout.LayoutParams) {
                val endPadding = context.getDimenPixelSize(R.dimen.dimen_12)
                titleView.setPadding(0, 0, endPadding, 0)
            }
        }

        val configuredSubtitle1 = ZTextData.create(21, data.getSubtitleData())
        subtitle1.bindTextDataDefaults(configuredSubtitle1)
        // The prefix icon is drawn only when the data gives an icon size. Its color then comes
        // from the configured subtitle text data.
        data.getSubtitleData()?.prefixIcon?.size?.let { size ->
            subtitle1.setPrefixIcon(
                data.getSubtitleData()?.prefixIcon?.code,
                size.toPixelsSystem()
            )
            subtitle1.setCompoundDrawableColor(configuredSubtitle1.getIconColor(subtitle1.context))
        }
        // Gravity is set on every bind, even when the data has no alignment, so a previous value
        // is always replaced.
        val subtitleGrav =
            getGravityFromString(data.getSubtitleData()?.alignment)
        subtitle1.gravity = subtitleGrav

        bindTruncatedSubtitle()

        // Tag 1
        snippetData?.getTag1Data()?.let {
            tag1Container.visibility = View.VISIBLE
            it.tagText?.prefixIcon?.let { prefixIcon ->
                prefixIcon.size = context.getDimenPixelSize(R.dimen.dimen_12)
            }

            ZImageTagView.bindCenteredTagData(tag1View, it)

            // A tag with no font falls back to text type 31.
            val fontType = it.tagText?.font?.getTextViewTypeFromSize() ?: 31
            tag1View.setTextViewType(fontType)
            tag1View.setPadding(
                resources.getDimensionPixelOffset(R.dimen.sushi_spacing_micro),
                resources.getDimensionPixelOffset(R.dimen.sushi_spacing_nano),
                resources.getDimensionPixelOffset(R.dimen.sushi_spacing_micro),
                resources.getDimensionPixelOffset(R.dimen.sushi_spacing_nano)
            )
            // Sets the gap between the tag icon and its text to the nano spacing.
            tag1View.text.compoundDrawablePadding =
                resources.getDimensionPixelOffset(R.dimen.sushi_spacing_nano)
        } ?: run {
            tag1View.visibility = View.GONE
            tag1Container.visibility = View.GONE
        }

        // Top Left Tag
        topLeftTag.setTagData(data.getTopLeftTagData())
        // Both the fill and the stroke fall back to tag_background_transparency, so when the data
        // has no colors the border matches the fill.
        val topLeftTagBgColor =
            getColorFromData(topLeftTag.context, data.getTopLeftTagData()?.tagColorData) ?: ColorResolver.getColor(
                topLeftTag.context,
                R.color.tag_background_transparency
            )
        val topLeftTagCornerRadius =
            topLeftTag.context.getDimenPixelSize(R.dimen.sushi_spacing_micro).toFloat()
        val topLeftTagStrokeColor =
            getColorFromData(topLeftTag.context, data.getTopLeftTagData()?.borderColor)
                ?: ColorResolver.getColor(topLeftTag.context, R.color.tag_background_transparency)
        val topLeftTagStrokeWidth =
            topLeftTag.context.getDimenPixelSize(R.dimen.sushi_spacing_pico)
        topLeftTag.setShapeBackgroundDefault(
            topLeftTagBgColor,
            topLeftTagCornerRadius,
            topLeftTagStrokeColor,
            topLeftTagStrokeWidth,
            null
        )

        // Vertical Subtitles
        val firstHorizontalSubtitleWithImage =
            data.getVerticalSubtitles()?.firstOrNull { verticalSubtitleItem -> verticalSubtitleItem.horizontalSubtitles?.any { it.prefixImage != null } == true }?.horizontalSubtitles?.firstOrNull { it.prefixImage != null }
        // The single spannable TextView is used only when there is no such image and
        // isSameSubtitleStyle accepts the list. Both multi-view holders are hidden in that case.
        if (firstHorizontalSubtitleWithImage == null && isSameSubtitleStyle(data.getVerticalSubtitles())
        ) {
            verticalSubtitleView.visibility = View.GONE
            verticalSubtitlesLL.visibility = View.GONE
            verticalSubtitles.apply {
                val list = data.getVerticalSubtitles()?.takeIf { it.isNotEmpty() }
                // A null or empty list hides the text view instead of binding empty text.
                if (list != null && context != null) {
                    visibility = View.VISIBLE
                    // hasImage is passed as the inverse of whether any horizontal subtitle has a
                    // suffix icon.
                    val hasSuffixIcon =
                        list.any { it.horizontalSubtitles?.any { i -> i.suffixIcon != null } == true }
                    appendSubtitles(
                        builder = textBuilder,
                        context = context,
                        verticalSubtitles = list,
                        textSize = this.textSize,
                        minGapDrawable = " ",
                        hasImage = hasSuffixIcon.not()
                    )
                    this.text = textBuilder
                } else {
                    visibility = View.GONE
                }
            }
        } else {
            // The multi-view path applies the compact size_4 prefix image only when the aspect
            // ratio is at most 2.0. A missing ratio counts as Double.MAX_VALUE and passes null.
            verticalSubtitles.visibility = View.GONE
            data.getVerticalSubtitles()?.let { list ->
                populateVerticalSubtitles(
                    context,
                    list,
                    verticalSubtitlesLL,
                    textViewType = 21,
                    textAlignment = R.color.sushi_grey_600,
                    paddingTop = context.getDimenPixelSize(R.dimen.sushi_spacing_micro),
                    prefixImageSize = if ((data.getAspectRatio() ?: Double.MAX_VALUE) <= 2.0) context.getDimenPixelSize(R.dimen.size_4) else null,
                    horizontalSubtitleView = verticalSubtitleView,
                )
            }
        }

        // Multi Tag
        val multiTagData = data.getMultiTagData()?.takeIf { !it.tagDataList.isNullOrEmpty() }
        // An empty tag list counts as no data and hides the view.
        if (multiTagData != null) {
            multiTagView.setMultiTagData(multiTagData)
            multiTagView.visibility = View.VISIBLE
        } else {
            multiTagView.visibility = View.GONE
        }

        // Bottom Container
        val bottomContainerData = data.getBottomContainer()
        var bottomContainerShown = false
        if (bottomContainerData != null) {

            // Check if multiTagView has data. If yes, don't show items.
            val hasNoMultiTagData = data.getMultiTagData()?.tagDataList.isNullOrEmpty()

            if (hasNoMultiTagData && !bottomContainerData.items.isNullOrEmpty()) {
                bottomContainerShown = true
                // Each slot is hidden when its index has no item. Any item that is shown gets
                // shouldFoldAtStart set on its data before binding.
                val firstItem = getItemOrNull(0, bottomContainerData.items)
                if (firstItem != null) {
                    bottomContainer1.visibility = View.VISIBLE
                    firstItem.shouldFoldAtStart = true
                    bottomContainer1.setData(firstItem)
                } else {
                    bottomContainer1.visibility = View.GONE
                }
                val secondItem = getItemOrNull(1, bottomContainerData.items)
                if (secondItem != null) {
                    bottomContainer2.visibility = View.VISIBLE
                    secondItem.shouldFoldAtStart = true
                    bottomContainer2.setData(secondItem)
                } else {
                    bottomContainer2.visibility = View.GONE
                }

                // The bottom margin goes on the last visible container. With two items the first
                // gets 0 and the second 14 dimen; with one item the first gets 14 dimen.
                if (bottomContainer2.visibility == View.VISIBLE) {
                    bottomContainer1.setMarginsIfChanged(bottom = R.dimen.dimen_0)
                    bottomContainer2.setMarginsIfChanged(bottom = R.dimen.dimen_14)
                } else if (bottomContainer1.visibility == View.VISIBLE) {
                    bottomContainer1.setMarginsIfChanged(bottom = R.dimen.dimen_14)
                    bottomContainer2.setMarginsIfChanged(bottom = R.dimen.dimen_0)
                }
            }
        }
        // This covers missing container data, a non-empty multi-tag list, and an empty item list.
        if (!bottomContainerShown) {
            bottomContainer1.visibility = View.GONE
            bottomContainer2.visibility = View.GONE
        }

        // Right Action
        bindRightAction(rightAction, data.getToggleButtonData())

        // Restores topRightLottie to the animation state stored on the data. ToggleStateHolder can
        // be built here because snippetData was assigned at the top of setData.
        ButtonBookmarkHelper.bindAnimationState(topRightLottie, ToggleStateHolder(this))

        // Background Color
        if (data.getBgColor() != null) {
            setBackgroundColor(
                getColorFromData(
                    imageContainer.context,
                    data.getBgColor()
                ) ?: ColorResolver.getColor(
                    imageContainer.context,
                    R.color.color_transparent
                )
            )
        } else {
            setBackgroundColor(
                ColorResolver.getColor(
                    imageContainer.context,
                    R.color.color_transparent
                )
            )
        }

        // Click Action
        if (data.getClickAction() != null) {
            setOnClickListener(SnippetActionClickListener(3, this))
        } else {
            isClickable = false
        }

        setUpRatingView(data)

        // The tag strip is shown whenever tag layout data exists. Its text is bound in white
        // before the background rules below run.
        if (snippetData?.getTagLayoutData() == null) {
            tagLayout.visibility = View.GONE
        } else {
            tagLayout.visibility = View.VISIBLE
            val config = ZTextData.create(
                23,
                snippetData?.getTagLayoutData()?.tagText,
                textColorId = R.color.sushi_white
            )
            imageTagText.bindTextDataDefaults(config)
        }

        // Tag layout background
        var tagBackgroundTinted = false
        // Gradient colors give the tag text a gradient background with the first and last corner
        // pairs at zero and the middle two at micro radius. The triangle is then tinted with the
        // first gradient color.
        snippetData?.getTagLayoutData()?.gradientColorData?.let { gradientColorData ->
            imageTagText.visibility = View.VISIBLE

            val cornerNone = context.resources.getDimension(R.dimen.dimen_0)
            val cornerMicro = context.resources.getDimension(R.dimen.sushi_spacing_micro)
            setGradientBackground(
                imageTagText,
                gradientColorData,
                floatArrayOf(
                    cornerNone,
                    cornerNone,
                    cornerMicro,
                    cornerMicro,
                    cornerMicro,
                    cornerMicro,
                    cornerNone,
                    cornerNone
                ),
                GradientDrawable.Orientation.LEFT_RIGHT
            )

            val tagBgColor =
                getColorFromData(context, gradientColorData.colors?.let { it.firstOrNull() })
            // tagBackgroundTinted becomes true only when that color resolves and the triangle has
            // a background. Otherwise the solid path below runs and overwrites the gradient just
            // drawn.
            if (tagBgColor != null) {
                tagTriangleView.background?.let { triangleBackground ->
                    triangleBackground.setTint(tagBgColor)
                    tagBackgroundTinted = true
                }
            }
        }

        if (tagBackgroundTinted.not()) {
            // The solid path hides the tag text when its text is empty. Otherwise it draws
            // tagColorData, or white, with the same corner pattern.
            if (snippetData?.getTagLayoutData()?.tagText?.text.isNullOrEmpty()) {
                imageTagText.visibility = View.GONE
            } else {
                imageTagText.visibility = View.VISIBLE

                val cornerNone = context.resources.getDimension(R.dimen.dimen_0)
                val cornerMicro = context.resources.getDimension(R.dimen.sushi_spacing_micro)
                imageTagText.setBackgroundWithCornerRadii(
                    getColorFromData(
                        context,
                        snippetData?.getTagLayoutData()?.tagColorData
                    )
                        ?: resources.getColor(R.color.sushi_white),
                    floatArrayOf(
                        cornerNone,
                        cornerNone,
                        cornerMicro,
                        cornerMicro,
                        cornerMicro,
                        cornerMicro,
                        cornerNone,
                        cornerNone
                    )
                )
            }
        }

        bindBottomLeftImage()
        bindTopLeftImage()

        // Alpha is 1 minus the tag's transparency. For example, a transparency of 0.25 gives an
        // alpha of 0.75, and no tag or no transparency gives full opacity.
        bottomRightTag.apply {
            setZTagDataWithVisibility(
                snippetData?.getBottomRightTagData()?.let { ZTagData.create(it, tagColorRes = R.color.sushi_white, textColorRes = R.color.sushi_black) }
            )
            alpha = 1 - (snippetData?.getBottomRightTagData()?.transparency?.toFloat() ?: 0f)
        }
        bottomLeftTag.apply {
            setZTagDataWithVisibility(
                snippetData?.getBottomLeftTagData()?.let { ZTagData.create(it, tagColorRes = R.color.sushi_white, textColorRes = R.color.sushi_black) }
            )
            alpha = 1 - (snippetData?.getBottomLeftTagData()?.transparency?.toFloat() ?: 0f)
        }

        // Ratios up to 2.0 get the tighter layout, with a 12 dimen radius, micro margins and no
        // negative offsets. A missing ratio counts as Double.MAX_VALUE and takes the other branch,
        // with a 10 dimen radius and negative nano margins on the subtitle list views.
        // applyCardStyle later replaces the image radius but not the gradient clip radius.
        if ((data.getAspectRatio() ?: Double.MAX_VALUE) <= 2.0) {
            imageContainer.setCornerRadius(context.resources.getDimension(R.dimen.dimen_12))
            (titleView.layoutParams as ConstraintLayout.LayoutParams).topMargin =
                context.getDimenPixelSize(R.dimen.sushi_spacing_macro)
            (subtitle1.layoutParams as ConstraintLayout.LayoutParams).topMargin =
                context.getDimenPixelSize(R.dimen.sushi_spacing_micro)
            (verticalSubtitles.layoutParams as ConstraintLayout.LayoutParams).topMargin =
                context.getDimenPixelSize(R.dimen.sushi_spacing_micro)
            (verticalSubtitlesLL.layoutParams as ConstraintLayout.LayoutParams).topMargin = 0
            (verticalSubtitleView.layoutParams as ConstraintLayout.LayoutParams).topMargin = 0

            verticalSubtitlesLL.setPadding(
                0,
                context.getDimenPixelSize(R.dimen.sushi_spacing_micro),
                0,
                0
            )
            bottomGradientView.setOutlineClipDefault(context.resources.getDimension(R.dimen.dimen_12))
        } else {
            imageContainer.setCornerRadius(context.resources.getDimension(R.dimen.dimen_10))
            bottomGradientView.setOutlineClipDefault(context.resources.getDimension(R.dimen.dimen_10))
            (titleView.layoutParams as ConstraintLayout.LayoutParams).topMargin =
                context.getDimenPixelSize(R.dimen.sushi_spacing_macro)
            (subtitle1.layoutParams as ConstraintLayout.LayoutParams).topMargin =
                context.getDimenPixelSize(R.dimen.sushi_spacing_femto)
            (verticalSubtitles.layoutParams as ConstraintLayout.LayoutParams).topMargin =
                context.getDimenPixelSize(R.dimen.sushi_spacing_nano)
            (verticalSubtitlesLL.layoutParams as ConstraintLayout.LayoutParams).topMargin =
                context.getDimenPixelSize(R.dimen.sushi_spacing_nano_negative)
            (verticalSubtitleView.layoutParams as ConstraintLayout.LayoutParams).topMargin =
                context.getDimenPixelSize(R.dimen.sushi_spacing_nano_negative)
            verticalSubtitlesLL.setPadding(
                0,
                context.getDimenPixelSize(R.dimen.sushi_spacing_nano),
                0,
                0
            )
        }

        // The text defaults to one line when the data gives no maxLines.
        imageBottomText.bindZText(
            ZTextData.create(
                12,
                data.getBottomTextData(),
                textColorId = R.color.sushi_white,
                maxLines = data.getBottomTextData()?.maxLines ?: 1
            )
        )

        val bottomGradientData = data.getBottomGradientData()

        // Only the last two of the four corner pairs get the radius. The radius is getRadius in
        // pixels or the 10 dimen, and the stroke is transparent at the corner_stroke_one width.
        if (bottomGradientData != null) {
            val radius = data.getRadius()?.toPixelsSystem()?.toFloat()
                ?: context.resources.getDimension(
                    R.dimen.dimen_10
                )
            setGradientBackgroundWithStroke(
                imageBottomTextContainer,
                bottomGradientData,
                floatArrayOf(
                    0f, 0f,
                    0f, 0f,
                    radius, radius,
                    radius, radius
                ),
                GradientDrawable.Orientation.TOP_BOTTOM,
                ColorResolver.getColor(context, R.color.color_transparent),
                context.getDimenPixelSize(R.dimen.corner_stroke_one)
            )
        } else {
            imageBottomTextContainer.background = null
        }
        imageBottomText.gravity = getGravityFromString(data.getBottomTextData()?.alignment)
        // These four calls run last and in this order. applyCardStyle must follow the aspect-ratio
        // branch so that its image radius is the one kept.
        setImageLeadingOffset(data)
        applyCardStyle()
        updateRightLottieState()
        setSubtitle1Image(data)
    }

    /**
     * Shows the right Lottie group only for "notify_me" toggle data. It loads the animation from
     * the data's URL, restores the stored state, and shows the selected title in green or else the
     * unselected title. Any other toggle type hides the whole group.
     */
    fun updateRightLottieState() {
        val toggleData = snippetData?.getToggleButtonData()
        val isNotifyMe = toggleData?.type == "notify_me"

        if (isNotifyMe) {
            rightLottieContainer.visibility = View.VISIBLE
            rightLottie.visibility = View.VISIBLE
            rightLottieText.visibility = View.VISIBLE

            rightLottie.setAnimationFromUrl(snippetData?.getToggleButtonData()?.animationData?.url)
            // The holder is built only when snippetData is non-null, because its constructor
            // requires it.
            ButtonBookmarkHelper.bindAnimationState(rightLottie, snippetData?.let { ToggleStateHolder(this) })

            if (snippetData?.getToggleButtonData()?.isSelected == true) {
                rightLottieText.bindTextDataDefaults(
                    ZTextData.create(
                        42,
                        snippetData?.getToggleButtonData()?.selectedState?.title,
                        textColorId = R.color.sushi_green_500
                    )
                )
            } else {
                rightLottieText.bindTextDataDefaults(
                    ZTextData.create(
                        42,
                        snippetData?.getToggleButtonData()?.unselectedState?.title,
                        textColorAttr = R.attr.themeColor500,
                        textColorId = R.color.sushi_red_500
                    )
                )
            }
        } else {
            rightLottieContainer.visibility = View.GONE
            rightLottie.visibility = View.GONE
            rightLottieText.visibility = View.GONE
        }

        // Click Listener Logic
        if (snippetData?.getToggleButtonData()?.isSelected == true) {
            rightLottieContainer.setOnClickListener(null)
        } else {
            rightLottieContainer.setOnClickListener(ToggleButtonClickListener(this))
        }
    }

    companion object {
        const val DEFAULT_FLAG = 0
    }

    init {
        // The layout must be inflated before the lookups below, because every non-null view field
        // has to be assigned in this block.
        View.inflate(context, R.layout.layout_v2_image_text_snippet_type_1, this)
        bottomLeftTag = findViewById(R.id.bottomLeftTag)
        bottomRightTag = findViewById(R.id.bottomRightTag)
        bottomLeftImage = findViewById(R.id.bottom_left_image)
        imageContainer = findViewById(R.id.imageContainer)
        imageDummyContainer = findViewById(R.id.imageDummyContainer)
        imageTagText = findViewById(R.id.image_tag_text)
        multiTagView = findViewById(R.id.multitag_view)
        ratingSnippet = findViewById(R.id.ratingSnippet)
        rightAction = findViewById(R.id.rightAction)
        subtitle1 = findViewById(R.id.subtitle1)
        tagLayout = findViewById(R.id.tag_layout)
        tagTriangleView = findViewById(R.id.tag_triangle_view)
        titleView = findViewById(com.razorpay.R.id.title)
        topLeftImage = findViewById(R.id.topLeftImage)
        topLeftTag = findViewById(R.id.topLeftTag)
        verticalSubtitles = findViewById(R.id.verticalSubtitiles)
        verticalSubtitleView = findViewById(R.id.verticalSubtitleView)
        verticalSubtitlesLL = findViewById(R.id.verticalSubtitlesLL)
        bottomContainer1 = findViewById(R.id.bottomContainer1)
        bottomContainer2 = findViewById(R.id.bottomContainer2)
        bottomRatingSnippet = findViewById(R.id.bottomRatingSnippet)
        bottomGradientView = findViewById(R.id.bottom_gradient_view)
        tag1View = findViewById(R.id.tag1View)
        tag1Container = findViewById(R.id.tag1container)
        truncatedSubtitle = findViewById(R.id.truncatedSubtitle)
        rightLottie = findViewById(R.id.right_lottie)
        rightLottieText = findViewById(R.id.right_lottie_text)
        rightLottieContainer = findViewById(R.id.right_lottie_container)
        imageBottomText = findViewById(R.id.image_bottom_text)
        imageBottomTextContainer = findViewById(R.id.image_bottom_text_container)
        topRightLottie = findViewById(R.id.top_right_lottie)
        imageSubtitle1 = findViewById(R.id.image_subtitle1)

        // Handles taps and animation events for the toggles that are not "notify_me". Both are
        // attached through ?. since the view may be absent.
        topRightLottie?.setOnClickListener(V2ImageTextType1ClickListener(this))
        topRightLottie?.addAnimatorListener(ImageTextType1AnimatorListener(this))

        // The card wraps its content in both directions unless a parent replaces these params.
        layoutParams = ConstraintLayout.LayoutParams(
            ViewGroup.LayoutParams.WRAP_CONTENT,
            ViewGroup.LayoutParams.WRAP_CONTENT
        )
        // Matches the 1.5 ratio that setData uses when it binds the image.
        imageContainer.setAspectRatio(1.5f)

        // A state list animator runs on changes to the view's drawable states, here using the
        // scale_animator resource.
        stateListAnimator = AnimatorInflater.loadStateListAnimator(context, R.animator.scale_animator)

        // Lets children of this view draw outside their bounds, which the negatively translated
        // tag strip relies on.
        clipChildren = false
        val tagCornerRadius = context.getDimenPixelSize(R.dimen.v2_type1_corner_radius).toFloat()
        // Starting tag background is a translucent fill and stroke, with zero radius on the first
        // and last corner pairs. setData replaces it whenever tag layout data is present and has
        // text or a gradient.
        imageTagText.setBackgroundWithStroke(
            ColorResolver.getColor(
                context,
                R.color.tag_background_transparency
            ),
            floatArrayOf(
                0f,
                0f,
                tagCornerRadius,
                tagCornerRadius,
                tagCornerRadius,
                tagCornerRadius,
                0f,
                0f
            ),
            ColorResolver.getColor(
                context,
                R.color.tag_background_transparency
            ),
            context.getDimenPixelSize(R.dimen.sushi_spacing_femto)
        )
        // The negative translation moves the tag strip left by the mini spacing without changing
        // its laid-out position.
        tagLayout.translationX = -resources.getDimensionPixelSize(R.dimen.sushi_spacing_mini).toFloat()

        // Sets the gap between subtitle1's prefix icon and its text.
        subtitle1.compoundDrawablePadding = context.getDimenPixelSize(R.dimen.size_3)

        val left = topLeftTag.context.getDimenPixelSize(R.dimen.sushi_spacing_mini)
        val top = topLeftTag.context.getDimenPixelSize(R.dimen.sushi_spacing_nano)
        val right = topLeftTag.context.getDimenPixelSize(R.dimen.sushi_spacing_mini)
        val bottom = topLeftTag.context.getDimenPixelSize(R.dimen.sushi_spacing_nano)

        topLeftTag.setPadding(left, top, right, bottom)

        // The two bottom tags share a tighter padding: nano horizontally and pico vertically.
        val hPadding = context.getDimenPixelSize(R.dimen.sushi_spacing_nano)
        val vPadding = context.getDimenPixelSize(R.dimen.sushi_spacing_pico)
        bottomRightTag.setPadding(hPadding, vPadding, hPadding, vPadding)
        bottomLeftTag.setPadding(hPadding, vPadding, hPadding, vPadding)

        // Animation events from the "notify_me" Lottie go back to this view through
        // V2ImageTextAnimationListener.
        rightLottie.addAnimatorListener(V2ImageTextAnimationListener(this))
        // Children may also draw into this view's padding area, which applyCardStyle can make
        // non-zero.
        clipToPadding = false
    }
}
