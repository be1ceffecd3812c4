/*
 * Shows a list snippet made of a title, two subtitles, an image, a right icon, a row of tags, an
 * optional quantity stepper and an optional Lottie overlay that covers the content. The host
 * builds the view, optionally with an ImageTextInteraction, then calls setData for each item,
 * which stores the data and binds each child from it. onAttachedToWindow uses the stored data's
 * isTracked flag to report an impression once per data object. Stepper callbacks go through an
 * ImageTextStepperInterface that holds this view, and the companion helpers read the bound data to
 * decide whether the stepper is enabled and to report count changes.
 */
package com.zomato.ui.lib.organisms.snippets.imagetext.type26

import android.animation.AnimatorInflater
import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.HorizontalScrollView
import android.widget.LinearLayout
import androidx.constraintlayout.widget.ConstraintLayout
import com.calvizo.storeob.R
import com.zomato.ui.atomiclib.animation.ZLottieAnimationView
import com.zomato.ui.atomiclib.atom.ZIconFontTextView
import com.zomato.ui.atomiclib.atom.ZRoundedImageView
import com.zomato.ui.atomiclib.atom.ZTextView
import com.zomato.ui.atomiclib.atom.ZTruncatedTextView
import com.zomato.ui.atomiclib.data.interfaces.MetadataInterfaceInteraction
import com.zomato.ui.atomiclib.data.interfaces.OverlayAnimationInteraction
import com.zomato.ui.atomiclib.data.stepper.StepperState
import com.zomato.ui.atomiclib.data.stepper.ZStepperData
import com.zomato.ui.atomiclib.data.text.ZTextData
import com.zomato.ui.atomiclib.molecules.FlowLayout
import com.zomato.ui.atomiclib.molecules.ZStepper
import com.zomato.ui.atomiclib.molecules.ZStepperV2
import com.zomato.ui.lib.snippets.ZImageTagView
import com.zomato.ui.lib.utils.applyStepperColors
import unnamed.ImageTextStepperInterface
import unnamed.TrackingRegistry
import unnamed.DataBindable
import unnamed.ServiceRegistry
import unnamed.bindIconData
import unnamed.bindImageVisibility
import unnamed.bindMarkdownTextDefaults
import unnamed.bindStepper
import unnamed.bindTextDataDefaults
import unnamed.dpToPxSystem
import unnamed.getColorFromData
import unnamed.getItemOrNull
import unnamed.normalizeInteger
import unnamed.resolveColorData
import unnamed.resolveThemeColor
import unnamed.setBottomRoundedOutline
import unnamed.setImageSizeAspect
import unnamed.setMarginsDefaults
import unnamed.setShapeBackgroundDefault
import unnamed.toPixelsSystem

/**
 * JvmOverloads generates the shorter constructors, so the view can be created from XML with no
 * interaction, or in code with the interaction passed last.
 */
class ZImageTextSnippetType26 @JvmOverloads constructor(
    ctx: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0,
    val interaction: ImageTextInteraction? = null,
) : ConstraintLayout(ctx, attrs, defStyle),
    DataBindable<ImageTextSnippetDataType26> {
    /**
     * Holds the last value given to setData, including null; only setData can replace it.
     */
    var data: ImageTextSnippetDataType26? = null
        private set
    /**
     * Shared spacing unit for the container padding on all four sides and for the extra width
     * allowed to the truncated subtitle.
     */
    val baseSpacing = resources.getDimensionPixelOffset(R.dimen.sushi_spacing_base)
    private val image: ZRoundedImageView
    private val rightIcon: ZIconFontTextView
    val rootContainer: LinearLayout
    private val primarySubtitle: ZTruncatedTextView
    private val secondarySubtitle: ZTextView
    private val tagsContainer: FlowLayout
    private val horizontalScroll: HorizontalScrollView
    val lottieView: ZLottieAnimationView
    val stepper: ZStepper?
    private val title: ZTextView
    /**
     * Defaults for the stepper: a white background, with text and buttons in the theme colour and
     * a lighter theme border.
     */
    private val stepperConfig =
        ZStepperV2.ColorConfig(
            bgColor =
                ctx.resources.getColor(R.color.sushi_white),
            positiveActionButtonColor =
                resolveThemeColor(ctx, R.attr.themeColor500),
            textColor =
                resolveThemeColor(ctx, R.attr.themeColor500),
            negativeActionButtonColor =
                resolveThemeColor(ctx, R.attr.themeColor500),
            borderColor =
                resolveThemeColor(ctx, R.attr.themeColor400),
        )

    /**
     * Inflates the layout into this view and caches the children; each later bind looks them up
     * through these fields instead of calling findViewById again.
     */
    init {
        inflate(context, R.layout.layout_image_text_snippet_type_26, this)
        image = findViewById(R.id.image)
        rightIcon = findViewById(R.id.right_icon)
        rootContainer = findViewById(R.id.rootContainer)
        this.primarySubtitle = findViewById(R.id.subtitle1)
        this.secondarySubtitle = findViewById(R.id.subtitle2)
        tagsContainer = findViewById(R.id.textTagsContainer)
        horizontalScroll = findViewById(R.id.horizontalScrollableView)
        lottieView = findViewById(R.id.full_page_lottie)
        this.stepper = findViewById(R.id.dish_stepper)
        this.title = findViewById(R.id.title)
        rootContainer.setPadding(baseSpacing, baseSpacing, baseSpacing, baseSpacing)
        // Loads the scale state-list animator so the container animates with its pressed state.
        rootContainer.stateListAnimator =
            AnimatorInflater.loadStateListAnimator(
                context,
                R.animator.scale_animator,
            )
        // The width fills the parent and the height wraps the content, whatever params the caller
        // passes in.
        layoutParams = LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT)
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // Reports an impression only when isTracked is exactly false; a null flag sends nothing
        // but is still set to true, so later attaches of the same object stay silent.
        if (data?.isTracked == false) {
            interaction?.onImpression(data)
        }
        data?.isTracked = true
    }

    override fun setData(data: ImageTextSnippetDataType26?) {
        this.data = data
        // When the data is null it is still stored, but the children keep whatever the previous
        // bind put in them.
        if (data == null) return
        bindTextDataDefaults(
            title,
            ZTextData
                .create(
                    34,
                    textData = data.titleData,
                    defaultTextColorRes = R.color.sushi_grey_900,
                ),
        )

        // setData can run again on the same view, so the unbounded line settings must be restored
        // when there is no overlay, or the two-line limit from an earlier overlay bind would stay.
        if (data.overlayAnimation != null) {
            primarySubtitle.setLines(2)
        } else {
            primarySubtitle.setMinLines(0)
            primarySubtitle.setMaxLines(Integer.MAX_VALUE)
        }
        bindMarkdownTextDefaults(
            primarySubtitle,
            ZTextData
                .create(
                    22,
                    textData = data.subtitleData,
                    defaultTextColorRes = R.color.sushi_grey_700,
                ),
        )

        if (data.overlayAnimation != null) {
            // The width comes from the image width when one is set. Otherwise it is the height in
            // pixels times aspectRatio, which defaults to 1, and failing that the size_32
            // dimension. For example, a height of 100 px with ratio 1.5 gives 150.
            val standardWidth: Number =
                data.imageData?.width?.let {
                    it.normalizeInteger()
                } ?: data.imageData?.height?.let {
                    (
                        (it.toPixelsSystem()) *
                            (
                                data.imageData?.aspectRatio
                                    ?: 1f
                            )
                    )
                } ?: resources.getDimensionPixelOffset(R.dimen.size_32)
            // If baseSpacing were 16 px, a standardWidth of 150 would pass 150 + 80 = 230 here,
            // with a limit of 2 lines unless the subtitle data sets maxTruncationLineLimit.
            primarySubtitle.setTruncatedText(
                data.subtitleData
                    ?.text
                    .orEmpty(),
                data.subtitleData?.maxTruncationLineLimit ?: 2,
                standardWidth.toFloat() + baseSpacing * 5.toFloat(),
            )
        }

        bindMarkdownTextDefaults(
            secondarySubtitle,
            ZTextData
                .create(
                    22,
                    textData = data.subtitle2Data,
                    defaultTextColorRes = R.color.sushi_grey_700,
                ),
        )

        // Sizes the image from its data, with an aspect ratio of 1 and size_32 as the fallbacks.
        image.setImageSizeAspect(
            data.imageData,
            1f,
            R.dimen.size_32,
        )
        image.bindImageVisibility(
            data.imageData,
            1f,
        )
        rightIcon.bindIconData(data.iconData)
        // The click listener reads this.data when the tap happens, so it reports whatever data is
        // bound at that moment.
        if (data.clickAction != null && rootView != null) {
            rootView.setOnClickListener {
                interaction?.onItemClicked(this.data)
            }
        } else {
            rootView?.isClickable = false
        }
        // The stepper interface is attached before binding, so the stepper's callbacks can reach
        // this snippet.
        stepper?.setStepperInterface(ImageTextStepperInterface(this))
        if (stepper != null) {
            // The shared stepperData is changed in place: its count is overwritten with
            // quantity and its size is forced to "medium" before it is converted for binding.
            data.stepperData?.count = data.quantity
            data.stepperData?.size = "medium"
            stepper.bindStepper(ZStepperData.getFromNetworkData(data.stepperData))
            // Custom colours are applied only when the network data has a colorConfig, with
            // stepperConfig passed in next to it.
            data.stepperData?.colorConfig?.let {
                applyStepperColors(context, stepper, it, stepperConfig)
            }
        }

        // handle text tags
        bindTagsWithBackgroundVisibilityAndColor(data)

        // The bordered background is drawn only when decoration is explicitly turned off
        if (data.shouldUseDecoration == false && data.border != null && data.bgColor != null) {
            val backgroundColor =
                getColorFromData(context, data.bgColor)
                    ?: context.resources.getColor(R.color.color_transparent)
            // The radius comes from border.radius in dp when present, then from cornerRadiusData
            // converted to pixels, and is 0 when neither is set.
            val cornerRadius =
                data.border?.radius?.dpToPxSystem()?.toFloat()
                    ?: data.cornerRadiusData?.cornerRadius?.toPixelsSystem()
                    ?: 0f
            // Only the first border colour is used; a missing list or colour falls back to
            // transparent.
            val borderColor =
                getColorFromData(context, getItemOrNull(0, data.border?.colors))
                    ?: context.resources.getColor(R.color.color_transparent)
            val borderWidth = data.border?.width?.dpToPxSystem() ?: 0
            rootContainer.setShapeBackgroundDefault(backgroundColor, cornerRadius, borderColor, borderWidth)
        } else {
            background = null
        }

        // The overlay is shown only while the user has not interacted with this data.
        val lottieData = data.overlayAnimation.takeIf { !data.hasInteracted }

        if (lottieData != null) {
            // The values 4 and 0 are View.INVISIBLE and View.VISIBLE. The content keeps its layout
            // space while the Lottie view is drawn in its place.
            rootContainer.setVisibility(4)
            lottieView.setVisibility(0)
            val radius = data.border?.radius?.dpToPxSystem()?.toFloat() ?: 0f
            // The bottom corners of the outline use the border radius, so the overlay's corners
            // match the bordered background.
            setBottomRoundedOutline(radius, 0, lottieView)
            lottieView.setAnimationFromUrl(lottieData.url)
            lottieView.setOnClickListener {
                // This closure uses the data passed to this bind, not the field; the snippet's
                // data is reported, as ClickDispatcher15 kind 3 does for this tap.
                interaction?.onOverlayAnimationClick(data)
            }
        } else {
            lottieView.setVisibility(View.GONE)
            rootContainer.setVisibility(View.VISIBLE)
        }
    }

    private fun bindTagsWithBackgroundVisibilityAndColor(data: ImageTextSnippetDataType26) {
        // Null and empty tag lists both clear the old tag views and hide the row together with its
        // scroll container.
        if (data.tags.isNullOrEmpty()) {
            tagsContainer.removeAllViews()
            tagsContainer.setVisibility(View.GONE)
            horizontalScroll.setVisibility(View.GONE)
        } else {
            horizontalScroll.setVisibility(View.VISIBLE)
            tagsContainer.setVisibility(View.VISIBLE)
            val backgroundGradient = getColorFromData(context, data.bgColor)
            backgroundGradient?.let {
                rootContainer.setBackgroundColor(it)
            }
            // Views from the previous bind are removed before new ones are added, so rebinding
            // does not duplicate tags.
            tagsContainer.removeAllViews()

            data.tags?.forEach { tag ->
                val tagView = ZImageTagView(context)
                ZImageTagView.bindTagDataToView(tagView, tag)
                tagView.setMarginsDefaults(null, null, R.dimen.sushi_spacing_extra, null)

                tagView.setBackgroundColor(
                    resources.getColor(R.color.sushi_white),
                )
                tagView.setPadding(
                    resources.getDimensionPixelOffset(R.dimen.sushi_spacing_extra),
                    resources.getDimensionPixelOffset(
                        R.dimen.size_12,
                    ),
                    resources.getDimensionPixelOffset(R.dimen.sushi_spacing_extra),
                    resources.getDimensionPixelOffset(
                        R.dimen.size_12,
                    ),
                )

                // This shape replaces the plain white colour set above: a white fill with corner
                // radius size_6, and a stroke of width size_6 drawn in the snippet's bgColor. With
                // no resolvable bgColor, the flat white stays.
                tagView.context?.resolveColorData(data.bgColor)?.let { color ->
                    tagView.setShapeBackgroundDefault(
                        tagView.resources.getColor(
                            R.color.sushi_white,
                        ),
                        tagView.resources.getDimensionPixelOffset(R.dimen.size_6),
                        color,
                        tagView.resources.getDimensionPixelOffset(R.dimen.size_6),
                    )
                }

                // The tag's content is clipped to the rounded outline of its shape background.
                tagView.clipToOutline = true

                val spacing = resources.getDimensionPixelOffset(R.dimen.sushi_spacing_macro)
                tagView.image.setPadding(0, 0, spacing, 0)

                val iconWidth = resources.getDimensionPixelOffset(R.dimen.size22)
                val iconHeight = resources.getDimensionPixelOffset(R.dimen.sushi_spacing_extra)
                // A view that has just been created has not been laid out yet, so its width and
                // height read 0, and the params are set whenever the dimensions are nonzero.
                if (tagView.image.height != iconHeight || tagView.image.width != iconWidth) {
                    tagView.image.layoutParams = LinearLayout.LayoutParams(iconWidth, iconHeight)
                }

                tagView.text.apply {
                    setTextViewType(22)
                    setBackgroundColor(resources.getColor(R.color.sushi_white))
                }

                tagsContainer.addView(tagView)
            }
        }
    }

    /**
     * ImageTextInteraction interface with the metadata interactions for the snippet.
     */
    interface ImageTextInteraction : MetadataInterfaceInteraction, OverlayAnimationInteraction {
        fun onItemClicked(data: ImageTextSnippetDataType26?)

        fun onImpression(data: ImageTextSnippetDataType26?)
    }

    companion object {
        const val DEFAULT_VALUE: Int = 0

        /**
         * Returns true when the stepper data or its activeState is missing, or when the state is
         * an EnabledState; any other state disables it.
         */
        @JvmStatic
        fun isStepperEnabled(snippet: ZImageTextSnippetType26): Boolean =
            snippet.data?.stepperData?.activeState == null ||
                snippet.data
                    ?.stepperData
                    ?.activeState is StepperState.EnabledState

        @JvmStatic
        fun trackStepperCountChange(snippet: ZImageTextSnippetType26, newCount: Int) {
            // The ordered map puts the count stored in stepperData, or 0 when there is none, under
            // var5 and the new count under var6.
            val payload =
                linkedMapOf(
                    "var5" to (snippet.data?.stepperData?.count ?: 0),
                    "var6" to newCount,
                )
            // Nothing is sent when the registry returns no tracker.
            TrackingRegistry.getEventTracker()?.reportFailure(snippet.data?.stepperData, payload)
        }
    }
}
