/*
 * Builds a card snippet with a rounded image on top and a raised bottom container that overlaps
 * the image's lower edge. The bottom container holds a title, two subtitles, an optional tag, an
 * add button and a stepper, and the card also carries top tags, a rating and small corner images.
 * setData stores the data in currentData and then runs the setup steps in a fixed order; each step
 * reads the nullable data and hides a view when its data is missing. The button click and the
 * stepper callback read currentData when they fire, and every action goes out through
 * Interaction.onActionItemClick. setDataWithAnimation flips the view on its Y axis and rebinds
 * through setData during the flip.
 */
package com.zomato.ui.lib.organisms.snippets.imagetext.v3type54

import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.annotation.SuppressLint
import android.content.Context
import android.graphics.drawable.GradientDrawable
import android.util.AttributeSet
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout

import androidx.constraintlayout.widget.ConstraintLayout

import com.calvizo.storeob.R
import com.zomato.ui.atomiclib.atom.ZButton
import com.zomato.ui.atomiclib.atom.ZRoundedImageView
import com.zomato.ui.atomiclib.atom.ZTag
import com.zomato.ui.atomiclib.atom.ZTextView
import com.zomato.ui.atomiclib.data.action.ActionItemData
import com.zomato.ui.atomiclib.data.image.ZImageData
import com.zomato.ui.atomiclib.data.interfaces.MetadataInterfaceInteraction
import com.zomato.ui.atomiclib.data.stepper.ZStepperData
import com.zomato.ui.atomiclib.data.text.ZTextData
import com.zomato.ui.atomiclib.molecules.ZStepper
import com.zomato.ui.atomiclib.molecules.ZStepperV2
import com.zomato.ui.atomiclib.snippets.RatingSnippetItem

import unnamed.applyPadding
import unnamed.*

class ZV3ImageTextSnippetType54 @JvmOverloads constructor(
    context: Context,
    attributeSet: AttributeSet? = null,
    defStyle: Int = DEFAULT_VALUE,
    val interaction: Interaction? = null
) : ConstraintLayout(context, attributeSet, defStyle, DEFAULT_VALUE), DataBindable<V3ImageTextSnippetDataType54> {
    // Last bound data, assigned at the start of setData so that the lazy click lambdas, the
    // dummy-view step and the stepper callback all see the new value.
    var currentData: V3ImageTextSnippetDataType54? = null
    // Holds the running flip animation so that a later setDataWithAnimation can cancel it before
    // it starts its own.
    private var animatorSet: AnimatorSet? = null

    private val spacingMicro = context.getPixelOffset(R.dimen.sushi_textsize_050)
    private val textSizeSubtitle2 = context.getPixelOffset(R.dimen.dimen_12)
    // Not read anywhere in this class.
    private val subtitleMaxLines1 = context.getPixelOffset(R.dimen.sushi_textsize_050)
    private val subtitleMargin = context.getPixelOffset(R.dimen.size_6)
    private val tagMarginDefault = context.getPixelOffset(R.dimen.size_8)
    private val tagHorizontalPadding = context.getPixelOffset(R.dimen.sushi_spacing_micro)
    private val topTag2HorizontalPadding = context.getPixelOffset(R.dimen.size_3)
    private val tagVerticalPadding = context.getPixelOffset(R.dimen.sushi_spacing_nano)
    private val topTag2VerticalPadding = context.getPixelOffset(R.dimen.sushi_spacing_pico)
    private val tagBorderWidth = context.getPixelOffset(R.dimen.dimen_point_five)
    private val defaultTagBorderColor = ColorUtils.resolveColor(context, R.color.sushi_grey_100)
    private val defaultTagColor = ColorUtils.resolveColor(context, R.color.sushi_white)

    private val autoSizeErrorMessage = "AutoSize is failing"

    // Colour set passed to stepperHelper.bind on every setData call; the first three entries are
    // white and the last three are theme colours, resolved once when the view is built.
    private val stepperColorConfig = ZStepperV2.ColorConfig(
        context.resources.getColor(R.color.sushi_white),
        context.resources.getColor(R.color.sushi_white),
        context.resources.getColor(R.color.sushi_white),
        context.resolveThemeColor(R.attr.themeColor500),
        context.resolveThemeColor(R.attr.themeColor500),
        context.resolveThemeColor(R.attr.themeColor400),
    )

    val stepperHelper: StepperHelper

    private val titleView: ZTextView
    private val subtitle1View: ZTextView
    private val subtitle2View: ZTextView
    private val imageView: ZRoundedImageView
    private val topTagView: LinearLayout
    private val topTag2View: ZTag
    private val addButton: ZButton
    private val bottomContainer: ConstraintLayout
    private val dummyView: View
    private val bgView: View
    private val gradientView: View
    private val bottomImage: ZRoundedImageView
    private val tagTextView: ZTextView
    private val tagPrefixImage: ZRoundedImageView
    private val ratingSnippet: RatingSnippetItem
    private val topLeftImage: ZRoundedImageView
    private val bottomContainerTag: LinearLayout
    private val bottomContainerTagText: ZTextView
    private val bottomContainerTagPrefixImage: ZRoundedImageView
    private val stepper: ZStepper

    init {
        // attachToRoot is true, so the layout's views become children of this ConstraintLayout;
        // the findViewById calls below depend on this inflate running first.
        LayoutInflater.from(context).inflate(R.layout.v3_layout_image_text_snippet_type_54, this, true)
        stepperHelper = StepperHelper(this)
        titleView = findViewById(com.razorpay.R.id.title)
        subtitle1View = findViewById(R.id.subtitle1)
        subtitle2View = findViewById(R.id.subtitle2)
        imageView = findViewById(com.razorpay.R.id.image)
        topTagView = findViewById(R.id.top_tag)
        topTag2View = findViewById(R.id.top_tag_2)
        addButton = findViewById(R.id.add_button)
        bottomContainer = findViewById(R.id.bottom_container)
        dummyView = findViewById(R.id.dummy_view)
        bgView = findViewById(R.id.bg_view)
        gradientView = findViewById(R.id.gradient_view)
        bottomImage = findViewById(R.id.bottom_image)
        tagTextView = findViewById(R.id.tag_text)
        tagPrefixImage = findViewById(R.id.tag_prefix_image)
        ratingSnippet = findViewById(R.id.rating_snippet)
        topLeftImage = findViewById(R.id.top_left_image)
        bottomContainerTag = findViewById(R.id.bottom_container_tag)
        bottomContainerTagText = findViewById(R.id.bottom_container_tag_text)
        bottomContainerTagPrefixImage = findViewById(R.id.bottom_container_tag_prefix_image)
        stepper = findViewById(R.id.dish_stepper)
        // The container is raised above the image so it draws over the overlap that setImageHeight
        // creates with a negative top margin; its shadow colour is set in
        // setUpBackgroundsAndClippings.
        bottomContainer.elevation = context.getPixelOffset(R.dimen.dimen_10).toFloat()
        // The button data is read lazily at click time, so the listener always tracks the most
        // recently bound data.
        // The add button runs its own click action, or the snippet's when it has none.
        setTrackedClickListenerLazy({ interaction?.onActionItemClick(currentData?.bottomContainer?.buttonData?.clickAction ?: currentData?.clickAction) }, addButton) {
            currentData?.bottomContainer?.buttonData
        }
        setOnClickListener(ClickDispatcher8(this, 6))
    }

    // The step order matters: setUpTags runs after setUpButtons because it overwrites the top
    // margins of addButton and the stepper.
    override fun setData(data: V3ImageTextSnippetDataType54?) {
        currentData = data
        setUpTexts(data)
        setImageData(data)
        setUpButtons(data)
        setUpBackgroundsAndClippings(data)
        setUpTags(data)
        dummyView.run {
            currentData.let {
                // Int.MIN_VALUE in layoutType removes the spacer from layout. Any other value,
                // including null data, keeps it INVISIBLE so it still reserves space. Its height
                // is only rewritten when layoutType is null or differs from the current height.
                if (it != null && it.layoutType == Int.MIN_VALUE) {
                    visibility = View.GONE
                } else {
                    // layoutType is used directly as a pixel height, so a value of 48 gives an
                    // invisible 48 px spacer.
                    val dummyViewHeight = it?.layoutType
                    val params = layoutParams
                    visibility = View.INVISIBLE
                    if (dummyViewHeight == null || params.height != dummyViewHeight) {
                        if (dummyViewHeight != null) {
                            params.height = dummyViewHeight
                        }
                        layoutParams = params
                        requestLayout()
                        visibility = View.INVISIBLE
                    }
                }
            }
        }
        // stepperData is edited in place, so a missing size is written back into the bound data as
        // "small" before it is converted. Nothing happens when stepperData is null.
        val stepperData = currentData?.bottomContainer?.stepperData
        stepperData?.size = stepperData?.size ?: "small"
        // The open callback reads currentData when it runs, so it uses whatever data is bound at
        // that moment.
        stepperHelper.bind(
            currentData,
            ZStepperData.getFromNetworkData(stepperData),
            interaction,
            stepperColorConfig,
            stepperOpenCallback = {
                currentData?.bottomContainer?.stepperData?.clickAction?.let { clickAction ->
                    interaction?.onActionItemClick(clickAction)
                    TrackingRegistry.getEventTracker()?.reportFailure(currentData?.bottomContainer?.stepperData)
                }
                Unit
            }
        )
    }

    // The image height comes from one of two sources: layoutType when image data exists and
    // layoutType is not Int.MIN_VALUE, or otherwise the measured width divided by the aspect
    // ratio.
    private fun setImageData(data: V3ImageTextSnippetDataType54?) {
        // A missing aspect ratio defaults to 1, which makes the image square.
        val aspectRatio = data?.imageData?.aspectRatio ?: 1f
        imageView.setAspectRatio(aspectRatio)
        imageView.applyScaleType(
            data?.imageData?.scaleType,
            ImageView.ScaleType.CENTER_CROP
        )
        if (data?.imageData == null || data.layoutType == Int.MIN_VALUE) {
            imageView.loadImageView(data?.imageData)
            // The width is only known after layout, so the height is set in a posted block. For
            // example, a width of 300 px with an aspect ratio of 1.5 gives 300 / 1.5 = 200 px.
            imageView.post {
                val w = imageView.width
                val h = w / (data?.imageData?.aspectRatio ?: 1f)
                setImageHeight(h.toInt())
            }
        } else {
            // In this branch layoutType is the image height in pixels, and it is set before the
            // image loads.
            setImageHeight(data.layoutType)
            imageView.loadImageView(data.imageData)
        }
        val bottomZImageData = ZImageData.create(currentData?.bottomImage)
        // The bottom image is sized from its data with aspect ratio 1 and dimen_14 as the fallback
        // dimension.
        bottomImage.setImageSizeAspectRatio(bottomZImageData, 1f, R.dimen.dimen_14)
        bottomImage.bindImageVisibility(currentData?.bottomImage, 1f)
        topLeftImage.setImageSizeFromData(currentData?.topLeftImageData, R.dimen.dimen_16, R.dimen.dimen_16)
        topLeftImage.bindImageVisibility(currentData?.topLeftImageData, 1f)
        // An elevation from the data is used as given, and otherwise resources supply
        // sushi_spacing_pico.
        val elevation = data?.topLeftImageElevation
            ?: resources.getDimension(R.dimen.sushi_spacing_pico)
        topLeftImage.elevation = elevation
        // Without a colour in the data the background is cleared, so a view that was bound before
        // does not keep its old colour.
        context.getColorFromData(data?.imageData?.bgColor)?.let {
            imageView.setBackgroundColor(it)
        } ?: run {
            imageView.background = null
        }
    }

    // Sets the image height and pulls the bottom container up by a tenth of it. A height of 200 px
    // gives a top margin of -20 px, so the container overlaps the bottom 20 px of the image.
    private fun setImageHeight(height: Int) {
        imageView.layoutParams.height = height
        // The cast gives null if the container's params are not ConstraintLayout params; the
        // margin is then skipped and null is assigned back.
        val parentLayoutParams = bottomContainer.layoutParams as? LayoutParams
        parentLayoutParams?.apply {
            topMargin = (height * 0.1).toInt().unaryMinus()
        }
        bottomContainer.layoutParams = parentLayoutParams
    }

    // Both the card and the bottom container fall back to a 12 dp-resource radius and a grey_200
    // stroke of dimen_point_five width when the data gives none.
    private fun setUpBackgroundsAndClippings(data: V3ImageTextSnippetDataType54?) {
        val borderWidth = context.resources.getDimensionPixelSize(R.dimen.dimen_point_five)
        // A corner radius from the data goes through toPixelsSystem, while the fallback is already
        // in pixels.
        val cornerRadius = data?.cornerRadius?.toPixelsSystem() ?: context.getPixelOffset(R.dimen.dimen_12)
        val cornersCR = cornerRadius.toFloat()
        val clipBothSides = Side.BOTH
        // The whole card clips to its outline, and the image gets a top-only rounded outline so
        // its upper corners follow the card's radius.
        clipToOutline = true
        setTopRoundedOutline(cornersCR, borderWidth, imageView)
        bgView.setOutlineClip(cornersCR, side = clipBothSides, strokeWidth = borderWidth)
        // Without a colour in the data, the layer behind the content falls back to grey_200.
        bgView.setBackgroundColor(context.getColorFromData(data?.bgColor)
            ?: resources.getColor(R.color.sushi_grey_200))
        // The card background is always white; the data only changes the stroke colour.
        setShapeBackgroundDefault(
            bgColor = resources.getColor(R.color.sushi_white),
            cornerRadius = cornersCR,
            strokeColor = context.getColorFromData(data?.borderColorData)
                ?: ColorUtils.resolveColor(context, R.color.sushi_grey_200),
            strokeWidth = borderWidth
        )
        bottomContainer.setShapeBackgroundDefault(
            bgColor = context.resolveColorData(data?.bottomContainer?.bgData)
                ?: ColorUtils.resolveColor(context, R.color.sushi_white),
            cornerRadius = (data?.bottomContainer?.cornerRadius?.toPixelsSystem()
                ?: context.getPixelOffset(R.dimen.dimen_12)).toFloat(),
            strokeColor = context.getColorFromData(data?.bottomContainer?.borderColor)
                ?: ColorUtils.resolveColor(context, R.color.sushi_grey_200),
            strokeWidth = borderWidth
        )
        // The gradient is drawn from bottom to top over gradientView.
        gradientView.setGradientBackground(
            data = data?.gradient,
            orientation = GradientDrawable.Orientation.BOTTOM_TOP
        )
        // The same colour, black_opacity_80 unless the data sets one, is passed to both shadow
        // colour parameters of the bottom container.
        val shadowColor = context.getColorFromData(data?.shadowColorData)
            ?: ColorUtils.resolveColor(context, R.color.black_opacity_80)
        bottomContainer.setOutlineShadowColors(shadowColor, shadowColor)
    }

    // The button is shown only when the bottom container has button data. Otherwise it is GONE and
    // none of the styling below runs.
    private fun setUpButtons(data: V3ImageTextSnippetDataType54?) {
        val buttonData = data?.bottomContainer?.buttonData
        addButton.apply {
            buttonData?.let { btnData ->
                visibility = View.VISIBLE
                setButtonData(btnData)
                // This reads the same button data again through data, and the background falls
                // back to white when no colour resolves.
                context.getColorFromData(data?.bottomContainer?.buttonData?.bgColor)?.let {
                    bgColor -> setBackgroundColor(bgColor)
                } ?: setBackgroundColor(ColorUtils.resolveColor(context, R.color.sushi_white))
                // Rounds the button by clipping it to a rounded outline.
                applyPadding(context.getPixelOffset(R.dimen.sushi_spacing_mini).toFloat())
                // With no size given the button only gets minimum dimensions (size_56 by size_26);
                // with a size, setButtonDimension is called with the index from getSizeIndex.
                if (btnData.size == null) {
                    minWidth = context.getPixelOffset(R.dimen.size_56)
                    minHeight = context.getPixelOffset(R.dimen.size_26)
                } else {
                    val size = getSizeIndex(btnData.size)
                    setButtonDimension(size)
                }
                // A font in the data overrides the text size in pixels with the dimension of the
                // matching ZTextView type.
                btnData.font?.let { font ->
                    val textViewType = getTextViewTypeFromSize(font)
                    setTextSize(
                        TypedValue.COMPLEX_UNIT_PX,
                        context.resources
                            .getDimensionPixelOffset(ZTextView.getTextSizeDimen(textViewType)).toFloat()
                    )
                }
            } ?: run {
                visibility = View.GONE
            }
        }
    }

    // Controls the two tag containers and the second top tag, and sets the button and stepper top
    // margins that depend on whether the bottom tag exists.
    private fun setUpTags(data: V3ImageTextSnippetDataType54?) {
        val tagSpacing = tagMarginDefault

        topTagView.apply {
            data?.tag?.let {
                visibility = View.VISIBLE
                // Tag text is always bound as type 10 in grey_700, whatever colour the tag data
                // carries.
                val zTextData = ZTextData.create(10, it.tagText, colorResId = R.color.sushi_grey_700)
                tagTextView.bindTextData(zTextData)
                tagPrefixImage.setImageAspectHeight(it.image, R.dimen.dimen_12)
                tagPrefixImage.bindImageVisibility(it.image, null)
                // A missing tag colour gives white, and a missing border colour gives grey_100.
                val tagColor = context.getColorFromData(data.tag?.tagColorData) ?: defaultTagColor
                setShapeBackgroundDefault(
                    bgColor = tagColor,
                    cornerRadius = (it.cornerRadius ?: textSizeSubtitle2).toFloat(),
                    strokeColor = context.getColorFromData(data.tag?.borderColor) ?: defaultTagBorderColor,
                    strokeWidth = tagBorderWidth
                )
                // The padding depends on the visibility tagTextView has after bindTextData above,
                // so this must run after that call; when the text is not visible the tag has no
                // padding.
                val horizontalPadding = if (tagTextView.visibility == View.VISIBLE) tagHorizontalPadding else 0
                val verticalPadding = if (tagTextView.visibility == View.VISIBLE) tagVerticalPadding else 0
                setPadding(horizontalPadding, verticalPadding, horizontalPadding, verticalPadding)
            } ?: run {
                visibility = View.GONE
            }
        }

        bottomContainerTag.apply {
            // When the bottom tag is present, the button and stepper get the smaller
            // subtitleMargin (size_6) and the tag is padded above. When it is absent, both get
            // tagSpacing (size_8).
            data?.bottomContainer?.tag?.let {
                visibility = View.VISIBLE
                val zTextData = ZTextData.create(10, it.tagText, colorResId = R.color.sushi_grey_700)
                bottomContainerTagText.bindTextData(zTextData)
                bottomContainerTagPrefixImage.setImageAspectHeight(it.image, R.dimen.dimen_12)
                bottomContainerTagPrefixImage.bindImageVisibility(it.image, null)
                // The top padding is tagSpacing only when the tag text ended up visible, and 0
                // when the tag shows only its image.
                val btnMargin = if (bottomContainerTagText.visibility == View.VISIBLE) tagSpacing else 0
                setPadding(0, btnMargin, 0, 0)
                addButton.setMarginsDefaultsNullable(top = subtitleMargin)
                stepper.setMarginsDefaultsNullable(top = subtitleMargin)
            } ?: run {
                visibility = View.GONE
                addButton.setMarginsDefaultsNullable(top = tagSpacing)
                stepper.setMarginsDefaultsNullable(top = tagSpacing)
            }
        }
        // The second tag always gets the same fixed small padding, whether or not tag2 is null.
        topTag2View.setTagData(data?.tag2)
        val tagPadding = topTag2VerticalPadding
        topTag2View.setPadding(topTag2HorizontalPadding, tagPadding, topTag2HorizontalPadding, tagPadding)
        // Visibility of the rating is left to setRatingSnippetItemWithVisibility, which is given
        // the nullable rating data.
        ratingSnippet.setRatingSnippetItemWithVisibility(data?.ratingSnippetData)
    }

    // Sets up the bottom container's texts; when bottomContainer is null the container is hidden
    // and its text views keep their earlier content.
    @SuppressLint("RestrictedApi")
    private fun setUpTexts(data: V3ImageTextSnippetDataType54?) {
        bottomContainer.apply {
            data?.bottomContainer?.let {
                visibility = View.VISIBLE
                // The title and first subtitle are limited to one line, using text types 22 and 11
                // and colours black and grey_700.
                titleView.bindMarkdownTextDefaults(ZTextData.create(22, it.titleData,
                    colorResId = R.color.sushi_black, maxLines = 1))
                subtitle1View.bindMarkdownTextDefaults(ZTextData.create(11, it.subtitle1Data,
                    colorResId = R.color.sushi_grey_700, maxLines = 1))
                // Any failure while setting up auto-size is logged with autoSizeErrorMessage and
                // does not stop the binding; subtitle2 is still bound after the catch.
                try {
                    val fontSize2 = it.subtitle2Data?.font?.let { font ->
                        getTextViewTypeFromSize(font)
                    }
                    subtitle2View.apply {
                        if (fontSize2 != null) {
                            // Auto-size the text between the minimum size and the size of the given font
                            TextViewUtils.setAutoSizeTextType(this, 0)
                            // Type 0 runs first to clear any earlier auto-size state, then type 1
                            // is applied with a uniform range from spacingMicro up to the pixel
                            // size of the font's ZTextView type.
                            TextViewUtils.setAutoSizeTextType(this, 1)
                            TextViewUtils.setAutoSizeUniform(
                                this,
                                spacingMicro,
                                resources.getDimensionPixelOffset(ZTextView.getTextSizeDimen(fontSize2))
                            )
                        } else {
                            // Without a font in the data, auto-size is turned off so a value from
                            // an earlier bind does not carry over.
                            TextViewUtils.setAutoSizeTextType(this, 0)
                        }
                    }
                } catch (throwable: Throwable) {
                    ResourceUtils.logException(LoggedException(autoSizeErrorMessage, throwable))
                }

                // Subtitle 2 is bound with type 12, grey_800 and one line, after the auto-size
                // setup above.
                subtitle2View.bindMarkdownTextDefaults(ZTextData.create(12, it.subtitle2Data,
                    colorResId = R.color.sushi_grey_800, maxLines = 1))
            } ?: run {
                visibility = View.GONE
            }
        }
    }

    // Receives every action from this snippet: the add button, the stepper open callback, and the
    // stepper data passed through stepperHelper.
    interface Interaction : ToggleListener, MetadataInterfaceInteraction {
        fun onActionItemClick(actionItem: ActionItemData?)
    }

    // Cancelling first stops two sets from rotating the view at once. The new set sets its start
    // angle to 0 itself, so it starts at 0 even if the old one stopped partway.
    fun setDataWithAnimation(data: V3ImageTextSnippetDataType54) {
        animatorSet?.cancel()

        // The new data is bound through the listener attached to the flip-out animator, not
        // immediately.
        val onFlipped = { setData(data) }
        // Flip the view away, jump to the other side, then flip it back in with the new data
        val halfDuration = 400L / 2
        val flipOut = ObjectAnimator.ofFloat(this, View.ROTATION_Y, 0f, -90f)
        flipOut.duration = halfDuration
        flipOut.addListener(FlipMidpointListener(onFlipped))
        // A zero-length jump from -90 to 90 degrees happens while the view is edge-on, so the
        // flip-in starts from the other side instead of reversing.
        val jump = ObjectAnimator.ofFloat(this, View.ROTATION_Y, -90f, 90f)
        jump.duration = 0L
        val flipIn = ObjectAnimator.ofFloat(this, View.ROTATION_Y, 90f, 0f)
        flipIn.duration = halfDuration

        val set = AnimatorSet()
        set.playSequentially(flipOut, jump, flipIn)
        animatorSet = set
        set.start()
    }

    companion object {
        /**
         * Passed as both the default style attribute and the default style resource of the
         * ConstraintLayout constructor.
         */
        private const val DEFAULT_VALUE = 0
    }
}
