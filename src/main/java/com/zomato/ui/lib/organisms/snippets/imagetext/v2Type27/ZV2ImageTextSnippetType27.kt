/*
 * Renders a card of image, title, up to five subtitles, tags, stepper, bookmark-style toggle and
 * an optional bottom block from one ImageTextV2Data. The init block inflates the layout once,
 * caches every child view, styles the card and wires the stepper and card tap. setData is the only
 * binding entry point; it stores the data and then walks the sections in turn, binding each and
 * setting its visibility so a reused card does not keep the previous item's state. Taps go to the
 * optional Interaction, which also receives toggle events because it extends ToggleListener.
 */
package com.zomato.ui.lib.organisms.snippets.imagetext.v2Type27

import android.content.Context
import android.graphics.drawable.GradientDrawable
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import androidx.constraintlayout.widget.ConstraintLayout
import com.calvizo.storeob.R
import com.google.android.flexbox.FlexboxLayout
import com.google.android.material.card.MaterialCardView
import com.zomato.ui.atomiclib.atom.ZButton
import com.zomato.ui.atomiclib.atom.ZIconFontTextView
import com.zomato.ui.atomiclib.atom.ZRoundedImageView
import com.zomato.ui.atomiclib.atom.ZSeparator
import com.zomato.ui.atomiclib.atom.ZTag
import com.zomato.ui.atomiclib.atom.staticviews.StaticTextView
import com.zomato.ui.atomiclib.data.TagData
import com.zomato.ui.atomiclib.data.action.ActionItemData
import com.zomato.ui.atomiclib.data.text.ZTextData
import com.zomato.ui.atomiclib.molecules.ZStepper
import com.zomato.ui.atomiclib.snippets.RatingSnippetItem
import com.zomato.ui.lib.snippets.ZImageTagView
import unnamed.ColorUtils
import unnamed.DataBindable
import unnamed.ImageTextV2Data
import unnamed.TagViews
import unnamed.ButtonBookmarkHelper
import unnamed.ToggleListener
import unnamed.applyScaleType
import unnamed.bindZText
import unnamed.bindIconData
import unnamed.bindImageVisibility
import unnamed.bindStepper
import unnamed.dpToPx
import unnamed.dpToPxSystem
import unnamed.dpToPxSystemFloat
import unnamed.getColorFromData
import unnamed.getPixelOffset
import unnamed.setCircleBackground

/**
 * The card is its own root: it inflates its layout into itself and implements DataBindable so
 * callers bind it through setData.
 */
class ZV2ImageTextSnippetType27 @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
    val interaction: Interaction? = null
) : MaterialCardView(context, attrs, defStyleAttr), DataBindable<ImageTextV2Data> {

    private val bottomSeparator: ZSeparator
    private val bottomSubtitle: StaticTextView
    private val bottomTitle: StaticTextView
    private val image: ZRoundedImageView
    private val imageBackground: FrameLayout
    private val ratingSnippet: RatingSnippetItem
    val stepper: ZStepper
    private val subtitle: StaticTextView
    private val subtitle2: StaticTextView
    private val subtitle2Icon: ZIconFontTextView
    private val subtitle2Layout: LinearLayout
    private val subtitle3: StaticTextView
    private val subtitle3Icon: ZIconFontTextView
    private val subtitle3Layout: LinearLayout
    private val subtitle4: StaticTextView
    private val subtitle5: StaticTextView
    private val subtitle5Icon: ZIconFontTextView
    private val subtitleIcon: ZIconFontTextView
    private val subtitleLayout: LinearLayout
    private val tagText: StaticTextView
    private val tagsFlexBox: FlexboxLayout
    private val title: StaticTextView
    val toggleButton: ZButton
    private val toggleButtonContainer: FrameLayout
    private val topLeftTag: ZTag
    private val topTag: FrameLayout
    private val cardContainer: ConstraintLayout

    /**
     * Passed to bindImageVisibility on every bind; it is not taken from the data.
     */
    private val imageRatio = 0.8f
    /**
     * Readable from outside but only set by setData, and it is what the card tap reports.
     */
    var data: ImageTextV2Data? = null
        private set

    init {
        inflate(context, R.layout.layout_v2_image_text_snippet_type_27, this)
        bottomSeparator = findViewById(R.id.bottom_container_separator)
        bottomSubtitle = findViewById(R.id.bottom_container_subtitle)
        bottomTitle = findViewById(R.id.bottom_container_title)
        image = findViewById(com.razorpay.R.id.image)
        imageBackground = findViewById(R.id.imageBackground)
        ratingSnippet = findViewById(R.id.ratingSnippet)
        stepper = findViewById(R.id.stepper)
        subtitle = findViewById(R.id.subtitle)
        subtitle2 = findViewById(R.id.subtitle2)
        subtitle2Icon = findViewById(R.id.subtitle2Icon)
        subtitle2Layout = findViewById(R.id.subtitle2Layout)
        subtitle3 = findViewById(R.id.subtitle3)
        subtitle3Icon = findViewById(R.id.subtitle3Icon)
        subtitle3Layout = findViewById(R.id.subtitle3Layout)
        subtitle4 = findViewById(R.id.subtitle4)
        subtitle5 = findViewById(R.id.subtitle5)
        subtitle5Icon = findViewById(R.id.subtitle5Icon)
        subtitleIcon = findViewById(R.id.subtitleIcon)
        subtitleLayout = findViewById(R.id.subtitleLayout)
        tagText = findViewById(R.id.tag_text)
        tagsFlexBox = findViewById(R.id.tagsFlexBox)
        title = findViewById(com.razorpay.R.id.title)
        toggleButton = findViewById(R.id.toggleButton)
        toggleButtonContainer = findViewById(R.id.toggleButtonContainer)
        topLeftTag = findViewById(R.id.top_left_tag)
        topTag = findViewById(R.id.top_tag)
        cardContainer = findViewById(R.id.cardContainer)
        // Default card look; setData overrides elevation per item, but the corner radius stays as
        // set here.
        cardElevation = resources.getDimensionPixelOffset(R.dimen.sushi_spacing_pico).toFloat()
        radius = resources.getDimensionPixelOffset(R.dimen.sushi_spacing_base).toFloat()
        layoutParams = FrameLayout.LayoutParams(
            ViewGroup.LayoutParams.WRAP_CONTENT,
            ViewGroup.LayoutParams.WRAP_CONTENT
        )
        val config = stepper.stepperV2
        config.setDisabledColorConfig(config.DISABLED_COLOR_CONFIG_2)
        config.disabledClickListener = View.OnClickListener {}
        // The listener is given this card, so stepper callbacks can reach its current data and
        // interaction.
        stepper.setStepperInterface(StepperListener(this))

        setOnClickListener {
            // Reports whatever was last bound, so it sends null if setData was never called or was
            // last called with null.
            interaction?.onSnippetTapped(data)
        }

        // The toggle sits on a white circle with a white stroke, so the stroke only thickens the
        // circle.
        toggleButtonContainer.setCircleBackground(
            bgColor = ColorUtils.getColor(getContext(), R.color.sushi_white),
            strokeColor = ColorUtils.getColor(getContext(), R.color.sushi_white),
            strokeWidth = resources.getDimensionPixelOffset(R.dimen.sushi_stoke_width_small)
        )
    }

    /**
     * Styles the top tag strip from TagData; setData calls it only when a top tag exists.
     */
    private fun setUpTopTags(tag: TagData) {
        val drawable = tag.gradientColorData?.getLinearGradientColorDrawable(context)
        drawable?.apply {
            // GradientDrawable reads cornerRadii as x/y pairs for top-left, top-right,
            // bottom-right and bottom-left, so only the bottom-right corner is rounded, by
            // size_100.
            cornerRadii = floatArrayOf(
                0f,
                0f,
                0f,
                0f,
                resources.getDimension(R.dimen.size_100),
                resources.getDimension(R.dimen.size_100),
                0f,
                0f
            )
        }
        // When the tag has no gradient data, drawable is null and the previous background is
        // cleared.
        topTag.background = drawable
        tagText.bindZText(
            ZTextData.create(
                21,
                tag.tagText,
                colorResId = R.color.sushi_white,
            )
        )
        tagText.setIncludeFontPadding(true)
    }

    override fun setData(data: ImageTextV2Data?) {
        // Stored before the null check, so setData(null) clears data but leaves the views showing
        // the previous item.
        this.data = data
        data ?: return
        // Int.MIN_VALUE marks an unset height, which falls back to wrap content
        val cardHeight = if (data.height == Int.MIN_VALUE) {
            ViewGroup.LayoutParams.WRAP_CONTENT
        } else {
            data.height
        }
        val cardParams = cardContainer.layoutParams
        // Reassigning layoutParams requests a new layout, so it is done only when the height
        // actually changes.
        if (cardParams.height != cardHeight) {
            cardParams.height = cardHeight
            cardContainer.layoutParams = cardParams
        }
        // Elevation is given in dp and converted; without it the card falls back to the same pico
        // spacing used in init.
        elevation = data.elevation?.dpToPxSystemFloat() ?: resources
            .getDimensionPixelOffset(R.dimen.sushi_spacing_pico)
            .toFloat()
        // A missing stroke width gives 0, and a missing or unresolved stroke colour gives
        // transparent, so no border shows.
        strokeWidth = data.strokeWidth?.dpToPxSystem() ?: 0
        strokeColor = context.getColorFromData(
            data.strokeColor
        ) ?: ColorUtils.getColor(context, R.color.color_transparent)
        image.bindImageVisibility(data.image, imageRatio)
        // FIT_XY is the fallback when the image data or its scale type is absent.
        image.applyScaleType(data.image?.scaleType, ImageView.ScaleType.FIT_XY)

        title.bindZText(data.title)
        title.elevation = context.resources.getDimension(R.dimen.sushi_spacing_pico)

        subtitle.bindZText(data.subtitle)

        subtitle2.bindZText(data.subtitle2)

        subtitle3.bindZText(data.subtitle3)
        subtitle4.bindZText(data.subtitle4)

        subtitle5.bindZText(data.subtitle5)

        stepper.bindStepper(data.stepperData)

        topLeftTag.setZTagDataWithVisibility(data.topLeftTagData)

        // An absent top tag hides the strip; a present one is shown and restyled through
        // setUpTopTags.
        data.topTag?.let {
            topTag.visibility = View.VISIBLE
            setUpTopTags(it)
        } ?: run {
            topTag.visibility = View.GONE
        }

        // Visibility depends only on the text being null or empty, so text made only of spaces
        // still shows the row.
        if (!data.subtitle?.text.isNullOrEmpty()) {
            subtitleLayout.visibility = View.VISIBLE
        } else {
            subtitleLayout.visibility = View.GONE
        }

        if (!data.subtitle2?.text.isNullOrEmpty()) {
            subtitle2Layout.visibility = View.VISIBLE
        } else {
            subtitle2Layout.visibility = View.GONE
        }

        // The third subtitle row also holds the fourth subtitle
        if (!data.subtitle3?.text.isNullOrEmpty() || !data.subtitle4?.text.isNullOrEmpty()) {
            subtitle3Layout.visibility = View.VISIBLE
        } else {
            subtitle3Layout.visibility = View.GONE
        }
        // Null and empty tag lists both hide the box.
        data.tags?.let { tags ->
            if (tags.isNotEmpty()) {
                tagsFlexBox.visibility = View.VISIBLE
                // Old tag views are removed first so rebinding a recycled card does not append to
                // the previous item's tags.
                tagsFlexBox.removeAllViews()
                // Each tag picks its own view type. For example, tag A with an image URL of "x"
                // and tag B without an image give one ZImageTagView followed by one inflated tag
                // view, in list order.
                tags.forEach { tag ->
                    tag.image?.takeIf { !it.url.isNullOrBlank() }
                        ?.let {
                            val view = ZImageTagView(context)
                            ZImageTagView.bindTagDataToView(view, tag)
                            view.setPadding(
                                context.getPixelOffset(R.dimen.sushi_spacing_femto),
                                context.getPixelOffset(R.dimen.size_4),
                                context.getPixelOffset(R.dimen.sushi_spacing_micro),
                                context.getPixelOffset(R.dimen.sushi_spacing_pico)
                            )
                            tagsFlexBox.addView(
                                view
                            )
                        }
                        ?: run {
                            tagsFlexBox.addView(TagViews.inflateTagView(
                                data = tag,
                                root = tagsFlexBox,
                                inflater = LayoutInflater.from(context),
                                templateResId = 0,
                                flags = 8
                            )
                            )
                        }
                }
            } else {
                tagsFlexBox.visibility = View.GONE
            }
        } ?: run {
            tagsFlexBox.visibility = View.GONE
        }

        // The gradient behind the image runs top to bottom; without one, the background layer is
        // hidden.
        data.gradient?.let {
            imageBackground.visibility = View.VISIBLE
            imageBackground.background =
                it.getLinearGradientColorDrawable(
                    context,
                    orientation = GradientDrawable.Orientation.TOP_BOTTOM
                )
        }
            ?: run {
                imageBackground.visibility = View.GONE
            }

        data.toggleButtonData?.let {
            toggleButtonContainer.visibility = View.VISIBLE
            // Interaction extends ToggleListener, so this cast gives a listener whenever an
            // interaction was passed and null otherwise. A missing uniqueId falls back to an empty
            // id.
            ButtonBookmarkHelper.bindButtonData(
                toggleButton,
                it,
                interaction as? ToggleListener,
                it.uniqueId ?: ""
            )
        }
            ?: run {
                toggleButtonContainer.visibility = View.GONE
            }

        // Icons are bound on their own, whether or not their subtitle row is visible.
        subtitleIcon.bindIconData(data.subtitleIcon)
        subtitle2Icon.bindIconData(data.subtitle2Icon)
        subtitle3Icon.bindIconData(data.subtitle3Icon)
        subtitle5Icon.bindIconData(data.subtitle5Icon)

        // With a bottom container the separator is shown and both texts are rebuilt with fixed
        // colours. Without one, all four bottom views are hidden.
        data.bottomContainer?.let {
            bottomSeparator.visibility = View.VISIBLE

            bottomTitle.bindZText(
                ZTextData.create(
                    31,
                    it.titleData,
                    colorResId = R.color.sushi_black
                )
            )

            bottomSubtitle.bindZText(
                ZTextData.create(
                    21,
                    it.subtitleData,
                    colorResId = R.color.sushi_grey_600
                )
            )

            // Only a null rating list hides the rating row; an empty list is still bound and
            // shown.
            it.ratingList?.let { ratings ->
                ratingSnippet.visibility = View.VISIBLE
                ratingSnippet.bindRatingData("300", ratings)
            }
                ?: run {
                    ratingSnippet.visibility = View.GONE
                }
        }
            ?: run {
                bottomTitle.visibility = View.GONE
                bottomSubtitle.visibility = View.GONE
                ratingSnippet.visibility = View.GONE
                bottomSeparator.visibility = View.GONE
            }
    }

    /**
     * Implemented by the host. Because it extends ToggleListener, one object handles both card
     * taps and the toggle button.
     */
    interface Interaction : ToggleListener {
        fun onSnippetTapped(data: ImageTextV2Data?)
        fun onSnippetDismissed(data: ImageTextV2Data?)
        fun onActionItemClicked(actionItem: ActionItemData?, data: ImageTextV2Data?)
    }
}
