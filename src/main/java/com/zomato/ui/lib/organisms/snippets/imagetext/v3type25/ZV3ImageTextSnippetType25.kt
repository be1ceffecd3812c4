/*
 * Renders a selectable card with a top image and top title, a title, two subtitles, a right icon
 * and an optional dropdown, all filled from one data object in setData. setData first stores the
 * data and resolves the corner radius, default background and shimmer. It then applies the
 * selection border through updateSelectionStyle, binds each text view, and finally sets margins
 * from the data's size, so spacing follows what was just bound. The view and its listener share
 * the data object, because updateSelectionStyle and the selected dropdown option write isSelected
 * and id back into it. Taps reach the listener unless the data is inactive, and dropdown taps
 * forward the dropdown object.
 */
package com.zomato.ui.lib.organisms.snippets.imagetext.v3type25

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import com.calvizo.storeob.R
import com.zomato.ui.atomiclib.atom.ZIconFontTextView
import com.zomato.ui.atomiclib.atom.ZRoundedImageView
import com.zomato.ui.atomiclib.atom.ZTextView
import com.zomato.ui.atomiclib.data.ColorData
import com.zomato.ui.atomiclib.data.text.ZTextData
import com.zomato.ui.atomiclib.data.tooltip.TooltipActionData
import com.zomato.ui.atomiclib.molecules.ShimmerView
import unnamed.ColorUtils
import unnamed.DataBindable
import unnamed.ImageTextType25Listener
import unnamed.ResourceUtils
import unnamed.TooltipActionListener
import unnamed.getColorFromData
import unnamed.toPixelsSystem
import unnamed.setShapeBackgroundDefault
import unnamed.getGravityFromString
import unnamed.bindMarkdownTextDefaults
import unnamed.bindImageVisibility
import unnamed.dpToPxSystemFloat
import unnamed.bindIconData
import unnamed.setOutlineShadowColors
import unnamed.setMarginsFromResources
import unnamed.setMarginsDefaults

/**
 * Snippet view with a top image, top title, title, subtitles, right icon and an optional dropdown.
 */
class ZV3ImageTextSnippetType25 @JvmOverloads constructor(
    ctx: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0,
    val interaction: ImageTextType25Listener? = null,
) : ConstraintLayout(ctx, attrs, defStyle), DataBindable<ZV3ImageTextSnippetDataType25>, TooltipActionListener {

    /**
     * Starts at dimen_12 and is replaced on every setData call, from the data's cornerRadius or
     * back to dimen_12, before any background is drawn with it.
     */
    var cornerRadius: Float = resources.getDimension(R.dimen.dimen_12)
    val paddingHorizontal = resources.getDimensionPixelOffset(R.dimen.dimen_18)
    private val transparentColor = resources.getColor(R.color.color_transparent)
    /**
     * Only setData assigns it; updateSelectionStyle and the dropdown binding mutate fields on this
     * same object.
     */
    var data: ZV3ImageTextSnippetDataType25? = null
        private set

    /**
     * Recomputed in each setData call from whether the data has an elevation, so it must be set
     * before updateSelectionStyle reads it.
     */
    private var defaultBgColor = resources.getColor(R.color.color_transparent)
    private val strokeWidth = resources.getDimensionPixelOffset(R.dimen.corner_stroke_one)
    /**
     * Width-to-height factor used for the top image when its data gives no aspectRatio.
     */
    private val defaultAspectRatio = 4.875f

    val defaultImageSize = resources.getDimensionPixelOffset(R.dimen.size_100)
    val defaultSpacing = resources.getDimensionPixelOffset(R.dimen.dimen_10)
    private val defaultRightPadding = resources.getDimensionPixelOffset(R.dimen.dimen_5)

    init {
        // Kotlin runs property initializers and init blocks in source order, so inflating here,
        // above the view properties, lets their findViewById calls find the inflated children.
        LayoutInflater.from(context).inflate(R.layout.layout_v3_image_text_snippet_type_25, this, true)
        layoutParams = ConstraintLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
    }

    /**
     * Each lookup is nullable, so every later use goes through a safe call and a missing child is
     * skipped rather than failing.
     */
    private val titleView: ZTextView? = findViewById(com.razorpay.R.id.title)
    private val subtitleView: ZTextView? = findViewById(R.id.subtitle)
    private val subtitle2View: ZTextView? = findViewById(R.id.subtitle2)
    val dropdownView: ZTextView? = findViewById(R.id.dropdown)
    private val topImageView: ZRoundedImageView? = findViewById(R.id.top_image)
    private val topTitleView: ZTextView? = findViewById(R.id.top_title)
    private val shimmerView: ShimmerView? = findViewById(R.id.shimmer_view)
    private val rightIconView: ZIconFontTextView? = findViewById(com.razorpay.R.id.right_icon)

    /** Applies background and border for the inactive, selected and unselected states. */
    fun updateSelectionStyle(isSelected: Boolean?) {
        // Inactive takes priority over the isSelected argument and returns early, leaving
        // data.isSelected untouched.
        val isInactive = data?.isInactive == true
        val sw = strokeWidth

        if (isInactive) {
            val bgColor = getColorFromData(context, data?.bgColor) ?: resources.getColor(R.color.sushi_grey_100)
            val cr = cornerRadius

            val borderColor = getColorFromData(context, data?.borderColor)
                ?: resources.getColor(R.color.sushi_grey_100)

            // A data strokeWidth is converted to pixels; otherwise the corner_stroke_one dimension
            // captured in sw is used.
            val strokeWidth = data?.strokeWidth?.toPixelsSystem() ?: sw

            setShapeBackgroundDefault(bgColor, cr, borderColor, strokeWidth)
            return
        }

        if (isSelected == true) {
            // Writes the selection back into the shared data so later reads, such as the dropdown
            // binding in setData, see the same state.
            data?.isSelected = true
            val bgColor = getColorFromData(context, data?.bgColor) ?: defaultBgColor
            val cr = cornerRadius
            val borderColor = getColorFromData(context, data?.borderColor) ?: resources.getColor(R.color.sushi_red_500)
            val strokeWidth = data?.strokeWidth?.toPixelsSystem() ?: sw
            setShapeBackgroundDefault(bgColor, cr, borderColor, strokeWidth)
        } else {
            data?.isSelected = false
            // The unselected state always uses the default background and ignores data.bgColor,
            // unlike the selected state.
            val bgColor = defaultBgColor
            val cr = cornerRadius
            val borderColor =
                getColorFromData(context, data?.unSelectedBorderColor) ?: resources.getColor(R.color.sushi_grey_200)
            val strokeWidth = data?.strokeWidth?.toPixelsSystem() ?: sw
            setShapeBackgroundDefault(bgColor, cr, borderColor, strokeWidth)
        }
    }

    override fun onTooltipAction(tooltipData: TooltipActionData, position: Int, clickedView: View?) {
    }

    override fun setData(data: ZV3ImageTextSnippetDataType25?) {
        this.data = data
        // Computed before the null check, so passing null still resets the radius to dimen_12 but
        // leaves every view as last bound.
        cornerRadius = data?.cornerRadius?.toPixelsSystem()?.toFloat()
            ?: resources.getDimension(R.dimen.dimen_12)
        data ?: return
        // Gives the shimmer the card's current corner radius with a transparent fill and zero
        // stroke.
        shimmerView?.setShapeBackgroundDefault(transparentColor, cornerRadius, transparentColor, 0)
        defaultBgColor = if (data.elevation != null) resources.getColor(R.color.sushi_white) else resources.getColor(R.color.color_transparent)
        // While shimmering the card is made non-clickable, and the shimmer is stopped and hidden
        // otherwise.
        if (data.startShimmer == true) {
            shimmerView?.visibility = View.VISIBLE
            this.isClickable = false
            shimmerView?.startShimmer()
        } else {
            this.isClickable = true
            shimmerView?.visibility = View.GONE
            shimmerView?.stopShimmer()
        }

        // Must run after defaultBgColor is updated on the line above, because both the selected
        // and unselected branches may fall back to it.
        updateSelectionStyle(data.isSelected)

        titleView?.bindMarkdownTextDefaults(
            ZTextData.create(
                textType = 13,
                textData = data.titleData,
                presetColor = R.color.sushi_grey_900,
            ),
        )
        // Each text view's gravity comes from its own data alignment and defaults to "center" when
        // none is given.
        titleView?.gravity = getGravityFromString(data.titleData?.alignment ?: "center")

        subtitleView?.bindMarkdownTextDefaults(
            ZTextData.create(
                textType = 11,
                textData = data.subtitleData,
                presetColor = R.color.sushi_grey_500,
            ),
        )
        subtitleView?.gravity = getGravityFromString(data.subtitleData?.alignment ?: "center")

        subtitle2View?.bindMarkdownTextDefaults(ZTextData.create(
            textType = 11,
            textData = data.subtitle2Data,
            presetColor = R.color.sushi_grey_600,
        ))
        subtitle2View?.gravity = getGravityFromString(data.subtitle2Data?.alignment ?: "center")

        rightIconView?.bindIconData(data.rightIcon)

        topImageView?.layoutParams?.let {
            // Only the width is set: 16dp scaled by the aspect ratio. For example, if dimen_16
            // resolves to 32px and no ratio is given, the width is 32 × 4.875 = 156px.
            it.width = (resources.getDimensionPixelOffset(R.dimen.dimen_16).toFloat() *
                (data.topImage?.aspectRatio ?: defaultAspectRatio)).toInt()
        }

        topImageView?.bindImageVisibility(data.topImage, null)

        topTitleView?.bindMarkdownTextDefaults(ZTextData.create(
            textType = 10,
            textData = data.topTitle,
            presetColor = R.color.sushi_white,
        ))

        // Elevation is converted from dp to pixels, and a missing value clears any elevation left
        // from a previous bind.
        elevation = data.elevation?.dpToPxSystemFloat() ?: 0f

        // A fresh view id is generated on each bind and passed as the position argument of the
        // tooltip callback.
        id = View.generateViewId()
        data.tooltipData?.let {
            interaction?.onTooltipAction(it, id, null)
        }

        val radioDropdownObject = data.interactiveSnippetData?.radioDropdownObject
        if (radioDropdownObject != null) {
            dropdownView?.bindMarkdownTextDefaults(
                ZTextData.create(
                    textType = 11,
                    textData = this.data?.interactiveSnippetData?.title,
                    presetColor = R.color.sushi_grey_600,
                    iconEnd = this.data?.interactiveSnippetData?.rightIcon?.code ?: "",
                ),
            )

            if (dropdownView != null) {
                dropdownView.setShapeBackgroundDefault(
                    getColorFromData(context, radioDropdownObject.bgColor) ?: ColorUtils.getColor(context, R.color.sushi_white),
                    resources.getDimensionPixelOffset(R.dimen.size_8).toFloat(),
                    getColorFromData(context, radioDropdownObject.borderColor) ?: ColorUtils.getColor(context, R.color.sushi_grey_300),
                    resources.getDimensionPixelOffset(R.dimen.dimen_point_five),
                )
                // Only the first option flagged isSelected is shown; if none is flagged, the
                // dropdown keeps the title bound just above.
                val selectedItem = radioDropdownObject.options?.firstOrNull { it.isSelected == true }
                selectedItem?.let {
                    dropdownView.text = it.title?.text
                    // The option's own colour wins, otherwise grey 800 is resolved, and the text
                    // colour is changed only if resolution succeeds.
                    getColorFromData(context, it.title?.color ?: ColorData("grey", "800"))?.let { color ->
                        dropdownView.setTextColor(color)
                    }
                    // Copies the chosen option's id into the snippet data, so the
                    // onSnippetSelected call below reports the data carrying that id.
                    this.data?.id = it.id
                    if (this.data?.isSelected == true) {
                        interaction?.onSnippetSelected(this.data)
                    }
                }
            }
        } else {
            dropdownView?.visibility = View.GONE
        }

        val layoutMargin =
            when {
                // Branch order matters: a "small" card with subtitle data gets
                // sushi_spacing_macro, while "small" without it falls to sushi_spacing_extra.
                // "extra_small" gets sushi_spacing_base, and any other size, including null, gets
                // dimen_18.
                this.data?.size == "small" && this.data?.subtitleData != null -> R.dimen.sushi_spacing_macro
                this.data?.size == "small" -> R.dimen.sushi_spacing_extra
                this.data?.size == "extra_small" -> R.dimen.sushi_spacing_base
                else -> R.dimen.dimen_18
            }

        val horizontalSpacing =
            when {
                // Horizontal inset for every text row: size_8 for "small", sushi_spacing_base for
                // "extra_small", sushi_spacing_extra otherwise.
                this.data?.size == "small" -> R.dimen.size_8
                this.data?.size == "extra_small" -> R.dimen.sushi_spacing_base
                else -> R.dimen.sushi_spacing_extra
            }

        titleView?.apply {
            setMarginsDefaults(start = horizontalSpacing, top = layoutMargin, end = horizontalSpacing)
            val params = layoutParams as? ConstraintLayout.LayoutParams
            if (params != null) {
                // goneBottomMargin applies when the view the title's bottom is constrained to is
                // gone. It is mini only when both subtitles are not visible and the dropdown is
                // visible, and layoutMargin otherwise.
                params.goneBottomMargin = when {
                    // These visibility checks read the state left by the bindings above, which is
                    // why margins are set at the end of setData.
                    subtitleView != null && subtitleView.visibility != View.VISIBLE &&
                        subtitle2View != null && subtitle2View.visibility != View.VISIBLE &&
                        dropdownView?.visibility == View.VISIBLE -> {
                        this@apply.resources.getDimensionPixelOffset(R.dimen.sushi_spacing_mini)
                    }

                    else -> this@apply.resources.getDimensionPixelOffset(layoutMargin)
                }
            }
            layoutParams = params
        }

        subtitleView?.apply {
            val subtitle2Picked = subtitle2View?.visibility == View.VISIBLE
            // When the second subtitle is visible, the first sits tight above it with femto
            // spacing, and otherwise it takes the full layoutMargin at the bottom.
            val subtitleBottomMargin = if (subtitle2Picked) R.dimen.sushi_spacing_femto else layoutMargin
            // Either flag pulls the subtitle up to femto spacing under the title instead of macro.
            val isNudgeVisible =
                this@ZV3ImageTextSnippetType25.data?.shouldRemoveSubtitleMargin == true ||
                    this@ZV3ImageTextSnippetType25.data?.size == "small"

            setMarginsFromResources(
                start = horizontalSpacing,
                top = when {
                    isNudgeVisible -> R.dimen.sushi_spacing_femto
                    else -> R.dimen.sushi_spacing_macro
                },
                end = horizontalSpacing,
                bottom = subtitleBottomMargin,
            )
        }

        subtitle2View?.apply {
            // The second subtitle and the dropdown share the same rule: femto top spacing for
            // "small", micro otherwise, and layoutMargin at the bottom.
            setMarginsFromResources(
                start = horizontalSpacing,
                top = when (this@ZV3ImageTextSnippetType25.data?.size) {
                    "small" -> R.dimen.sushi_spacing_femto
                    else -> R.dimen.sushi_spacing_micro
                },
                end = horizontalSpacing,
                bottom = layoutMargin,
            )
        }

        dropdownView?.apply {
            setMarginsFromResources(
                start = horizontalSpacing,
                top = when (this@ZV3ImageTextSnippetType25.data?.size) {
                    "small" -> R.dimen.sushi_spacing_femto
                    else -> R.dimen.sushi_spacing_micro
                },
                end = horizontalSpacing,
                bottom = layoutMargin,
            )
        }
    }

    /**
     * Declared after the view properties, so dropdownView and subtitle2View are already resolved
     * when the listeners and padding are attached here.
     */
    init {
        setOnClickListener {
            // A tap on an inactive card is dropped; in every other case, including null data, the
            // listener receives the current data.
            data?.isInactive.let {
                if (it == true) {
                    return@setOnClickListener
                }
            }
            interaction?.onSnippetSelected(data)
        }

        dropdownView?.setOnClickListener {
            // Dropdown taps are forwarded only when the current data carries a radio dropdown
            // object.
            data?.interactiveSnippetData?.radioDropdownObject?.let { dropdownData ->
                interaction?.onDropdownClicked(dropdownData)
            }
        }

        // Sets the outline shadow colours, passing transparent first and grey 400 second.
        setOutlineShadowColors(
            ColorUtils.getColor(context, R.color.color_transparent),
            ColorUtils.getColor(context, R.color.sushi_grey_400),
        )
        // Sets the gap between the second subtitle's text and its compound drawables to the micro
        // spacing.
        subtitle2View?.compoundDrawablePadding = ResourceUtils.getDimensionPixelOffset(R.dimen.sushi_spacing_micro)
    }
}
