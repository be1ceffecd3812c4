/*
 * Renders one list item from a V3ImageTextSnippetType34Data: setData binds the title, tag, image,
 * tooltip, instruction strip, bottom items, switch row, checkbox and an expand/collapse header
 * onto views that init looks up once from an inflated layout. Most sections are set or hidden on
 * every setData call, and the dynamic rows are cleared first, so the same view can be rebound with
 * new data. The bound object is kept in currentData and also holds mutable state: isCollapsed,
 * isLoading and the tooltip's isTracked flag are written back into it. Click listeners registered
 * in init read currentData at tap time and forward to the optional SnippetActionCallbacks.
 */
package com.zomato.ui.lib.organisms.snippets.imagetext.v3type34

import android.content.Context
import android.content.res.ColorStateList
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.text.TextUtils
import android.util.AttributeSet
import android.util.TypedValue
import android.view.Gravity
import android.view.View
import android.widget.HorizontalScrollView
import android.widget.LinearLayout
import android.widget.ProgressBar

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.Guideline

import com.airbnb.lottie.LottieCompositionFactory
import com.airbnb.lottie.LottieListener
import com.calvizo.storeob.R
import com.zomato.ui.atomiclib.animation.ZLottieAnimationView
import com.zomato.ui.atomiclib.atom.ZButton
import com.zomato.ui.atomiclib.atom.ZButtonWithLoader
import com.zomato.ui.atomiclib.atom.ZCheckBox
import com.zomato.ui.atomiclib.atom.ZIconFontTextView
import com.zomato.ui.atomiclib.atom.ZRoundedImageView
import com.zomato.ui.atomiclib.atom.ZSeparator
import com.zomato.ui.atomiclib.atom.ZTextView
import com.zomato.ui.atomiclib.data.ColorData
import com.zomato.ui.atomiclib.data.IconData
import com.zomato.ui.atomiclib.data.text.ZIconData
import com.zomato.ui.atomiclib.data.text.ZTextData
import com.zomato.ui.lib.utils.clearBackground
import com.zomato.ui.lib.utils.setRippleForeground

import unnamed.indentAndSetText
import unnamed.*

class ZV3ImageTextSnippetType34 @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
    val interaction: SnippetActionCallbacks? = null
) : LinearLayout(context, attrs, defStyleAttr), DataBindable<V3ImageTextSnippetType34Data> {

    // The view references below are assigned only in the init block, after the layout is inflated,
    // so nothing that runs before that block may read them.
    val bottomSeparator: ZSeparator
    val bottomButton: ZButton
    val rightIcon: ZIconFontTextView
    val subtitle2: ZTextView
    val image: ZRoundedImageView
    val title: ZTextView
    val subtitle1: ZTextView

    val topContainer: LinearLayout
    val topContainerTitle: ZTextView
    val topContainerRightIcon: ZIconFontTextView
    val topContainerLeftImage: ZRoundedImageView

    val titleSubtitleContainer: View

    val mainContainer: ConstraintLayout

    val scrollView: HorizontalScrollView
    val instructionContainer: LinearLayout

    val toolTipContainer: ToolTipBackgroundView
    val toolTipTitle: ZTextView
    val toolTipImage: ZRoundedImageView
    val toolTipButton: ZButtonWithLoader
    val rightButton: ZButton

    val leftGradient: View
    val rightGradient: View
    val startGuideLine: Guideline
    val endGuideline: Guideline

    val bottomContainer: LinearLayout

    val checkBoxLottie: ZLottieAnimationView
    val checkBox: ZCheckBox
    val checkboxTitle: ZTextView
    val switchContainer: LinearLayout
    // These pixel and colour values come from resources when the object is built:
    // subtitleBorderRadius rounds the tag, radiusDefault is the tooltip's fallback corner,
    // baseMargin spaces the instruction texts, and the two colours form the edge gradients.
    val strokeWidth = getPixelOffset(context, R.dimen.sushi_spacing_pico)
    val subtitleBorderRadius = getPixelOffset(context, R.dimen.sushi_spacing_macro)
    val radiusDefault = getPixelOffset(context, R.dimen.sushi_spacing_extra)
    val baseMargin = getPixelOffset(context, R.dimen.sushi_spacing_mini)
    val colorWhite = ColorUtils.getColor(context, R.color.sushi_white)
    val colorTransparent = ColorUtils.getColor(context, R.color.color_transparent)
    // This is a Float corner radius for the switch container and its items. It is a different
    // value from the Int cornerRadius local inside the tooltip branch of setData, which shadows it
    // there.
    private val cornerRadius = resources.getDimensionPixelOffset(R.dimen.sushi_spacing_loose).toFloat()
    // A single listener instance is kept so bindCheckBox can detach it and attach it again around
    // programmatic isChecked changes.
    private val checkBoxChangeListener = V3ImageTextType34CheckedChangeListener(this)
    // Holds the most recently bound data, or null. Listeners, updateBottomButton, the checkbox
    // helpers and updateExpandCollapseText all read from it instead of taking a parameter. setData
    // and applyPayload write isCollapsed, isLoading and isTracked into it, so that state lives on
    // the data object and survives rebinds of the same instance.
    var currentData: V3ImageTextSnippetType34Data? = null

    // currentData is assigned before the null check, so binding null clears the stored data but
    // leaves every view as it was from the previous bind.
    override fun setData(data: V3ImageTextSnippetType34Data?) {
        currentData = data
        if (data == null) return

        title.setTextViewType(13)

        // title
        title.indentAndSetText(
            ZTextData.create(
                type = 13,
                data = data.titleData,
                colorResId = R.color.sushi_grey_800,
            )
        )

        // subtitle2
        subtitle2?.indentAndSetText(
            ZTextData.create(
                type = 12,
                data = data.subtitleData,
                colorResId = R.color.sushi_grey_600,
            )
        )

        // subtitle1
        val isTagTextEmpty = data.tagData?.tagText?.text.isNullOrEmpty()
        // The tag only gets text and a rounded background when its text is non-empty. The
        // background colour comes from tagColorData, or sushi_blue_100 when that colour resolves
        // to null. A blank tag hides subtitle1 completely.
        if (!isTagTextEmpty) {
            val bgColor = toolTipContainer.context.getColorFromData(data.tagData?.tagColorData)
                ?: ColorUtils.getColor(context, R.color.sushi_blue_100)
            subtitle1?.indentAndSetText(
                ZTextData.create(
                    type = 22,
                    data = data.tagData?.tagText,
                    colorResId = R.color.sushi_blue_500,
                )
            )
            setBackgroundRounded(subtitleBorderRadius.toFloat(), bgColor, subtitle1)
        } else {
            subtitle1?.visibility = GONE
        }

        // image
        image?.bindImageVisibility(data.leftImage, 1f)

        // right Icon
        rightIcon?.bindIconData(data.rightIcon)

        // The separator is shown and configured only when the data carries a separator config;
        // otherwise it is hidden.
        val separatorConfig = data.bottomSeparator
        val separator = bottomSeparator
        if (separatorConfig != null) {
            separator?.visibility = VISIBLE
            separator?.setSeparatorConfig(data.bottomSeparator)
        } else {
            separator?.visibility = GONE
        }

        rightButton?.bindButtonData(data.rightButton, R.dimen.dimen_0)

        // The button is bound right away so it has content and can be measured. The block below
        // then reads bottomButton.width, so it depends on the button having a laid-out width when
        // it runs, and it reads currentData at that time rather than the captured data.
        updateBottomButton()
        bottomButton.runOnLayout {
            val isUnderlineOnlyButton = (currentData?.button?.type == "underline" ||
                    currentData?.button?.type == "underlined")
            // Both "underline" and "underlined" count as an underline-only button.
            if (isUnderlineOnlyButton) {
                bottomButton.isSingleLine = true
                // For an underline-only button, the text is cut to fit on a single line before the
                // underline is applied. For example, a button 300 px wide with 16 px padding on
                // each side leaves 268 px, and TextUtils.ellipsize cuts longer text with an
                // ellipsis at the end. Markdown is parsed first only when isMarkdown equals 1.
                val buttonWidth =
                    bottomButton.width - bottomButton.paddingLeft - bottomButton.paddingRight
                val isMarkdown = currentData?.button?.isMarkdown == 1
                val text = if (isMarkdown) {
                    context.parseMarkdownTextDefaults(currentData?.button?.text)
                } else {
                    currentData?.button?.text
                }
                val ellipsizedText =
                    TextUtils.ellipsize(
                        text,
                        bottomButton.paint,
                        buttonWidth.toFloat(),
                        TextUtils.TruncateAt.END
                    )
                bottomButton.text =
                    context?.buildUnderlinedText(text = ellipsizedText?.toString() ?: "", data = currentData?.button?.underlineData)
            } else {
                // For other button types, single-line mode is turned off again, because a recycled
                // view may still have it from an earlier underline bind, and the normal binding is
                // applied once more.
                bottomButton.isSingleLine = false
                updateBottomButton()
            }
        }

        // The tooltip is shown only when bottomToolTipData exists, and everything in this branch
        // styles it.
        if (data.bottomToolTipData == null) {
            toolTipContainer.visibility = GONE
        } else {
            toolTipContainer.visibility = VISIBLE

            toolTipTitle.indentAndSetText(
                ZTextData.create(
                    type = 12,
                    data = data.bottomToolTipData?.titleData,
                    colorResId = R.color.sushi_yellow_700,
                )
            )

            toolTipImage.bindImageVisibility(data.bottomToolTipData?.leftImage, 1f)

            data.bottomToolTipData?.rightButtonData?.let { ZButtonWithLoader.bindData(toolTipButton, it) }

            // This re-applies the stored loading flag after the tooltip button is bound, so the
            // loader matches data.isLoading. applyPayload only touches the button if it is
            // currently visible.
            applyPayload(LoadingStatePayload(data.isLoading))

            val bgColor = toolTipContainer.context?.resolveColorData(data.bottomToolTipData?.bgColor)
                ?: ColorUtils.getColor(context, R.color.sushi_yellow_050)
            val borderColor =
                toolTipContainer.context?.resolveColorData(data.bottomToolTipData?.borderColorData)
                    ?: ColorUtils.getColor(context, R.color.sushi_yellow_300)
            // Uses bottomRadius truncated to Int, so 12.7 becomes 12, and falls back to
            // radiusDefault when it is null. This value is only used in the branch without
            // horizontal padding, because the padded branch passes radiusDefault for both radius
            // arguments.
            val cornerRadius = data.bottomRadius?.toInt() ?: radiusDefault

            // With horizontal padding, the tooltip gets equal start and end margins from that
            // value. Without it, the margins are reset to 0, so a recycled view does not keep
            // margins from an earlier bind.
            if (data.bottomToolTipData?.horizontalPadding != null) {
                toolTipContainer.setMarginsDefaultsNullable(
                    start = data.bottomToolTipData?.horizontalPadding?.normalizeInteger(),
                    end = data.bottomToolTipData?.horizontalPadding?.normalizeInteger(),
                )
                toolTipContainer.updateBackground(
                    borderColor, bgColor, radiusDefault, radiusDefault
                )
            } else {
                toolTipContainer.setMarginsDefaultsNullable(start = 0, end = 0)
                toolTipContainer.updateBackground(
                    borderColor, bgColor, cornerRadius, null
                )
            }
            // isTracked is stored on the data object, so this tracker call runs once per tooltip
            // data instance, however many times it is rebound.
            if (data.bottomToolTipData?.isTracked != true) {
                data.bottomToolTipData?.isTracked = true
                getEventTracker()?.reportFailure(data.bottomToolTipData, null)
            }
        }

        // The container is cleared before it is rebuilt, so rebinding does not add the old items
        // again. Each entry adds two children, an icon view and then a text view with baseMargin
        // on both sides, so 3 entries give 6 children in order.
        instructionContainer.removeAllViews()
        if (data.subtitleItemsData.isNullOrEmpty()) {
            scrollView.visibility = GONE
            rightGradient.visibility = GONE
            leftGradient.visibility = GONE
            instructionContainer.visibility = GONE
        } else {
            scrollView.visibility = VISIBLE
            instructionContainer.visibility = VISIBLE
            rightGradient.visibility = VISIBLE
            leftGradient.visibility = VISIBLE
            data.subtitleItemsData?.forEach { item ->
                val iconTextView = ZIconFontTextView(instructionContainer.context).apply {
                    bindIconData(item.iconData)
                }
                instructionContainer.addView(iconTextView)

                val textView = ZTextView(instructionContainer.context).apply {
                    indentAndSetText(
                        ZTextData.create(
                            type = 12,
                            data = item.title,
                            colorResId = R.color.sushi_grey_700,
                        )
                    )
                    layoutParams = LayoutParams(
                        LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT
                    ).also { lp ->
                        lp.marginStart = baseMargin
                        lp.marginEnd = baseMargin
                    }
                }
                instructionContainer.addView(textView)
            }

            // Both edge overlays fade from white at the outer edge to transparent toward the
            // middle. RIGHT_LEFT puts the first colour, white, on the right edge, and LEFT_RIGHT
            // puts it on the left edge.
            rightGradient?.background = GradientDrawable(
                GradientDrawable.Orientation.RIGHT_LEFT, intArrayOf(
                    colorWhite, colorTransparent
                )
            )
            leftGradient?.background = GradientDrawable(
                GradientDrawable.Orientation.LEFT_RIGHT, intArrayOf(
                    colorWhite, colorTransparent
                )
            )
        }
        // marginEnd and marginStart are treated as dimension resource ids and turned into pixel
        // sizes. A missing value gives 0, so the guidelines sit flush with the edges.
        val endMargin = data.layoutConfigData?.marginEnd?.let {
            context.resources.getDimensionPixelSize(it)
        } ?: 0
        val startMargin = data.layoutConfigData?.marginStart?.let {
            context.resources.getDimensionPixelSize(it)
        } ?: 0
        endGuideline?.setGuidelineEnd(endMargin)
        startGuideLine?.setGuidelineBegin(startMargin)

        // Each bottom item becomes its own item view that shares the interaction callbacks. Only
        // items after the first get the sushi_spacing_base margins. Every child gets weight 1, so
        // the items split the container's spare space evenly along its orientation.
        bottomContainer.removeAllViews()
        val containerItems = data.bottomContainerItems
        if (containerItems?.isNotEmpty() == true) {
            containerItems.forEachIndexed { i, item ->
                val roundedCurrencyView = V3ImageTextType34BottomContainerItemView(
                    context,
                    null,
                    0,
                    interaction
                ).apply {
                    setData(item)
                }
                if (i > 0) {
                    roundedCurrencyView.setMarginsDefaults(
                        R.dimen.sushi_spacing_base
                    )
                }
                bottomContainer.addView(roundedCurrencyView)
                roundedCurrencyView.setLayoutWeight(1f)
            }
            bottomContainer.visibility = VISIBLE
        } else {
            bottomContainer.visibility = GONE
        }

        // switch
        switchContainer.removeAllViews()
        // A switch config whose item list is null or empty still hides the container. It is shown
        // only when at least one item exists.
        val switchData = data.switchData
        if (switchData != null) {
            switchContainer.visibility = VISIBLE
            switchContainer.clearBackground()
            val items = switchData.items
            if (items.isNullOrEmpty()) {
                switchContainer.visibility = GONE
            } else {
                switchContainer.visibility = VISIBLE
                val bgColor = switchContainer.context?.resolveColorData(switchData.bgColor)
                    ?: resources.getColor(R.color.color_transparent)
                val borderColor = switchContainer.context?.resolveColorData(switchData.borderColor)
                    ?: resources.getColor(R.color.sushi_grey_200)
                // The container background uses the same radius for all eight corner values, so
                // every corner is rounded the same. The fill falls back to transparent and the
                // stroke to sushi_grey_200 when their colours resolve to null.
                val tabStroke = resources.getDimensionPixelOffset(R.dimen.sushi_spacing_pico)

                switchContainer.setBackgroundWithStroke(
                    bgColor = bgColor,
                    cornerRadii = floatArrayOf(
                        cornerRadius,
                        cornerRadius,
                        cornerRadius,
                        cornerRadius,
                        cornerRadius,
                        cornerRadius,
                        cornerRadius,
                        cornerRadius
                    ),
                    strokeColor = borderColor,
                    strokeWidth = tabStroke
                )
                switchContainer.setRippleForeground(
                    rippleColor = R.color.sushi_grey_050,
                    rippleRadius = cornerRadius
                )
                // Each item becomes an icon view that uses its selected icon and colour (fallback
                // sushi_grey_900) or its unselected ones (fallback transparent). Every item after
                // the first gets dimen_5 margins.
                items?.forEachIndexed { index, item ->
                    val iconFontTextView = ZIconFontTextView(
                        switchContainer.context!!
                    )
                    iconFontTextView.apply {
                        layoutParams = LayoutParams(
                            LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT
                        )
                        gravity = Gravity.CENTER
                        setPaddingFromResources(
                            R.dimen.sushi_spacing_mini,
                            R.dimen.sushi_spacing_mini,
                            R.dimen.sushi_spacing_mini,
                            R.dimen.sushi_spacing_mini
                        )
                        if (item.isSelected == true) {
                            val iconBgColor = switchContainer.context?.resolveColorData(
                                item.colorConfig?.selectedColor
                            ) ?: resources.getColor(R.color.sushi_grey_900)
                            bindIconData(item.iconConfig?.selectedIcon)
                            setBackgroundRounded(cornerRadius, iconBgColor, this)
                        } else {
                            val iconBgColor = switchContainer.context?.resolveColorData(
                                item.colorConfig?.unselectedColor
                            ) ?: resources.getColor(R.color.color_transparent)
                            bindIconData(item.iconConfig?.unselectedIcon)
                            setBackgroundRounded(cornerRadius, iconBgColor, this)
                        }
                        if (index != 0) {
                            setMarginsDefaults(R.dimen.dimen_5)
                        }
                    }
                    // Unlike the tooltip, there is no isTracked guard here, so this call runs for
                    // every switch item on every bind.
                    getEventTracker()?.reportFailure(item, null)
                    switchContainer.addView(iconFontTextView)

                    // The click passes the item captured for this loop pass, but it reads
                    // currentData?.id at tap time.
                    setTrackedClickListenerLazy(
                        eventData = { item },
                        onClick = { interaction?.onSwitchChanged(item, currentData?.id) },
                        view = iconFontTextView
                    )
                }
            }
        } else {
            switchContainer.visibility = GONE
        }

        // check box
        val isChecked = data.checkBoxData?.isChecked == true
        // With no checkbox text, all three checkbox views are hidden. Otherwise the first argument
        // to both helpers is true only when an interaction exists and reports that it is not
        // expanded, so a null interaction takes the false path.
        val isTextNullOrEmpty = data.checkBoxData?.text?.text.isNullOrEmpty()
        if (isTextNullOrEmpty) {
            checkboxTitle.visibility = GONE
            checkBox.visibility = GONE
            checkBoxLottie.visibility = GONE
        } else {
            if (interaction != null && !interaction.isExpanded()) {
                setCheckBoxVisibility(true, isChecked)
                bindCheckBox(true, isChecked)
            } else {
                setCheckBoxVisibility(false, isChecked)
                bindCheckBox(false, isChecked)
            }
        }

        // top container grouping collapse and expand bar
        if (data.expandCollapseConfig != null) {
            // isCollapsed is copied from the config only when the data object does not already
            // have a value. This lets a state set by an earlier toggle on the same instance
            // survive a rebind.
            if (currentData?.expandCollapseConfig == null) {
                topContainer.visibility = GONE
            } else {
                if (currentData?.isCollapsed == null) {
                    currentData?.isCollapsed = data.expandCollapseConfig?.isCollapsed
                }
                topContainer.setVisibility(if (data.expandCollapseConfig != null) VISIBLE else GONE)
                topContainerTitle.setTextViewType(13)
                updateExpandCollapseText()
                topContainerLeftImage.setImageSizeFromData(
                    data.expandCollapseConfig?.leftImage,
                    R.dimen.sushi_spacing_extra,
                    R.dimen.sushi_spacing_extra
                )
                topContainerLeftImage?.bindImageVisibility(data.expandCollapseConfig?.leftImage, 1f)
                topContainerRightIcon.bindIconFontData(
                    ZIconData.create(
                        IconData(
                            code = "e824", color = ColorData(
                                "grey", "500"
                            ),
                        ),
                    )
                )
            }
            // The rotation and mainContainer visibility follow currentData.isCollapsed: a
            // collapsed item shows an unrotated icon and hides the main content. Without an
            // expand/collapse config, the main content is always shown and the header is hidden.
            setInitialIconRotation(topContainerRightIcon)
            mainContainer.visibility = if (currentData?.isCollapsed == true) GONE else VISIBLE
        } else {
            mainContainer.visibility = VISIBLE
            topContainer.visibility = GONE
        }
    }

    private fun setInitialIconRotation(icon: ZIconFontTextView) {
        // A collapsed item gets 0 degrees and an expanded or unset item gets 180 degrees, so only
        // an explicit true counts as collapsed.
        val rotation = if (currentData?.isCollapsed == true) 0f else 180f
        icon.rotation = rotation
    }

    // Starts an asynchronous load of a Lottie composition from the URL. On success the composition
    // is set, shown and played. On failure the view is hidden.
    private fun setLottieWithFailureListener(animationUrl: String?) {
        val loadingContext = checkBoxLottie.context
        val task = LottieCompositionFactory.fromUrl(loadingContext, animationUrl)
        // The failure listener unregisters itself once it has hidden the animation view.
        var failureListener: LottieListener<Throwable>? = null
        // The listener removes itself by reading the var, which already holds the listener by the
        // time it runs. The success listener is never removed.
        failureListener = LottieListener {
            checkBoxLottie.visibility = GONE
            task.removeFailureListener(failureListener)
        }
        task.addListener {
            checkBoxLottie.setComposition(it)
            checkBoxLottie.visibility = VISIBLE
            checkBoxLottie?.playAnimation()
        }
        task.addFailureListener(failureListener)
    }

    // The icon path is taken only when the button colour and the suffix icon colour are both set
    // and differ, so the icon can get its own tint. In that path the value from
    // setButtonIconPadding is used for the icon spacing and also for the text size in pixels. Any
    // missing colour falls back to sushi_grey_700.
    fun updateBottomButton() {
        if ((currentData?.button?.color != null)
            && (currentData?.button?.suffixIcon?.color != null)
            && (currentData?.button?.color != currentData?.button?.suffixIcon?.color)
        ) {
            bottomButton.setTextWithIcons(
                currentData?.button?.text,
                context.getColorFromData(currentData?.button?.color) ?: context.resources.getColor(
                    R.color.sushi_grey_700
                ),
                currentData?.button?.suffixIcon?.code,
                currentData?.button?.prefixIcon?.code,
                setButtonIconPadding(
                    bottomButton,
                    getSizeIndex(currentData?.button?.size)
                ),
                false,
                intArrayOf(
                    context.getColorFromData(currentData?.button?.suffixIcon?.color)
                        ?: context.resources.getColor(R.color.sushi_grey_700)
                ),
                floatArrayOf(
                    setButtonIconPadding(
                        bottomButton,
                        getSizeIndex(currentData?.button?.size)
                    )
                ),
            )
            bottomButton.setButtonColor(
                context.getColorFromData(currentData?.button?.color) ?: context.resources.getColor(
                    R.color.sushi_grey_700
                )
            )
            bottomButton.setTextSize(
                TypedValue.COMPLEX_UNIT_PX, setButtonIconPadding(
                    bottomButton,
                    getSizeIndex(currentData?.button?.size)
                )
            )
            bottomButton.visibility = VISIBLE
        } else {
            // In the plain path, compound drawables are tinted with the suffix icon's colour when
            // a suffix icon exists, and otherwise with the prefix icon's colour. Next come the
            // button colour and finally white. For example, no suffix and a red prefix gives a red
            // tint.
            bottomButton.bindButtonData(currentData?.button, R.dimen.dimen_0)
            val iconColor = if (currentData?.button?.suffixIcon != null)
                currentData?.button?.suffixIcon?.color
            else currentData?.button?.prefixIcon?.color
            bottomButton.setCompoundDrawableTintList(
                ColorStateList.valueOf(
                    iconColor?.let { context.getColorFromData(it) }
                        ?: context.getColorFromData(currentData?.button?.color) ?: Color.WHITE
                )
            )
        }
    }

    // This only shows the Lottie branch when the flag is true, the animation URL is non-empty and
    // the box is checked. In that case it styles the Lottie background and returns without
    // changing the checkbox visibility. In every other case the Lottie view is hidden and the
    // checkbox and title are shown.
    fun setCheckBoxVisibility(shouldShowBottomSheet: Boolean, isChecked: Boolean) {
        if (shouldShowBottomSheet
            && !currentData?.checkBoxData?.animationData?.url.isNullOrEmpty()
            && isChecked
        ) {
            if (currentData?.checkBoxData != null) {
                checkBoxLottie.setShapeBackgroundDefault(
                    bgColor = context.resolveThemeColor(R.attr.themeColor050),
                    cornerRadius = context.resources.getDimension(R.dimen.sushi_spacing_nano),
                    strokeColor = resources.getColor(R.color.sushi_grey_200),
                    strokeWidth = context.resources.getDimension(R.dimen.sushi_spacing_pico).toInt()
                )
            } else {
                checkBox.visibility = GONE
                checkboxTitle.visibility = GONE
                checkBoxLottie.visibility = GONE
            }
            return
        }
        checkBoxLottie.visibility = GONE
        checkBox.visibility = VISIBLE
        checkboxTitle.visibility = VISIBLE
    }

    fun bindCheckBox(shouldShowBottomSheet: Boolean, isChecked: Boolean) {
        // This runs after setCheckBoxVisibility and sets the checkbox and title visible whenever
        // checkBoxData exists. The Lottie view keeps whatever visibility the earlier call gave it.
        currentData?.checkBoxData?.let { checkBoxData ->
            checkBox.visibility = VISIBLE
            checkboxTitle.visibility = VISIBLE
            checkboxTitle.indentAndSetText(
                ZTextData.create(
                    type = 12,
                    data = currentData?.checkBoxData?.text,
                    colorResId = R.color.sushi_grey_600,
                )
            )

            // The listener is detached while isChecked is set, so binding does not fire
            // checkBoxChangeListener. It is attached again straight after, so user taps do fire
            // it.
            checkBox.setOnCheckedChangeListener(null)
            checkBox.isChecked = isChecked
            checkBox.setOnCheckedChangeListener(checkBoxChangeListener)
            // The animation only starts when the box is checked and the flag is true, which is the
            // same condition setCheckBoxVisibility uses for its Lottie branch.
            if (isChecked && shouldShowBottomSheet) {
                playCheckBoxAnimation()
            }
            // Tapping the title flips the checkbox. Because the listener is attached by then, this
            // goes through checkBoxChangeListener just like a direct tap.
            checkboxTitle.setOnClickListener {
                checkBox.isChecked = !checkBox.isChecked
            }
            checkBoxLottie.setOnClickListener {
                interaction?.onShowDetails(currentData)
            }
            getEventTracker()?.reportFailure(checkBoxData, null)
        } ?: run {
            checkBoxLottie.visibility = GONE
            checkBox.visibility = GONE
            checkboxTitle.visibility = GONE
        }
    }

    fun playCheckBoxAnimation() {
        // Does nothing while an animation is already running. With no animation data, the return
        // inside the inline run leaves the whole method, so playAnimation is skipped. Otherwise
        // the current composition restarts from frame 0 now, and the success listener of the URL
        // load plays the loaded one again once it arrives.
        if (!checkBoxLottie.isAnimating) {
            currentData?.checkBoxData?.animationData?.let { data ->
                checkBoxLottie.visibility = VISIBLE
                checkBoxLottie.frame = 0
                setLottieWithFailureListener(data.url)
            } ?: run {
                checkBoxLottie.visibility = GONE
                return
            }
            checkBoxLottie.playAnimation()
        }
    }

    // The flag is stored on currentData before the button is checked, so a later setData call
    // picks it up even if the button is hidden now.
    fun applyPayload(payload: LoadingStatePayload) {
        currentData?.isLoading = payload.shouldShowLoader
        if (toolTipButton.visibility == VISIBLE) {
            toolTipButton.setLoading(currentData?.isLoading == true)
        }
    }

    // jumpDrawablesToCurrentState ends any running drawable transition on the checkbox so it shows
    // its final state at once. The checkbox then takes the place of the Lottie view, and the
    // callbacks are told to hide details.
    fun resetCheckBoxState() {
        checkBox.apply {
            jumpDrawablesToCurrentState()
            setVisibility(VISIBLE)
        }
        checkBoxLottie.visibility = GONE
        interaction?.onHideDetails()
    }

    // The title follows currentData.isCollapsed: collapsedStateTitle when true and
    // expandStateTitle when false. When the value is null, the existing text is left as it is.
    fun updateExpandCollapseText() {
        if (currentData?.isCollapsed == true) {
            val text = topContainerTitle
            if (text != null) {
                topContainerTitle.indentAndSetText(
                    ZTextData.create(
                        type = 13,
                        data = currentData?.expandCollapseConfig?.collapsedStateTitle,
                        colorResId = R.color.sushi_grey_800,
                    )
                )
            }
        } else if (currentData?.isCollapsed == false) {
            val text = topContainerTitle
            if (text != null) {
                topContainerTitle.indentAndSetText(
                    ZTextData.create(
                        type = 13,
                        data = currentData?.expandCollapseConfig?.expandStateTitle,
                        colorResId = R.color.sushi_grey_800,
                    )
                )
            }
        }
    }

    companion object {
        const val INITIAL_STATE = 0
    }

    // Kotlin runs property initializers and init blocks in the order they are written, so the
    // resource-based fields above are already set when this block inflates the layout and assigns
    // the view vals.
    init {
        orientation = VERTICAL
        inflate(context, R.layout.layout_v3_image_text_snippet_type34, this)

        bottomSeparator = findViewById(R.id.bottom_separator)
        bottomButton = findViewById(R.id.bottom_button)
        rightIcon = findViewById(com.razorpay.R.id.right_icon)
        topContainerRightIcon = findViewById(R.id.right_icon_top_container)
        subtitle2 = findViewById(R.id.subtitle2)
        image = findViewById(com.razorpay.R.id.image)
        topContainerLeftImage = findViewById(R.id.image_top_container)
        title = findViewById(com.razorpay.R.id.title)
        topContainer = findViewById(R.id.top_container)
        mainContainer = findViewById(R.id.main_container)
        topContainerTitle = findViewById(R.id.tv_title_top_container)
        subtitle1 = findViewById(R.id.subtitle1)
        scrollView = findViewById(R.id.scroll_view)
        instructionContainer = findViewById(R.id.instructions_container)
        titleSubtitleContainer = findViewById(R.id.title_subtitle_container)
        toolTipContainer = findViewById(R.id.tool_tip_container)
        toolTipTitle = findViewById(R.id.tooltip_title)
        toolTipImage = findViewById(R.id.tooltip_image)
        toolTipButton = findViewById(R.id.tooltip_button)
        rightButton = findViewById(R.id.right_button)
        rightGradient = findViewById(R.id.right_gradient)
        leftGradient = findViewById(R.id.left_gradient)
        startGuideLine = findViewById(R.id.start_guideline)
        endGuideline = findViewById(R.id.end_guideline)
        bottomContainer = findViewById(R.id.bottom_container)
        checkboxTitle = findViewById(R.id.checkbox_title)
        checkBox = findViewById(com.razorpay.R.id.checkbox)
        checkBoxLottie = findViewById(R.id.checkbox_lottie)
        switchContainer = findViewById(R.id.switch_container)
        checkBoxLottie.addAnimatorListener(ImageTextAnimatorListener(this))
        layoutParams = LinearLayout.LayoutParams(
            LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT
        )

        // Every listener below reads currentData inside its lambdas when tapped, so it is
        // registered once and still acts on the latest bound data.
        setTrackedClickListenerLazy(
            eventData = { currentData },
            onClick = { interaction?.onShowDetails(currentData) },
            view = topContainer
        )

        setTrackedClickListenerLazy(
            eventData = { currentData?.rightIcon },
            onClick = { interaction?.onRightIconClicked(currentData?.rightIcon) },
            view = rightIcon
        )

        setOnClickListener {
            interaction?.onSnippetClicked(currentData)
        }

        setTrackedClickListenerLazy(
            eventData = { currentData?.button },
            onClick = { interaction?.onButtonClicked(currentData?.button) },
            view = bottomButton
        )

        setTrackedClickListenerLazy(
            eventData = { currentData?.rightButton },
            onClick = { interaction?.onButtonClicked(currentData?.rightButton) },
            view = rightButton
        )

        // An empty listener makes the switch container clickable, so taps on its background stop
        // there instead of reaching the root's onSnippetClicked.
        switchContainer.setOnClickListener {  }

        setTrackedClickListenerLazy(
            eventData = { currentData?.bottomToolTipData?.rightButtonData },
            onClick = { interaction?.onButtonClicked(currentData?.bottomToolTipData?.rightButtonData) },
            view = toolTipButton
        )

        toolTipContainer.setOnClickListener {
            interaction?.onZTooltipToggle(false)
        }

        // The loader inside the tooltip button gets a theme colour and, if a progressBar view is
        // found, a square size taken from dimen_16.
        toolTipButton.setProgressBartColor(ColorData("theme", "500"))
        val progressBar: ProgressBar? = toolTipButton.findViewById(R.id.progressBar)
        progressBar?.layoutParams?.apply {
            width = resources.getDimensionPixelOffset(R.dimen.dimen_16)
            height = resources.getDimensionPixelOffset(R.dimen.dimen_16)
        }
    }
}
