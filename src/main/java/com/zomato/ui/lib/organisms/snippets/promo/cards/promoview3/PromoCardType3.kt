/*
 * A promo card view that inflates a fixed layout and binds a PromoSnippetDataType3 into a title,
 * subtitles, a tag box with prefix image, an accordion detail list and a bottom apply area.
 * setData stores the data in snippetData, and the click listeners set up in init read that field
 * later, so taps route through whatever was bound last. Taps go to the optional Interaction, or
 * shake the subtitle when no action can run. setData also writes back into the data object: it
 * sets the image filter and marks the data as rebinded, so a second bind of the same object skips
 * the fade-in.
 */
package com.zomato.ui.lib.organisms.snippets.promo.cards.promoview3

import android.animation.AnimatorInflater
import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout
import android.widget.LinearLayout
import androidx.constraintlayout.widget.ConstraintLayout
import com.zomato.ui.atomiclib.atom.ZButton
import com.zomato.ui.atomiclib.atom.ZRoundedImageView
import com.zomato.ui.atomiclib.atom.ZTextView
import com.zomato.ui.atomiclib.atom.progress.progressView.ZProgressView
import com.zomato.ui.atomiclib.data.ColorData
import com.zomato.ui.atomiclib.data.image.ImageFilter
import com.zomato.ui.atomiclib.data.text.ZTextData
import com.zomato.ui.atomiclib.molecules.ShimmerView
import com.zomato.ui.lib.R
import com.zomato.ui.lib.organisms.snippets.multilineTextSnippets.type5.MultiLineTextSnippetType5
import com.zomato.ui.lib.organisms.snippets.multilineTextSnippets.type5.MultilineTextSnippetDataType5
import com.zomato.ui.lib.utils.loadImage
import com.zomato.ui.lib.utils.setRippleForeground
import unnamed.ColorUtils
import unnamed.ResourceUtils
import unnamed.ViewAnimations
import unnamed.bindMarkdownTextDefaults
import unnamed.createShakeAnimator
import unnamed.dpToPx
import unnamed.getColorFromData
import unnamed.setBackgroundWithCornerRadii
import unnamed.setBackgroundWithStroke
import unnamed.setOutlineShadowColors
import unnamed.setShapeBackgroundDefault

/**
 * With a null interaction, apply and action taps do nothing, and only the shake nudge still shows
 * feedback.
 */
class PromoCardType3 @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
    val interaction: PromoSnippetType3VH.Interaction? = null,
) : ConstraintLayout(
    context,
    attrs,
    defStyleAttr
) {

    /**
     * Null until the first setData. handleClick and the button listeners read it, so before
     * binding a tap on the card falls through to the subtitle shake.
     */
    var snippetData: PromoSnippetDataType3? = null

    private val whiteColor = ColorUtils.getColor(context, R.color.sushi_white)
    private val borderColor =
        ColorUtils.getColor(context, R.color.sushi_blue_200)

    /**
     * Used for the tag box only when the tag data gives no corner radius of its own.
     */
    private val defaultCornerRadius =
        resources.getDimension(R.dimen.sushi_spacing_macro)
    private val cornerRadius =
        resources.getDimension(R.dimen.sushi_spacing_extra)
    /**
     * Despite its name, this width is also used for the card outline and the apply container
     * stroke. The tag box itself uses tagStrokeWidth.
     */
    private val tagBorderWidth =
        resources.getDimensionPixelSize(R.dimen.dimen_point_four)
    private val tagStrokeWidth =
        resources.getDimensionPixelSize(R.dimen.dimen_point_seven)

    /**
     * All views are looked up once in init and held as nullable, so every later use goes through a
     * safe call and a view missing from the layout is skipped.
     */
    private val titleView: ZTextView?
    private val subtitleView: ZTextView?

    private val subtitle2View: ZTextView?
    private val promoContainer: LinearLayout?
    private val displayCodeTitleView: ZTextView?

    private val knowMoreButton: ZButton?

    private val applyButton: ZTextView?

    private val prefixImage: ZRoundedImageView?

    private val bottomShimmer: ShimmerView?

    private val promoDetailsContainer: ConstraintLayout?

    private val promoDetailsListing: MultiLineTextSnippetType5?

    private val detailsRoot: ConstraintLayout?
    private val applyButtonContainer: FrameLayout?
    private val drawablePadding = ResourceUtils.getDimensionPixelOffset(R.dimen.sushi_spacing_macro)
    private val progressView: ZProgressView?
    private val innerPadding =
        resources.getDimension(
            R.dimen.sushi_spacing_femto
        )
    private val tagPadding =
        resources.getDimension(
            R.dimen.sushi_spacing_mini
        )
    private val horizontalPadding =
        resources.getDimensionPixelSize(R.dimen.sushi_spacing_base)

    private val listSpacing: Int = resources.getDimensionPixelSize(R.dimen.dimen_10)

    /**
     * The layout must be inflated into this view before any findViewById below can find its
     * children.
     */
    init {
        View.inflate(context, R.layout.layout_promo_card_type_3, this)
        id = R.id.root_view
        clipChildren = true
        clipToPadding = true
        val elevation =
            resources.getDimension(R.dimen.sushi_spacing_nano)
        this.elevation = elevation
        // Clipping to the outline lets the rounded background set in setData also clip the
        // children at the card corners.
        clipToOutline = true
        val stripCornerRadius =
            resources.getDimension(R.dimen.sushi_spacing_nano)

        val stripView = findViewById<View>(R.id.left_strip)

        titleView = findViewById(R.id.title)
        subtitleView = findViewById(R.id.subtitle)
        subtitle2View = findViewById(R.id.subtitle2)
        promoContainer = findViewById(R.id.promo_container)
        displayCodeTitleView = findViewById(R.id.display_code_title)
        knowMoreButton = findViewById(R.id.know_more_button)
        applyButton = findViewById(R.id.apply_button)
        prefixImage = findViewById(R.id.prefix_image)
        bottomShimmer = findViewById(R.id.promo_bottom_container_shimmer)
        promoDetailsContainer = findViewById(R.id.promoDetailsContainer)
        promoDetailsListing = findViewById(R.id.promoDetailsListing)
        detailsRoot = findViewById(R.id.root_view_c1)
        applyButtonContainer = findViewById(R.id.apply_button_container)
        progressView = findViewById(R.id.progress)

        stripView.setBackgroundWithCornerRadii(
            ColorUtils.getColor(
                context,
                R.color.sushi_blue_500
            ),
            floatArrayOf(innerPadding, innerPadding, stripCornerRadius, stripCornerRadius, stripCornerRadius, stripCornerRadius, innerPadding, innerPadding)
        )

        // The whole card and the tag box share the same tap handling, so a tap on either behaves
        // the same.
        setOnClickListener {
            handleClick()
        }
        // Gives the apply text a press scale effect from the state list animator resource.
        applyButton?.stateListAnimator = AnimatorInflater.loadStateListAnimator(getContext(), R.animator.scale_animator)
        promoContainer?.setOnClickListener {
            handleClick()
        }

        knowMoreButton?.setOnClickListener {
            // Passes the accordion action even when it is null. Handling that case is left to the
            // interaction.
            interaction?.onPromoActionClicked(snippetData, snippetData?.topContainer?.accordianData?.action)
        }
        applyButton?.setOnClickListener {
            interaction?.onApplyPromoClicked(snippetData)
        }
        setRippleForeground(R.color.sushi_indigo_050)
    }

    /**
     * Picks the tap result in priority order: an explicit action first, then an applicable
     * voucher, otherwise a shake of the subtitle. For example, with no actionItemData and
     * voucher.isApplicable false, the subtitle shakes.
     */
    fun handleClick() {
        // Taps are ignored while the loader is shown, so apply cannot fire twice during a pending
        // request.
        if (snippetData?.showLoader == true) return
        with(snippetData) {
            val actionData = this?.actionItemData
            if (actionData != null) {
                // "apply_promo_code" applies directly, "nudge_bottom_container" only shakes the
                // subtitle, and any other type is forwarded with the action.
                when (actionData.actionType) {
                    "apply_promo_code" -> interaction?.onApplyPromoClicked(snippetData)
                    "nudge_bottom_container" -> createShakeAnimator(subtitleView)?.start()
                    else -> interaction?.onPromoActionClicked(snippetData, actionData)
                }
            } else if (this?.voucher?.isApplicable == true) {
                interaction?.onApplyPromoClicked(snippetData)
            } else {
                // Reached when there is no action and the voucher is missing, not applicable, or
                // has unknown applicability.
                createShakeAnimator(subtitleView)?.start()
            }
        }
    }

    /**
     * A null argument returns at once and leaves the previous binding and snippetData unchanged.
     */
    fun setData(data: PromoSnippetDataType3?) {
        data ?: return
        snippetData = data

        titleView?.bindMarkdownTextDefaults(
            ZTextData.create(25, data.topContainer?.titleData, colorId = R.color.sushi_black)
        )

        subtitleView?.bindMarkdownTextDefaults(
            ZTextData.create(23, data.topContainer?.subtitleData, colorId = R.color.sushi_blue_500)
        )

        // Subtitle2 is bound only when its text is non-empty; otherwise the view is hidden.
        if (data.topContainer?.subtitle2Data?.text.isNullOrEmpty().not()) {
            subtitle2View?.bindMarkdownTextDefaults(
                ZTextData.create(23, data.topContainer?.subtitle2Data, colorId = R.color.sushi_grey_500)
            )
        } else {
            subtitle2View?.visibility = GONE
        }

        // The card gets a white rounded fill whose border uses the data's color, or sushi_blue_200
        // when that color is missing or cannot be resolved.
        setShapeBackgroundDefault(
            whiteColor,
            cornerRadius,
            context.getColorFromData(data.borderColor) ?: borderColor,
            tagBorderWidth
        )

        setOutlineShadowColors(ColorUtils.getColor(context, R.color.sushi_grey_400), ColorUtils.getColor(context, R.color.sushi_grey_400))

        // Stays false when there is no image data or no prefix view, and then the image slot is
        // hidden.
        var isImageDataBound = false
        data.topContainer?.imageData?.let { imageData ->
            // Greyed out while the voucher cannot be applied
            imageData.imageFilter = if (data.voucher?.isApplicable == false) {
                ImageFilter("grayscale", null)
            } else {
                null
            }
            prefixImage?.let { view ->
                isImageDataBound = true
                loadImage(
                    imageData,
                    view,
                    R.dimen.size22
                )
            }
        }
        if (!isImageDataBound) {
            prefixImage?.visibility = GONE
        }

        var isTagDataBound = false
        data.topContainer?.tagData?.let { tagData ->
            promoContainer?.visibility = VISIBLE
            // A tag border color switches the box to a padded, rounded, stroked shape. Its radius
            // comes from the tag's dp value through dpToPx, falling back to defaultCornerRadius.
            tagData.borderColor?.let {
                promoContainer?.let {
                    val padding = tagPadding.toInt()
                    it.setPadding(
                        padding,
                        padding,
                        padding,
                        padding
                    )
                    val bgColor = context.getColorFromData(tagData.tagColorData) ?: whiteColor
                    val bgRadius = (tagData.cornerRadius?.let { radius -> dpToPx(radius) } ?: defaultCornerRadius).toFloat()
                    it.setShapeBackgroundDefault(
                        bgColor, bgRadius, context.getColorFromData(tagData.borderColor) ?: borderColor, tagStrokeWidth
                    )
                }
            } ?: run {
                // Without a border color, the box gets the smaller inner padding and a plain white
                // fill.
                val padding = innerPadding.toInt()
                promoContainer?.let {
                    it.setPadding(padding, padding, padding, padding)
                    it.setBackgroundColor(whiteColor)
                }
            }

            displayCodeTitleView?.let {
                isTagDataBound = true
                it.bindMarkdownTextDefaults(
                    ZTextData.create(33, tagData.tagText, colorId = R.color.sushi_grey_800)
                )
            }
        }
        // The tag box shows only when tag data exists and the code title view could be bound.
        if (!isTagDataBound) {
            promoContainer?.visibility = GONE
        }

        val promoTopTrayList = data.topContainer?.accordianData?.items
        // Without accordion items there is nothing to expand, so both the detail container and the
        // toggle button are hidden.
        if (promoTopTrayList.isNullOrEmpty()) {
            promoDetailsContainer?.visibility = GONE
            knowMoreButton?.visibility = GONE
        } else {
            knowMoreButton?.let {
                // The button shows the expanded or the collapsed label depending on the current
                // accordion state, so its text matches what is visible.
                val buttonData = if (data.topContainer?.accordianData?.isExpanded == true) {
                    data.topContainer?.accordianData?.expandedButtonData
                } else {
                    data.topContainer?.accordianData?.collapsedButtonData
                }
                it.setButtonData(
                    buttonData, com.zomato.ui.atomiclib.R.dimen.dimen_0
                )
            }
            knowMoreButton?.let {
                val padding = ResourceUtils.getDimensionPixelSize(
                    R.dimen.sushi_spacing_mini
                )
                it.setPadding(padding, padding, padding, padding)
            }
            knowMoreButton?.compoundDrawablePadding = drawablePadding
            // The detail container's visibility follows isExpanded, while the list inside it is
            // bound further down regardless of that state.
            promoDetailsContainer?.visibility =
                if (data.topContainer?.accordianData?.isExpanded == true) {
                    VISIBLE
                } else {
                    GONE
                }
        }

        // The apply area shows only when bottom container data exists.
        applyButtonContainer?.visibility = data.bottomContainer?.let {
            VISIBLE
        } ?: GONE
        applyButton?.compoundDrawablePadding = drawablePadding

        // Uses the same border color and width as the card, so the apply area reads as part of the
        // card outline. Only the last four radius entries are non-zero.
        applyButtonContainer?.setBackgroundWithStroke(
            context.getColorFromData(data.bottomContainer?.bgColor)
                ?: ResourceUtils.getColor(R.color.sushi_white),
            floatArrayOf(0f, 0f, 0f, 0f, cornerRadius, cornerRadius, cornerRadius, cornerRadius),
            context.getColorFromData(data.borderColor) ?: borderColor,
            tagBorderWidth
        )

        applyButton?.bindMarkdownTextDefaults(ZTextData.create(44, data.bottomContainer?.title))
        // The bottom container color is applied to the apply text view as well, falling back to
        // transparent.
        applyButton?.setBackgroundColor(
            context.getColorFromData(data.bottomContainer?.bgColor) ?: ColorUtils.getColor(
                context,
                R.color.color_transparent
            )
        )

        var showBottomShimmer = false
        data.showLoader = data.showLoader
        // The bottom container shows a shimmer until the voucher has been validated
        if (data.voucher?.requiresValidation == true && snippetData?.voucher?.isValidated == false) {
            showBottomShimmer = true
        }

        with(subtitleView) {
            when {
                // While shimmering, both the apply text and the subtitle are hidden in favor of
                // the placeholder.
                showBottomShimmer -> {
                    bottomShimmer?.visibility = VISIBLE
                    applyButton?.visibility = GONE
                    this?.visibility = GONE
                }

                else -> {
                    bottomShimmer?.visibility = GONE
                    applyButton?.visibility = VISIBLE
                    // The subtitle is visible only when its text is non-null and non-empty.
                    this?.visibility = data.topContainer?.subtitleData?.text
                        ?.takeUnless { text -> text.isEmpty() }
                        ?.let { VISIBLE } ?: GONE
                }
            }
        }

        // This runs after the shimmer block. With the loader on it overrides applyButton's
        // visibility set there; with the loader off it keeps the button hidden during the shimmer.
        // INVISIBLE keeps the button's space, so the progress view takes its place without
        // the layout moving.
        if (data.showLoader == true) {
            progressView?.visibility = VISIBLE
            applyButton?.visibility = INVISIBLE
        } else {
            progressView?.visibility = GONE
            applyButton?.visibility = if (showBottomShimmer) GONE else VISIBLE
        }

        val detailItems = data.topContainer?.accordianData?.items

        // The detail list is rebuilt on every bind from the accordion items, with a white
        // background and listSpacing between entries.
        if (detailItems.isNullOrEmpty().not()) {
            promoDetailsListing?.let { snippetType5 ->
                val snippetData = MultilineTextSnippetDataType5(
                    items = data.topContainer?.accordianData?.items!!,
                    bgColor = ColorData("white", "100"),
                    betweenItemSpacing = listSpacing
                )
                // cardUIData may be null, in which case nothing changes. Otherwise a zero stroke
                // keeps the nested list from drawing its own border inside the card.
                snippetData.cardUIData?.strokeWidth = 0f
                snippetType5.setData(snippetData)

                // Animate only on the first bind
                if (!data.rebinded) {
                    ViewAnimations.Animations.fadeIn(snippetType5, 300L).start()
                } else {
                    // On rebinds alpha is forced to 1, so the list cannot stay at whatever alpha a
                    // fade left it.
                    snippetType5.alpha = 1f
                }

                detailsRoot?.run {
                    val topPadding = ResourceUtils.getDimensionPixelSize(R.dimen.sushi_spacing_extra)
                    // Expanded details get no bottom padding. Collapsed ones keep
                    // horizontalPadding at the bottom, matching the sides.
                    val bottomPadding = if (data.topContainer?.accordianData?.isExpanded == true) 0 else horizontalPadding
                    setPadding(
                        horizontalPadding,
                        topPadding,
                        horizontalPadding,
                        bottomPadding
                    )
                }
            }
        }
        // The flag lives on the data object, so binding the same object again skips the fade,
        // while a fresh data object fades in again.
        data.rebinded = true
    }

}
