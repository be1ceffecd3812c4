/*
 * Renders a card with an optional image, title, several subtitles, tags, ratings, a stepper or
 * button, and an optional bottom container. It animates the image between a small collapsed size
 * beside the text and a wide expanded size above it. setData is the entry point: it stores the
 * data, sizes the image, picks the expanded or collapsed layout, then binds each text, tag,
 * rating, separator and background block in turn, and finishes with the stepper-or-button choice
 * and the bottom container. expandImage and collapseImage share the pixel sizes computed in init
 * and one transition set; they reorder the parent container through setConstraints and load
 * pictures through loadImage. Taps on the image, stepper, button and card are forwarded to the
 * optional callback together with the data stored at tap time.
 */
package com.zomato.ui.lib.organisms.snippets.imagetext.v2type23

import android.animation.AnimatorInflater
import android.content.Context
import android.text.SpannableString
import android.text.Spanned
import android.text.TextUtils
import android.text.style.StrikethroughSpan
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.DecelerateInterpolator
import android.widget.LinearLayout

import androidx.cardview.widget.CardView
import androidx.transition.ChangeBounds
import androidx.transition.Fade
import androidx.transition.TransitionManager
import androidx.transition.TransitionSet

import com.calvizo.storeob.R
import com.bumptech.glide.Glide
import com.google.android.flexbox.FlexboxLayout
import com.zomato.ui.atomiclib.atom.ZButton
import com.zomato.ui.atomiclib.atom.ZIconFontTextView
import com.zomato.ui.atomiclib.atom.ZRoundedImageView
import com.zomato.ui.atomiclib.atom.ZSeparator
import com.zomato.ui.atomiclib.atom.ZTextView
import com.zomato.ui.atomiclib.atom.ZTruncatedTextView
import com.zomato.ui.atomiclib.data.BarRatingData
import com.zomato.ui.atomiclib.data.ColorData
import com.zomato.ui.atomiclib.data.RatingData
import com.zomato.ui.atomiclib.data.StarRatingData
import com.zomato.ui.atomiclib.data.ZStarRatingData
import com.zomato.ui.atomiclib.data.image.ZImageData
import com.zomato.ui.atomiclib.data.text.TextData
import com.zomato.ui.atomiclib.data.text.ZTextData
import com.zomato.ui.atomiclib.molecules.ZStepper
import com.zomato.ui.atomiclib.snippets.RatingSnippetItem
import com.zomato.ui.atomiclib.snippets.SnippetConfigSeparatorType
import com.zomato.ui.atomiclib.snippets.ZMenuRating
import com.zomato.ui.lib.snippets.ZImageTagView

import unnamed.ColorUtils
import unnamed.DataBindable
import unnamed.EventLoggerUtils
import unnamed.ImageLoadHelper
import unnamed.RatingSnippetItemData
import unnamed.ResourceUtils
import unnamed.TrackingEventSender
import unnamed.ImageTextSnippetCallback3
import unnamed.TagViews
import unnamed.bindImageVisibility
import unnamed.setMarginsDefaultsNullable
import unnamed.ViewportDimension
import unnamed.bindIconData
import unnamed.bindImageDataDefaults
import unnamed.bindMarkdownTextDefaults
import unnamed.bindTextDataDefaults
import unnamed.computeItemWidth
import unnamed.createPlaceholderDefault
import unnamed.getColorFromData
import unnamed.getDimensionValue
import unnamed.getItemOrNull
import unnamed.getPixelOffset
import unnamed.getScreenWidthPixels
import unnamed.setBackgroundRounded
import unnamed.setImageSaturation
import unnamed.setMarginsDefaults
import unnamed.setMarginsFromResources
import unnamed.setPaddingFromResources
import unnamed.setShapeBackgroundDefault
import unnamed.toPixelsSystem

class ZV2ImageTextSnippetType23 @JvmOverloads constructor(
    ctx: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
    val interaction: ImageTextSnippetCallback3? = null
) : CardView(ctx, attrs, defStyleAttr), DataBindable<V2ImageTextSnippetDataType23> {
    /**
     * Holds the data from the last setData call. Every listener reads this field when it fires
     * instead of capturing a value, so callbacks see the latest binding; before the first setData
     * they receive null.
     */
    var snippetData: V2ImageTextSnippetDataType23? = null
    /**
     * Expanded size: the height comes from the expanded_image_menu_item dimen and the width is the
     * screen width minus both page-side spacings, both set in init.
     */
    private var expandedImageHeight: Int = 0
    private var expandedImageWidth: Int = 0
    /**
     * The collapsed and fallback sizes read the same two v2_23 container dimens in init, so a
     * border set to the fallback size matches the collapsed size.
     */
    private var collapsedImageHeight: Int = 0
    private var collapsedImageWidth: Int = 0
    private var fallbackImageHeight: Int = 0
    private var fallbackImageWidth: Int = 0
    /**
     * In init, carouselImageWidth equals expandedImageWidth and expandedImageMaxWidth equals
     * expandedImageHeight. expandedImageMaxHeight and expandedImageCropWidth equal the collapsed
     * height and width, so URLs built from them are the collapsed-size image despite the names.
     */
    private var carouselImageWidth: Int = 0
    private var expandedImageMaxWidth: Int = 0
    private var expandedImageMaxHeight: Int = 0
    private var expandedImageCropWidth: Int = 0
    /**
     * Collapsed size for the current item. It starts at the collapsed dimens in init, and setData
     * overwrites it from the item's width and aspect ratio or height.
     */
    private var currentImageHeight: Int = 0
    private var currentImageWidth: Int = 0

    /**
     * Captured in init as the image view's own layout params object; loadImage mutates it and
     * assigns it back so the view lays out again.
     */
    private lateinit var imageLayoutParams: ViewGroup.LayoutParams

    /**
     * Shared by expandImage and collapseImage; init fills it with a decelerating bounds change and
     * a fade-out.
     */
    private val expandTransition = TransitionSet()
    /**
     * Line limit passed to subtitle4's truncation in both description modes.
     */
    private val maxLines = 2
    /**
     * Nullable because it is looked up at the end of init; setData goes through safe calls on it.
     */
    private var dummyViewForSpacing: View? = null
    /**
     * Recomputed on every read: screen width minus the width that computeItemWidth returns for 2
     * and the items-per-screen dimen, plus the description padding dimen. For example, a 1080 px
     * screen, a 480 px item and 24 px of padding give 624. The result goes to setTruncatedText
     * together with maxLines.
     */
    private val paddingForDescription: Float
        get() {
            val t = getScreenWidthPixels(context)
            val itemWidth = computeItemWidth(
                context,
                2, 
                getDimensionValue(
                    context,
                    R.dimen.items_per_screen_v2_image_text_type_23,
                )
            )
            return (t - itemWidth) + resources.getDimension(R.dimen.v2_23_item_image_description_padding)
        }

    /**
     * Every view below is assigned in init right after inflation. Reading any of them before that
     * point throws an UninitializedPropertyAccessException.
     */
    private lateinit var bottomRatingContainer: LinearLayout
    private lateinit var bottomSeparator: ZSeparator
    private lateinit var dietaryTag: ZImageTagView
    private lateinit var healthyTagsContainer: FlexboxLayout
    private lateinit var image: ZRoundedImageView
    private lateinit var imageBorder: LinearLayout
    private lateinit var parentContainer: LinearLayout
    private lateinit var ratingItem: RatingSnippetItem
    private lateinit var ratingText: ZTextView
    private lateinit var ratingValue: ZMenuRating
    private lateinit var stepper: ZStepper
    private lateinit var subtitle1: ZTextView
    private lateinit var subtitle2: ZTextView
    private lateinit var subtitle3: ZTextView
    private lateinit var subtitle4: ZTruncatedTextView
    private lateinit var subtitle5: ZTextView
    private lateinit var subtitle6: ZTextView
    private lateinit var subtitle7: ZTextView
    private lateinit var tertiaryPillTag: ZImageTagView
    private lateinit var textContainer: LinearLayout
    private lateinit var textTagsContainer: FlexboxLayout
    private lateinit var title: ZTextView
    private lateinit var stepperButton: ZButton
    private lateinit var bottomContainer: LinearLayout
    private lateinit var bottomContainerSeparator: ZSeparator
    private lateinit var bottomTitle: ZTextView
    private lateinit var bottomTagContainer: LinearLayout
    private lateinit var tertiaryPillTagContainer: LinearLayout
    private lateinit var bottomTag: ZImageTagView
    private lateinit var bottomTagButton: ZTextView
    private lateinit var bottomTagButtonIcon: ZIconFontTextView
    private lateinit var bottomRatingWithStar: RatingSnippetItem

    /**
     * Switches parentContainer between a vertical stack (image expanded, above the text) and a
     * horizontal row (text beside the image), and resizes textContainer to match. The reorder is
     * decided from the first child's id. For example, with hasImage true and children
     * [textContainer, imageBorder], the text is moved to the end, giving [imageBorder,
     * textContainer].
     */
    private fun setConstraints(hasImage: Boolean) {
        val anchor = if (parentContainer.childCount > 0) parentContainer.getChildAt(0) else null

        // A missing first child counts as "text is not first".
        val textIsFirst = anchor != null && anchor.id == R.id.textContainer

        // Moves the first child to the end: the image goes first when expanded and last when collapsed
        val shouldReset =
            (hasImage && textIsFirst) ||
                (!hasImage && !textIsFirst)

        if (shouldReset) {
            if (parentContainer.childCount > 0) {
                parentContainer.removeViewAt(0)
            }
            parentContainer.addView(anchor)
        }

        // Remaining configuration
        textContainer.run {
            // Expanded: the text spans the full width with zero weight. It is lifted by dimen_17
            // when subtitle5 has non-blank text, otherwise it is not shifted.
            if (hasImage) {
                layoutParams = LinearLayout.LayoutParams(
                    LayoutParams.MATCH_PARENT,
                    LayoutParams.WRAP_CONTENT,
                    0f,
                )
                translationY =
                    if (snippetData?.subtitle5Data != null && snippetData?.subtitle5Data?.text.isNullOrBlank().not()) -context.resources.getDimension(R.dimen.dimen_17) else 0f
            } else {
                // Collapsed: zero width with weight 1, so the text takes whatever row space the
                // image leaves. Both branches write translationY, so a lift from an earlier
                // expanded binding does not carry over.
                translationY = 0f
                layoutParams = LinearLayout.LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f)
            }
            // The title's end margin follows the same state. It is menu_grid_item_image_width_new
            // when expanded and zero when collapsed.
            setTextDataMargin(hasImage)
        }

        // Orientation is set last, after the child order and the text params are already in place.
        parentContainer.orientation = if (hasImage) LinearLayout.VERTICAL else LinearLayout.HORIZONTAL
    }

    /**
     * Shows only one of the two controls. A non-null button hides the stepper and binds the
     * button; otherwise the button is hidden and the stepper is shown unless
     * stepperData.shouldHide is true. The button is read from snippetData and the stepper settings
     * from the data parameter; setData passes the same object for both.
     */
    private fun setStepperOrButton(data: V2ImageTextSnippetDataType23?) {
        val button = snippetData?.button

        if (button != null) {
            stepper.visibility = View.GONE
            ZButton.bindButtonData(stepperButton, snippetData?.button)
            stepperButton.compoundDrawablePadding =
                resources.getDimensionPixelSize(R.dimen.size_3)
        } else {
            stepperButton.visibility = View.GONE
            val buttonView: View? = stepper.findViewById(R.id.button_add)
            // Clears the background of the stepper's inner add view if it has one.
            buttonView?.setBackgroundResource(0)
            // Without stepper data the size type falls back to 4.
            val sizeType = data?.stepperData?.sizeType ?: 4
            stepper.setZStepperSizeType(sizeType)
            val shouldHide = data?.stepperData?.shouldHide == true
            if (shouldHide) {
                stepper.visibility = View.GONE
            } else {
                stepper.visibility = View.VISIBLE
            }
        }
    }

    private fun setTextDataMargin(hasImage: Boolean) {
        title.setMarginsDefaults(
            end = if (hasImage) R.dimen.menu_grid_item_image_width_new else R.dimen.dimen_0,
        )
    }

    /**
     * Makes the separator visible, then styles it by its type string; an unrecognised string
     * leaves the default styling with the separator shown. setData calls this only when a
     * separator type exists and hides the separator otherwise.
     */
    private fun setupBottomSeparator(type: SnippetConfigSeparatorType) {
        bottomSeparator.visibility = View.VISIBLE
        when (type.type) {
            "thick" -> {
                // grey 200
                bottomSeparator.setSeparatorColor(
                    ColorUtils.resolveColor(context, R.color.sushi_grey_200),
                )

                // set negative margins
                (bottomSeparator.layoutParams as? ViewGroup.MarginLayoutParams)?.setMargins(
                    -(context?.resources?.getDimension(R.dimen.sushi_spacing_base) ?: 0f).toInt(),
                    0,
                    -(context?.resources?.getDimension(R.dimen.sushi_spacing_base) ?: 0f).toInt(),
                    0,
                )
            }
            "dashed" -> {
                bottomSeparator.setZSeparatorType(4)
            }
            "line" -> {
                bottomSeparator.setSeparatorColor(
                    ColorUtils.resolveColor(context, R.color.sushi_grey_300),
                )
            }
            "line_end_to_end" -> {
                bottomSeparator.setMarginsFromResources(null, null, null, null)
                bottomSeparator.setSeparatorColor(
                    ColorUtils.resolveColor(context, R.color.sushi_grey_300),
                )
            }
        }
    }

    /**
     * The order is needed: the border size is written and the delayed transition starts before the
     * image rebind and setConstraints, so the resize and the reorder animate through
     * expandTransition. This is called from setData with isSync true and from an image tap.
     */
    fun collapseImage(isSync: Boolean) {
        with(imageBorder.layoutParams) {
            width = currentImageWidth
            height = currentImageHeight
        }

        // The collapsed row needs no start gap before the text.
        textContainer.setMarginsDefaults(start = R.dimen.dimen_0)
        TransitionManager.beginDelayedTransition(parentContainer, expandTransition)

        snippetData?.imageData?.let {
            image.bindImageDataDefaults(ZImageData.create(it))
        }

        setConstraints(false)

        // The thumbnail URL here is built from the collapsed dimens (see the size fields), while
        // loadImage builds the full URL from currentImageHeight and currentImageWidth. The two
        // URLs match only when the item uses the default collapsed size.
        val imageData = snippetData?.imageData
        loadImage(
            ZV2ImageTextSnippetType23.buildImageUrl(
                expandedImageMaxHeight,
                expandedImageCropWidth,
                imageData?.url,
            ),
            currentImageWidth,
            currentImageHeight,
            imageData?.placeHolderColor,
            isExpand = false,
            originalUrl = imageData?.url,
        )

        // With isSync, the expanded-size URL is also handed to applyScaleType with the carousel
        // width and expandedImageMaxWidth as its size. expandImage does the mirror step using the
        // collapsed values.
        if (isSync) {
            ImageLoadHelper.applyScaleType(
                ZV2ImageTextSnippetType23.buildImageUrl(
                    expandedImageMaxWidth,
                    carouselImageWidth,
                    imageData?.url,
                ),
                8,
                image.scaleType,
                ImageLoadHelper.ImageSize(
                    width = carouselImageWidth,
                    height = expandedImageMaxWidth,
                ),
            )
        }
    }

    /**
     * Mirror of collapseImage: the border takes the expanded size, the text gets a base-spacing
     * start margin and moves below the image, and the change runs through the same transition set.
     */
    fun expandImage(isSync: Boolean) {
        with(imageBorder.layoutParams) {
            width = expandedImageWidth
            height = expandedImageHeight
        }

        textContainer.setMarginsDefaults(start = R.dimen.sushi_spacing_base)

        TransitionManager.beginDelayedTransition(parentContainer, expandTransition)
        snippetData?.imageData?.let {
            image.bindImageDataDefaults(ZImageData.create(it))
        }

        setConstraints(true)

        // The thumbnail URL (expandedImageMaxWidth by carouselImageWidth) and loadImage's target
        // URL (expandedImageHeight by expandedImageWidth) hold equal values from init, so both
        // requests ask for the same resized image.
        val imageData = snippetData?.imageData
        loadImage(
            ZV2ImageTextSnippetType23.buildImageUrl(
                expandedImageMaxWidth,
                carouselImageWidth,
                imageData?.url,
            ),
            expandedImageWidth,
            expandedImageHeight,
            imageData?.placeHolderColor,
            isExpand = true,
            originalUrl = imageData?.url,
        )
        if (isSync) {
            ImageLoadHelper.applyScaleType(
                ZV2ImageTextSnippetType23.buildImageUrl(
                    expandedImageMaxHeight,
                    expandedImageCropWidth,
                    imageData?.url,
                ),
                8,
                image.scaleType,
                ImageLoadHelper.ImageSize(
                    width = expandedImageCropWidth,
                    height = expandedImageMaxHeight,
                ),
            )
        }
    }

    /**
     * The bottom block and its separator are hidden when the data has no bottomContainer. A tag
     * takes precedence over a button; with neither, all four tag and button views are hidden.
     */
    fun bindBottomContainer() {
        snippetData?.bottomContainer?.let { bottomContainerData ->
            bottomContainer.visibility = View.VISIBLE
            bottomContainerSeparator.visibility = View.VISIBLE
            // Reads the title through snippetData again; this is the same object as
            // bottomContainerData.
            bottomTitle.bindMarkdownTextDefaults(
                ZTextData.create(
                    textData = snippetData?.bottomContainer?.titleData,
                    zTextViewType = 21,
                    textColor = R.color.sushi_grey_900,
                ),
            )

            // Only the first rating entry is shown. A null list or an empty list leaves
            // bottomRatingWithStar as it was.
            snippetData?.bottomContainer?.bottomRatingSnippetData?.let { ratingSnippetDataList ->
                val ratingSnippetData = getItemOrNull(0, ratingSnippetDataList)
                if (ratingSnippetData != null) {
                    bottomRatingWithStar.setRatingSnippetItemWithVisibility(ratingSnippetData)
                }
            }

            val tagData = bottomContainerData.tag
            if (tagData != null) {
                bottomTagContainer.visibility = View.VISIBLE
                // The tag background falls back to grey 100 when the tag colour cannot be
                // resolved, and it is rounded with the dimen_4 radius.
                val backgroundColor = getColorFromData(context, tagData.tagColorData)
                    ?: ColorUtils.resolveColor(context, R.color.sushi_grey_100)
                setBackgroundRounded(
                    resources.getDimensionPixelOffset(R.dimen.dimen_4),
                    backgroundColor,
                    bottomTagContainer,
                )
                ZImageTagView.bindTagDataToView(bottomTag, tagData)
                bottomTagButton.visibility = View.GONE
                bottomTagButtonIcon.visibility = View.GONE
            } else {
                val buttonData = bottomContainerData.button
                // The button branch colours its text with the theme's 500 colour attribute,
                // falling back to red 500, and its suffix icon defaults to red 500.
                if (buttonData != null) {
                    bottomTagContainer.visibility = View.GONE
                    bottomTag.visibility = View.GONE
                    bottomTagButton.bindMarkdownTextDefaults(
                        ZTextData.create(
                            textData = TextData(buttonData.text),
                            zTextViewType = 21,
                            textColorAttr = R.attr.themeColor500,
                            textColor = R.color.sushi_red_500,
                        ),
                    )
                    bottomTagButtonIcon.bindIconData(
                        data = buttonData.suffixIcon,
                        defaultColor = ColorUtils.resolveColor(context, R.color.sushi_red_500),
                    )
                } else {
                    bottomTagButton.visibility = View.GONE
                    bottomTagContainer.visibility = View.GONE
                    bottomTagButtonIcon.visibility = View.GONE
                    bottomTag.visibility = View.GONE
                }
            }
        } ?: run {
            bottomContainer.visibility = View.GONE
            bottomContainerSeparator.visibility = View.GONE
        }
    }

    /**
     * setOnClickListener replaces any earlier listener, so calling this from init and again from
     * setData leaves one button listener. The stepper is reactivated first because an inactive
     * binding deactivates it.
     */
    fun bindStepperListeners() {
        stepper.activateStepper()
        // The button tap and the stepper's add tap run the same steps: onSelectionChanged with
        // true, then, only when a global logger exists, onLoading followed by a report carrying
        // stepperData.
        stepperButton.setOnClickListener {
            interaction?.onSelectionChanged(snippetData, true)
            val logger = EventLoggerUtils.logger
            if (logger != null) {
                logger.onLoading()
                TrackingEventSender.instance.reportFailure(snippetData?.stepperData, null)
            }
        }
        stepper.setStepperInterface(object : ZStepper.StepperInterface {
            // Remove maps to onSecondaryClick and reaching the maximum count maps to onLongClick,
            // each passing the current data.
            override fun onRemoveClicked() {
                interaction?.onSecondaryClick(snippetData)
            }

            override fun onMaxCountReached() {
                interaction?.onLongClick(snippetData)
            }

            override fun onAddClicked() {
                interaction?.onSelectionChanged(snippetData, true)
                val logger = EventLoggerUtils.logger
                if (logger != null) {
                    logger.onLoading()
                    TrackingEventSender.instance.reportFailure(snippetData?.stepperData, null)
                }
            }
        })
        // Toggles based on the isExpanded flag in the current data; this class never writes that
        // flag itself. onPrimaryClick runs after the layout change has begun. Nothing happens
        // while snippetData is null.
        image.setOnClickListener {
            snippetData?.apply {
                if (imageData?.isExpanded == true) {
                    collapseImage(true)
                } else {
                    expandImage(true)
                }
                interaction?.onPrimaryClick(this)
            }
        }
    }

    /**
     * @param url: thumbnail url shown while the resized image loads
     * @param width: width to which the image should scale
     * @param height: height to which the image should scale
     * @param placeHolder: placeholder colour used when the image is loaded through the fallback loader
     */

    fun loadImage(
        url: String?,
        width: Int,
        height: Int,
        placeHolder: ColorData?,
        isExpand: Boolean,
        originalUrl: String?,
    ) {
        // Sets the image view to the requested size by way of the shared params object; assigning
        // layoutParams again makes the view lay out with the new size.
        imageLayoutParams.apply {
            this@apply.height = height
            this@apply.width = width
        }
        image.apply {
            layoutParams = imageLayoutParams

            // The full-size URL comes from the state fields, not from the width and height
            // arguments. The url argument is used only for the thumbnail request and for the
            // fallback path.
            val targetUrl = if (isExpand) {
                buildImageUrl(expandedImageHeight, expandedImageWidth, originalUrl)
            } else {
                buildImageUrl(currentImageHeight, currentImageWidth, originalUrl)
            }

            try {
                // Glide shows the thumbnail result until the target image arrives. Because the
                // request is bound to this view, a later load into the same view replaces it.
                val request = Glide.with(this).asDrawable().load(targetUrl)
                    .thumbnail(Glide.with(this).asDrawable().load(url))
                request.into(this)
            } catch (e: Exception) {
                // Fall back to the shared image loader
                val imageSize = ImageLoadHelper.ImageSize(width, height)
                val placeholderDrawable = createPlaceholderDefault(placeHolder, this)
                ImageLoadHelper.loadImageWithSize(
                    this, null, url, null, -2147483647, -2147483647, placeholderDrawable, null, imageSize, null,
                )
            }
        }
    }

    /**
     * The arguments come height first. The method returns early when the size is unchanged.
     * Otherwise it writes into the existing params object, and only when that object is the
     * LayoutParams type named here; any other params type is left untouched.
     */
    fun setImageBorderSize(
        height: Int,
        width: Int,
    ) {
        val layoutParams = imageBorder.layoutParams
        if (layoutParams is LayoutParams) {
            val alreadyInit = layoutParams.width == width && layoutParams.height == height
            if (alreadyInit) return
            layoutParams.apply {
                this.width = width
                this.height = height
            }
        }
    }

    /**
     * A null argument is stored and the method returns at once, so the views keep their previous
     * binding.
     */
    override fun setData(data: V2ImageTextSnippetDataType23?) {
        this.snippetData = data
        if (data == null) return

        // No image URL: the image and its border are hidden and the text-first horizontal layout
        // is used. The stepper and button then take margins for a layout without an image.
        if (data.imageData?.url.isNullOrEmpty()) {
            image.visibility = View.GONE
            imageBorder.visibility = View.GONE
            setConstraints(false)

            val zeroMargin = getPixelOffset(context, R.dimen.dimen_0)
            val regularMargin = getPixelOffset(context, R.dimen.dimen_4)
            stepper.setMarginsDefaultsNullable(
                getPixelOffset(context, R.dimen.dimen_4),
                zeroMargin,
                regularMargin,
            )

            stepperButton.setMarginsDefaultsNullable(
                top = getPixelOffset(context, R.dimen.size22),
            )
        } else {
            // The width is the item's width converted to pixels, or the collapsed width. The
            // height is derived from the aspect ratio when it is positive: a width of 301 px and a
            // ratio of 1.5 give 200, since toInt truncates 200.67. A null or non-positive ratio
            // falls back to the item's height, then to the collapsed height.
            currentImageWidth = data.imageData?.width?.toPixelsSystem() ?: collapsedImageWidth
            run {
                val ratio = data.imageData?.aspectRatio
                if (ratio != null && ratio > 0.0f) {
                    currentImageHeight = (currentImageWidth.div(ratio)).toInt()
                } else {
                    currentImageHeight = data.imageData?.height?.toPixelsSystem() ?: collapsedImageHeight
                }
            }
            // The computed size is used when either width or height is given. The fallback size is
            // used only when both are missing.
            if (data.imageData?.width != null) {
                setImageBorderSize(currentImageHeight, currentImageWidth)
            } else if (data.imageData?.height != null) {
                setImageBorderSize(currentImageHeight, currentImageWidth)
            } else {
                setImageBorderSize(fallbackImageHeight, fallbackImageWidth)
            }
            imageBorder.visibility = View.VISIBLE

            image.bindImageVisibility(data.imageData, null)

            // The starting state comes from the data, and isSync is true so the scale type is
            // applied at once.
            if (data.imageData?.isExpanded == true) {
                expandImage(true)
            } else {
                collapseImage(true)
            }

            // With an image, the stepper is pulled up by a negative size_20 top margin and the
            // button by a negative extra spacing.
            val negativeTopMargin = -getPixelOffset(context, R.dimen.size_20)
            val regularMargin = getPixelOffset(context, R.dimen.sushi_spacing_mini)
            stepper.setMarginsDefaultsNullable(
                getPixelOffset(context, R.dimen.sushi_spacing_micro),
                negativeTopMargin,
                regularMargin,
            )

            stepperButton.setMarginsDefaultsNullable(
                top = getPixelOffset(
                    context,
                    R.dimen.sushi_spacing_extra_negative,
                ),
            )
        }

        // Shows the spacer only when flagged. Its height is written only when it differs and only
        // for LinearLayout params, and a null spacer view is skipped.
        with(dummyViewForSpacing) {
            if (data.showDummySpacingView) {
                this?.visibility = View.VISIBLE
                data.dummySpacingViewHeight.let {
                    val p = this?.layoutParams
                    if (p is LinearLayout.LayoutParams && p.height != it) {
                        p.height = it
                    }
                }
            } else {
                this?.visibility = View.GONE
            }
        }

        // Int.MIN_VALUE marks "no limit" and maps to WRAP_CONTENT; any other value, such as 400,
        // becomes a fixed 400 px height. The params are assigned back only when the height
        // actually changes.
        val mcHeight = data.maxContainerHeight
        val pContainerHeight = if (mcHeight == Int.MIN_VALUE) {
            LayoutParams.WRAP_CONTENT
        } else {
            mcHeight
        }
        parentContainer.layoutParams.let {
            if (it.height == pContainerHeight) return@let
            it.height = pContainerHeight
            parentContainer.layoutParams = it
        }

        title.bindMarkdownTextDefaults(
            ZTextData.create(
                textData = data.titleData,
                zTextViewType = 34,
                textColor = R.color.sushi_grey_900,
            ),
        )

        subtitle1.bindTextDataDefaults(
            ZTextData.create(
                textData = data.subtitleData,
                zTextViewType = 33,
                textColor = R.color.sushi_grey_900,
            ),
        )

        // Three cases for subtitle2. With its own text and an empty subtitle1, it binds normally.
        // With both present, it shows as grey 700 struck-through text. With blank or null
        // subtitle2 text, neither branch runs and subtitle2 is not touched.
        if (data.subtitle2Data?.text?.isNotBlank() == true &&
            TextUtils.isEmpty(data.subtitleData?.text)
        ) {
            subtitle2.bindTextDataDefaults(
                ZTextData.create(
                    textData = data.subtitle2Data,
                    zTextViewType = 13,
                    textColor = R.color.sushi_grey_900,
                ),
            )
            subtitle2.setPaddingFromResources(
                R.dimen.dimen_0,
                R.dimen.sushi_spacing_nano,
                R.dimen.dimen_0,
                R.dimen.dimen_0,
            )
        } else if (data.subtitle2Data?.text?.isNotBlank() == true) {
            val spannableString = SpannableString(data.subtitle2Data?.text)
            // The span covers the whole string, from 0 to the text length, with an end of 0 when
            // the text is null.
            spannableString.setSpan(
                StrikethroughSpan(),
                0,
                data.subtitle2Data?.text?.length ?: 0,
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE,
            )
            subtitle2.setTextColor(
                ColorUtils.resolveColor(
                    subtitle1.context,
                    R.color.sushi_grey_700,
                ),
            )
            subtitle2.setTextViewType(13)
            subtitle2.text = spannableString
            subtitle2.setPaddingFromResources(
                R.dimen.dimen_0,
                R.dimen.sushi_spacing_nano,
                R.dimen.dimen_0,
                R.dimen.dimen_0,
            )
        }

        subtitle3.bindTextDataDefaults(
            ZTextData.create(
                textData = data.subtitle3Data,
                zTextViewType = 42,
                textColor = R.color.sushi_blue_500,
            ),
        )

        // subtitle6 and subtitle7 bind only when their data is present; a null value hides the
        // view.
        data.subtitle6Data?.let {
            subtitle6.bindMarkdownTextDefaults(
                ZTextData.create(
                    textData = it,
                    zTextViewType = 21,
                    textColor = R.color.sushi_grey_600,
                ),
            )
        } ?: run {
            subtitle6.visibility = View.GONE
        }

        data.subtitle7Data?.let {
            subtitle7.bindTextDataDefaults(
                ZTextData.create(
                    textData = it,
                    zTextViewType = 21,
                    textColor = R.color.sushi_grey_600,
                ),
            )
        } ?: run {
            subtitle7.visibility = View.GONE
        }

        // Both branches truncate the same text to maxLines using paddingForDescription. They
        // differ in the tail tap. Without shouldExpandDescription, tapping the tail expands the
        // image and the full text is not revealed. With it, the tap reveals the full text and no
        // extra listener is set.
        if (!data.shouldExpandDescription) {
            subtitle4.setShowFullTextOnClick(false)
            subtitle4.setTailClickListener { expandImage(true) }
            subtitle4.setTruncatedText(
                data.subtitle4Data?.text ?: "",
                maxLines,
                paddingForDescription,
            )
        } else {
            subtitle4.setShowFullTextOnClick(true)
            subtitle4.setTailClickListener(null)
            subtitle4.setTruncatedText(
                data.subtitle4Data?.text ?: "",
                maxLines,
                paddingForDescription,
            )
        }
        // A null description becomes an empty string for truncation and the view is then hidden.
        subtitle4.visibility = if (!TextUtils.isEmpty(data.subtitle4Data?.text)) View.VISIBLE else View.GONE

        // A null or empty tag list hides the container. Otherwise the tags are added with the
        // fixed arguments shown.
        data.tags?.takeIf { it.isNotEmpty() }?.let {
            textTagsContainer.visibility = View.VISIBLE
            TagViews.addTags(textTagsContainer, it, 2, 0, 488)
        } ?: run {
            textTagsContainer.visibility = View.GONE
        }

        ZImageTagView.bindTagDataToView(dietaryTag, data.leftTag)

        // Only the first element of tags1 is shown, on a rounded background that falls back to
        // grey 100.
        val tertiaryTag = data.tags1?.firstOrNull()
        if (tertiaryTag != null) {
            tertiaryPillTagContainer.visibility = View.VISIBLE
            val bg = getColorFromData(context, data.tags1?.firstOrNull()?.tagColorData)
                ?: ColorUtils.resolveColor(context, R.color.sushi_grey_100)
            setBackgroundRounded(
                resources.getDimensionPixelOffset(R.dimen.dimen_4),
                bg,
                tertiaryPillTagContainer,
            )

            ZImageTagView.bindTagDataToView(tertiaryPillTag, data.tags1?.firstOrNull())
        } else {
            tertiaryPillTag.visibility = View.GONE
            tertiaryPillTagContainer.visibility = View.GONE
        }

        // The container is cleared on every bind so views from an earlier binding do not pile up.
        // A null list hides it, but an empty list leaves it visible with no children.
        healthyTagsContainer.visibility = View.VISIBLE
        healthyTagsContainer.removeAllViews()
        val inflater = LayoutInflater.from(context)
        data.tags2?.forEachIndexed { index, tagData ->
            val tagView = TagViews.inflateZTag(
                tagData,
                healthyTagsContainer,
                inflater,
                true,
                true,
                8,
            )

            healthyTagsContainer.addView(tagView)

            // The index < size - 1 check puts a middle dot only between neighbours. For example, 3
            // tags give tag, dot, tag, dot, tag, which is 5 children with no trailing dot.
            if (index < (data.tags2?.size ?: 0) - 1) {
                val middleDotView = ZTextView(context)
                middleDotView.text = middleDotView.context.getString(R.string.middle_dot)
                middleDotView.setTextColor(
                    ColorUtils.resolveColor(
                        middleDotView.context,
                        R.color.sushi_grey_200,
                    ),
                )
                healthyTagsContainer.addView(middleDotView)
                middleDotView.setMarginsDefaults(
                    top = R.dimen.sushi_spacing_nano,
                    end = R.dimen.sushi_spacing_mini,
                )
            }
        }
        data.tags2 ?: run {
            healthyTagsContainer.visibility = View.GONE
        }

        // The rating row is made visible first and hidden again when bottomRating is null, so a
        // rebind cannot leave it stuck hidden.
        bottomRatingContainer.visibility = View.VISIBLE
        data.bottomRating?.let {
            val itemData = ZTextData.create(
                textData = it.textData,
                zTextViewType = 13,
                textColor = R.color.sushi_grey_600,
            )
            ratingText.bindTextDataDefaults(itemData)
            val ratingData = RatingData()
            ratingData.value = it.value
            ratingValue.setRating(ratingData)
        } ?: run {
            bottomRatingContainer.visibility = View.GONE
        }

        // "solo_star" wraps the star data in ZStarRatingData and "bar" fills in default container
        // colours; any other type is passed through unchanged. When shown, the item gets a micro
        // end margin, and the margin is reset to zero when it is hidden.
        data.ratingData?.let { ratingSnippet ->
            ratingItem.visibility = View.VISIBLE
            val type = ratingSnippet.ratingType
            if (type == "solo_star") {
                val starRatingData = ratingSnippet.ratingData as? StarRatingData
                val newRatingData = ZStarRatingData(starRatingData)
                ratingItem.setRatingSnippetItem(
                    RatingSnippetItemData(
                        ratingType = type,
                        ratingData = newRatingData,
                    ),
                )
            } else if (type == "bar") {
                val data = ratingSnippet.ratingData as? BarRatingData
                data?.let {
                    // The yellow 100 background and yellow 300 border defaults are written into
                    // the BarRatingData object itself, so they stay on the data after this call. A
                    // failed cast yields null data and skips them.
                    it.containerBackgroundColor =
                        it.containerBackgroundColor ?: ColorData("yellow", "100")
                    it.containerBorderColor =
                        it.containerBorderColor ?: ColorData("yellow", "300")
                }
                ratingItem.setRatingSnippetItem(
                    RatingSnippetItemData(
                        ratingType = "bar",
                        ratingData = data,
                    ),
                )
            } else {
                ratingItem.setRatingSnippetItem(ratingSnippet)
            }
            ratingItem.setMarginsDefaults(
                end = R.dimen.sushi_spacing_micro,
            )
        } ?: run {
            ratingItem.setMarginsDefaults(
                end = R.dimen.dimen_0,
            )
            ratingItem.visibility = View.GONE
        }

        subtitle5.bindTextDataDefaults(
            ZTextData.create(
                textData = data.subtitle5Data,
                zTextViewType = 21,
                textColor = R.color.sushi_grey_500,
            ),
        )

        // An inactive item gets a fully desaturated image, a deactivated stepper and no button or
        // stepper click listeners. false or null restores full saturation and rebinds the
        // listeners.
        when (data.isInActive) {
            true -> {
                image.setImageSaturation(0.0f)
                stepper.deactivateStepper()
                stepper.setOnClickListener(null)
                stepperButton.setOnClickListener(null)
            }
            false, null -> {
                image.setImageSaturation(1.0f)
                bindStepperListeners()
            }
        }

        data.bottomSeparator?.snippetConfigSeparatorType?.let {
            setupBottomSeparator(it)
        } ?: run {
            bottomSeparator.visibility = View.GONE
        }

        // Any non-empty border type gets the asymmetric dimen_10 and dimen_5 padding; otherwise
        // all four sides use femto spacing.
        val borderType = snippetData?.borderColor?.type
        if (!borderType.isNullOrEmpty()) {
            setPaddingFromResources(
                R.dimen.dimen_10,
                R.dimen.dimen_5,
                R.dimen.dimen_5,
                R.dimen.dimen_10,
            )
        } else {
            setPaddingFromResources(
                R.dimen.sushi_spacing_femto,
                R.dimen.sushi_spacing_femto,
                R.dimen.sushi_spacing_femto,
                R.dimen.sushi_spacing_femto,
            )
        }

        // Both the background colour and the border colour fall back to white. The stroke is pico
        // spacing wide and the radius matches the card's corner radius.
        val bgColor =
            getColorFromData(context, snippetData?.bgColor)
                ?: ColorUtils.resolveColor(context, R.color.sushi_white)
        val cornerRadius = resources.getDimension(R.dimen.res_card_corner_radius)
        val borderColor =
            getColorFromData(context, snippetData?.borderColor) ?: ColorUtils.resolveColor(
                context,
                R.color.sushi_white,
            )

        setShapeBackgroundDefault(
            bgColor,
            cornerRadius,
            borderColor,
            resources.getDimensionPixelOffset(R.dimen.sushi_spacing_pico),
            null,
        )
        // The stepper-or-button choice runs after the listeners are bound, and the bottom
        // container is bound last.
        setStepperOrButton(data)
        bindBottomContainer()
    }

    companion object {
        const val defaultFlags = 0

        /**
         * Takes the height first, then the width, and passes them in that order to
         * ViewportDimension along with the URL.
         */
        @JvmStatic
        fun buildImageUrl(
            imageHeight: Int,
            imageWidth: Int,
            imageUrl: String?,
        ): String? = ResourceUtils.getResizedImageUrl(imageUrl, ViewportDimension(imageHeight, imageWidth))
    }

    /**
     * This block comes after every property initializer, so expandTransition already exists when
     * it runs. The sizes are computed before inflation, and the views are looked up right after
     * it.
     */
    init {
        val spacingPageSide = getPixelOffset(context, R.dimen.sushi_spacing_page_side)
        expandedImageHeight = getPixelOffset(context, R.dimen.expanded_image_menu_item)
        // The width is the screen width minus two page-side spacings. For example, a 1080 px
        // screen with 48 px spacing gives 984. carouselImageWidth repeats the same value.
        expandedImageWidth =
            getScreenWidthPixels(context).minus(
                (
                    spacingPageSide
                        .times(2)
                ),
            )
        collapsedImageHeight =
            getPixelOffset(context, R.dimen.v2_23_image_container_new_height)
        collapsedImageWidth =
            getPixelOffset(context, R.dimen.v2_23_image_container_new_width)
        fallbackImageHeight =
            getPixelOffset(context, R.dimen.v2_23_image_container_new_height)
        fallbackImageWidth =
            getPixelOffset(context, R.dimen.v2_23_image_container_new_width)
        carouselImageWidth =
            getScreenWidthPixels(context).minus(
                (
                    spacingPageSide
                        .times(2)
                ),
            )

        expandedImageMaxWidth =
            getPixelOffset(context, R.dimen.expanded_image_menu_item)
        expandedImageMaxHeight =
            getPixelOffset(context, R.dimen.v2_23_image_container_new_height)
        expandedImageCropWidth =
            getPixelOffset(context, R.dimen.v2_23_image_container_new_width)
        currentImageHeight = collapsedImageHeight
        currentImageWidth = collapsedImageWidth
        View.inflate(context, R.layout.layout_v2_image_text_snippet_type_23, this)
        bottomRatingContainer = findViewById(R.id.bottom_rating_container)
        bottomSeparator = findViewById(R.id.bottom_separator)
        dietaryTag = findViewById(R.id.dietary_tag)
        healthyTagsContainer = findViewById(R.id.healthy_tags_container)
        image = findViewById(com.razorpay.R.id.image)
        imageBorder = findViewById(R.id.image_border)
        parentContainer = findViewById(R.id.parentLinearContainer)
        ratingItem = findViewById(R.id.rating)
        ratingText = findViewById(R.id.rating_text)
        ratingValue = findViewById(R.id.rating_value)
        stepper = findViewById(R.id.stepper)
        subtitle1 = findViewById(R.id.subtitle1)
        subtitle2 = findViewById(R.id.subtitle2)
        subtitle3 = findViewById(R.id.subtitle3)
        subtitle4 = findViewById(R.id.subtitle4)
        subtitle5 = findViewById(R.id.subtitle5)
        subtitle6 = findViewById(R.id.subtitle6)
        subtitle7 =
            findViewById(R.id.subtitle7)
        tertiaryPillTag = findViewById(R.id.tertiary_pill_tag)
        textContainer = findViewById(R.id.textContainer)
        textTagsContainer = findViewById(R.id.textTagsContainer)
        title = findViewById(com.razorpay.R.id.title)
        stepperButton = findViewById(R.id.stepper_button)
        bottomContainer = findViewById(R.id.bottomContainer)
        bottomContainerSeparator = findViewById(R.id.bottom_container_separator)
        bottomTitle = findViewById(R.id.bottom_title)
        bottomTagContainer = findViewById(R.id.bottom_tag_container)
        tertiaryPillTagContainer = findViewById(R.id.tertiary_pill_tag_container)
        bottomTag = findViewById(R.id.bottom_tag)
        bottomTagButton = findViewById(R.id.bottom_tag_button)
        bottomTagButtonIcon = findViewById(R.id.bottom_tag_button_icon)
        bottomRatingWithStar = findViewById(R.id.bottom_rating_with_star)
        // Keeps the inflated image's own params object so loadImage can resize the image in place.
        imageLayoutParams = image.layoutParams
        layoutParams = LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT)
        stateListAnimator =
            AnimatorInflater.loadStateListAnimator(
                context,
                R.animator.scale_animator,
            )
        // Gives the image border a grey 300 fill and outline, with a macro-spacing corner radius
        // and a half-point stroke.
        imageBorder.setShapeBackgroundDefault(
            resources.getColor(R.color.sushi_grey_300),
            resources
                .getDimension(R.dimen.sushi_spacing_macro),
            resources.getColor(R.color.sushi_grey_300),
            getPixelOffset(context, R.dimen.dimen_point_five),
            null,
        )

        // The bounds change runs 225 ms with deceleration. The fade-out runs 225 / 2, which
        // integer division makes 112 ms.
        val changeBounds = ChangeBounds().apply {
            interpolator = DecelerateInterpolator()
        }
        val fade = Fade(Fade.OUT)
        changeBounds.duration = 225L
        fade.duration = 225L / 2
        expandTransition.addTransition(changeBounds)
        expandTransition.addTransition(fade)
        // Listeners are bound before any data arrives, so taps before setData pass a null
        // snippetData to the stepper callbacks.
        bindStepperListeners()
        dummyViewForSpacing = findViewById(R.id.dummy_view_for_spacing)
        // A card tap reaches onPrimaryClick only once data has been set.
        setOnClickListener {
            snippetData?.let { snippetData ->
                interaction?.onPrimaryClick(snippetData)
            }
        }
        // Uses the same corner radius dimen as the shape background that setData applies.
        radius = resources.getDimension(R.dimen.res_card_corner_radius)
    }
}
