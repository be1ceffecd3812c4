/*
 * Binds ImageTextCheckBox3Data into a checkbox row: an optional left image or icon, a title and
 * subtitle, a checkbox or a Lottie animation shown in its place, two separators, a bottom button
 * and a background. setData is the entry point. It stores the data as currentData, picks the
 * checked or unchecked state data, binds the checkbox, and then passes that state data to the
 * private set helpers. Each helper falls back to currentData for whatever the state data lacks.
 * Taps and animation results reach the caller through the Interaction callbacks.
 */
package com.zomato.ui.lib.snippets

import unnamed.TrackingEventSender
import android.animation.Animator
import android.content.Context
import android.content.res.ColorStateList
import android.graphics.Color
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.text.style.ForegroundColorSpan
import android.util.AttributeSet
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.Guideline

import com.calvizo.storeob.R
import com.zomato.ui.atomiclib.animation.ZLottieAnimationView
import com.zomato.ui.atomiclib.atom.ZButton
import com.zomato.ui.atomiclib.atom.ZCheckBox
import com.zomato.ui.atomiclib.atom.ZIconFontTextView
import com.zomato.ui.atomiclib.atom.ZRoundedImageView
import com.zomato.ui.atomiclib.atom.ZSeparator
import com.zomato.ui.atomiclib.atom.ZTextView
import com.zomato.ui.atomiclib.data.action.ActionItemData
import com.zomato.ui.atomiclib.data.config.LayoutConfigData
import com.zomato.ui.atomiclib.data.text.ZTextData
import com.zomato.ui.atomiclib.uitracking.BaseTrackingData
import com.zomato.ui.lib.data.checkbox.ImageTextCheckBox3Data

import unnamed.AnalyticsHelper
import unnamed.ColorUtils
import unnamed.DataBindable
import unnamed.EventLoggerUtils
import unnamed.bindIconData
import unnamed.bindImageVisibility
import unnamed.bindMarkdownTextDefaults
import unnamed.dpToPxSystem
import unnamed.getColorFromData
import unnamed.getPixelOffset
import unnamed.resolveColorData
import unnamed.setMarginsFromLayoutConfig
import unnamed.setPaddingFromLayoutConfigOrKeep
import unnamed.setPaddingFromResources
import unnamed.setShapeBackgroundDefault
import unnamed.toPixelsSystem

class ZCheckBoxType3Snippet @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet?,
    defStyle: Int = 0
) : ConstraintLayout(context, attrs, defStyle), DataBindable<ImageTextCheckBox3Data> {

    /**
     * Only setData assigns this, and null input never replaces it, so the helpers and the animator
     * listener always read the last bound data.
     */
    var currentData: ImageTextCheckBox3Data? = null
        private set
    private val resources = context.resources
    /**
     * Inflation with attachToRoot true must happen here, before the findViewById properties below.
     * Kotlin runs property initializers in declaration order, and those lookups would find nothing
     * if the layout were not yet attached.
     */
    private val bottomSeparator: ZSeparator = LayoutInflater.from(context).inflate(R.layout.checkbox_type3, this, true)
        .findViewById(R.id.bottomSeparator)

    /**
     * When this is null, every tap, check change and animation callback is dropped silently, and
     * canAnimate counts as false.
     */
    var interaction: Interaction? = null
    private val bottomButton: ZButton = findViewById(R.id.bottom_button)
    val checkBox: ZCheckBox = findViewById(com.razorpay.R.id.checkbox)
    private val checkBoxLottie: ZLottieAnimationView = findViewById(R.id.checkbox_lottie)
    private val leftIcon: ZIconFontTextView = findViewById(R.id.leftIcon)
    private val leftImage: ZRoundedImageView = findViewById(R.id.leftImage)
    private val subtitle: ZTextView = findViewById(R.id.subtitle)
    private val title: ZTextView = findViewById(com.razorpay.R.id.title)
    private val topSeparator: ZSeparator = findViewById(R.id.topSeparator)
    private val guidelineTop: Guideline = findViewById(R.id.guidelineTop)
    private val guidelineBottom: Guideline = findViewById(R.id.guidelineBottom)

    fun setSnippetInteraction(interaction: Interaction?) {
        this.interaction = interaction
    }

    /**
     * Each callback has one source: onCheckChanged comes from the checkbox, onSecondaryAction from
     * the bottom button, onSuffixClick from the subtitle suffix icon, and onActionClick from the
     * row or the subtitle link. canAnimate gates the Lottie playback, and onAnimationComplete and
     * onError come from the animator listener.
     */
    interface Interaction {
        fun onCheckChanged(isChecked: Boolean, currentData: ImageTextCheckBox3Data?)
        fun onAnimationComplete(id: String?)
        fun canAnimate(id: String?): Boolean
        fun onError(e: Exception)
        fun onActionClick(actionItemData: ActionItemData?)
        fun onSecondaryAction(actionItemData: ActionItemData?)
        fun onSuffixClick(actionItemData: ActionItemData?)
    }

    private fun setBottomSeparator(data: ImageTextCheckBox3Data?) {
        // Uses the state data's separator first and falls back to currentData's. The margins
        // below, however, always come from currentData's separatorLayoutConfig or the default.
        val separator = data?.getBottomSeparator() ?: currentData?.getBottomSeparator()
        bottomSeparator.setMarginsFromLayoutConfig(
            currentData?.separatorLayoutConfig ?: LayoutConfigData(
                marginBottom = R.dimen.sushi_spacing_femto,
                marginStart = R.dimen.sushi_spacing_base,
                marginEnd = R.dimen.sushi_spacing_femto,
                marginTop = R.dimen.sushi_spacing_femto
            )
        )
        bottomSeparator.setSeparatorColor(
            context.resolveColorData(separator?.colorData)
                ?: ColorUtils.getColor(context, R.color.sushi_grey_100)
        )
        // The separator type code is set only when a type exists. "dashed" and "thick" get their
        // own codes, and any other type string gets 0.
        separator?.snippetConfigSeparatorType?.let { type ->
            bottomSeparator.setZSeparatorType(
                when (type.type) {
                    "dashed" -> 4
                    "thick" -> 5
                    else -> 0
                }
            )
        }
        // Visibility depends only on whether a separator type is present. A separator that has a
        // color but no type stays hidden.
        bottomSeparator.visibility = if (separator?.snippetConfigSeparatorType != null) View.VISIBLE else View.GONE
    }

    /**
     * Mirrors setBottomSeparator, except that the default top margin is base spacing instead of
     * the start margin.
     */
    private fun setTopSeparator(data: ImageTextCheckBox3Data?) {
        val separator = data?.getTopSeparator() ?: currentData?.getTopSeparator()
        topSeparator.setMarginsFromLayoutConfig(
            currentData?.separatorLayoutConfig ?: LayoutConfigData(
                marginBottom = R.dimen.sushi_spacing_femto,
                marginStart = R.dimen.sushi_spacing_femto,
                marginEnd = R.dimen.sushi_spacing_femto,
                marginTop = R.dimen.sushi_spacing_base
            )
        )
        topSeparator.setSeparatorColor(
            context.resolveColorData(separator?.colorData)
                ?: ColorUtils.getColor(context, R.color.sushi_grey_100)
        )
        separator?.snippetConfigSeparatorType?.let { type ->
            topSeparator.setZSeparatorType(
                when (type.type) {
                    "dashed" -> 4
                    "thick" -> 5
                    else -> 0
                }
            )
        }
        topSeparator.visibility = if (separator?.snippetConfigSeparatorType != null) View.VISIBLE else View.GONE
    }

    private fun setBottomButton(data: ImageTextCheckBox3Data?) {
        // The state data's button wins; without one, currentData's button is used.
        val button = data?.getBottomButtonData() ?: currentData?.getBottomButtonData()
        bottomButton.apply {
            if (button != null) {
                ZButton.bindButtonData(bottomButton, button)
                // An "underlined" button keeps its font padding and gets nano bottom padding.
                // Every other type gets femto padding on all four sides with font padding off.
                if (button.type == "underlined") {
                    includeFontPadding = true
                    setPadding(
                        resources.getDimensionPixelOffset(R.dimen.sushi_spacing_femto),
                        resources.getDimensionPixelOffset(R.dimen.sushi_spacing_femto),
                        resources.getDimensionPixelOffset(R.dimen.sushi_spacing_femto),
                        resources.getDimensionPixelOffset(R.dimen.sushi_spacing_nano)
                    )
                } else {
                    includeFontPadding = false
                    setPadding(
                        resources.getDimensionPixelOffset(R.dimen.sushi_spacing_femto),
                        resources.getDimensionPixelOffset(R.dimen.sushi_spacing_femto),
                        resources.getDimensionPixelOffset(R.dimen.sushi_spacing_femto),
                        resources.getDimensionPixelOffset(R.dimen.sushi_spacing_femto)
                    )
                }
                // Forwards the button's own clickAction as a secondary action. It does nothing
                // while no interaction is set.
                setOnClickListener {
                    (interaction ?: return@setOnClickListener).onSecondaryAction(button.clickAction)
                }
            } else {
                // Without button data from either source, the button is hidden.
                visibility = View.GONE
            }
        }
    }

    private fun setTextData(data: ImageTextCheckBox3Data?) {
        title.apply {
            // Either source asking for wrapped width makes both texts WRAP_CONTENT. Otherwise
            // width 0 lets ConstraintLayout stretch them between their constraints.
            if (data?.wrapTextWidth == true || currentData?.wrapTextWidth == true) {
                layoutParams.width = LayoutParams.WRAP_CONTENT
                subtitle.layoutParams.width = LayoutParams.WRAP_CONTENT
                title.compoundDrawablePadding = context.resources.getDimensionPixelSize(R.dimen.sushi_spacing_macro)
                subtitle.compoundDrawablePadding = context.resources.getDimensionPixelSize(R.dimen.sushi_spacing_macro)
            } else {
                layoutParams.width = 0
                subtitle.layoutParams.width = 0
                title.compoundDrawablePadding = context.resources.getDimensionPixelSize(R.dimen.sushi_spacing_femto)
                subtitle.compoundDrawablePadding = context.resources.getDimensionPixelSize(R.dimen.sushi_spacing_femto)
            }
        }
        // The title text resolves in this order: the state data's title, currentData's title, the
        // state data's checkbox text, then currentData's checkbox text.
        title.bindMarkdownTextDefaults(
            ZTextData.Companion.create(
                23,
                data?.getTitleData() ?: currentData?.getTitleData() ?: data?.getCheckBoxData()
                    ?.text ?: currentData?.getCheckBoxData()?.text,
                textColorResId = R.color.sushi_grey_900,
                maxLines = 8
            )
        )
        subtitle.bindMarkdownTextDefaults(
            ZTextData.Companion.create(
                22,
                data?.getSubtitleData() ?: currentData?.getSubtitleData(),
                textColorResId = R.color.sushi_grey_900,
                maxLines = 8
            )
        )
        // This must follow the subtitle binding above, because setSuffixClick searches the text
        // that is already bound to the subtitle.
        setSuffixClick(data)
        // The suffix icon listener reads only currentData's subtitle, not the state data. Without
        // a suffix icon action, any earlier subtitle listener is removed.
        currentData?.getSubtitleData()?.suffixIcon?.clickAction?.let { clickAction ->
            subtitle.setOnClickListener {
                interaction?.onSuffixClick(clickAction)
            }
        } ?: run {
            subtitle.setOnClickListener(null)
        }
    }

    private fun setSuffixClick(data: ImageTextCheckBox3Data?) {
        // Resolves the subtitle the same way setTextData does, so the link text is matched against
        // the same text that was bound.
        val textData = data?.getSubtitleData() ?: currentData?.getSubtitleData()

        // Evaluates to true only when the suffix button has non-empty text, a click action exists,
        // and the subtitle contains that text. In every other case, including a null subtitle, it
        // is false.
        val isRedirectionHandled = textData?.suffixButton?.text?.let { linkText ->
            val action = textData.suffixButton?.clickAction
            if (action != null && linkText.isNotEmpty() && subtitle.text.contains(linkText)) {
                // Only the first occurrence is linked. For example, linkText "terms" in "Read
                // terms here" gives start 5 and end 10.
                val start = subtitle.text.indexOf(linkText)
                val end = start + linkText.length
                val spannableBuilder = SpannableStringBuilder(subtitle.text)

                spannableBuilder.setSpan(
                    ForegroundColorSpan(ColorUtils.getColor(context, R.color.sushi_grey_800)),
                    start,
                    end,
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                )
                // This removes the root row listener that setData set earlier, so on this path
                // only the linked words react to taps.
                setOnClickListener(null)
                spannableBuilder.setSpan(object : ClickableSpan() {
                    override fun onClick(widget: View) {
                        // The action is read again when the link is tapped rather than captured
                        // when the span is built.
                        interaction?.onActionClick(textData.suffixButton?.clickAction)
                    }

                    override fun updateDrawState(ds: TextPaint) {
                        super.updateDrawState(ds)
                        // The link is marked only by the grey_800 color span, without the default
                        // underline.
                        ds.isUnderlineText = false
                    }
                }, start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
                subtitle.apply {
                    setText(spannableBuilder, TextView.BufferType.SPANNABLE)
                    // A ClickableSpan receives taps only when the TextView has LinkMovementMethod.
                    movementMethod = LinkMovementMethod.getInstance()
                    // The transparent highlight stops the pressed link from drawing a colored
                    // selection box.
                    highlightColor = Color.TRANSPARENT
                }
                true
            } else {
                false
            }
        } ?: false

        // When no link span was applied, the row itself handles the tap. It uses the suffix action
        // first, then the checkbox click action, then the item click action.
        if (!isRedirectionHandled) {
            subtitle.apply {
                // This undoes the link setup that an earlier bind of this reused view may have
                // left behind.
                movementMethod = null
                setClickable(false)
            }
            setRootItemClickListener(textData?.suffixButton?.clickAction
                ?: currentData
                    ?.getCheckBoxData()
                    ?.clickActionData ?: currentData?.getClickAction())
        }
    }

    /**
     * The action is captured when the listener is set, so a later call replaces both the listener
     * and the action.
     */
    private fun setRootItemClickListener(checkClickAction: ActionItemData?) {
        setOnClickListener {
            interaction?.onActionClick(checkClickAction)
        }
    }

    private fun setBackground(data: ImageTextCheckBox3Data?) {
        // Clearing first prevents a shape or ripple from an earlier bind from staying on a reused
        // view.
        background = null
        val bgColor = data?.getBgColor() ?: currentData?.getBgColor()
        val borderColor = data?.getBorderColor() ?: currentData?.getBorderColor()
        // A background color switches to a rounded, stroked shape with padding. Without a color,
        // the row gets either a ripple or nothing, and its padding is set to zero.
        if (bgColor != null) {
            setPaddingFromLayoutConfigOrKeep(
                data?.paddingLayoutConfig ?: currentData?.paddingLayoutConfig ?: LayoutConfigData(
                    paddingStart = R.dimen.sushi_spacing_macro,
                    paddingEnd = R.dimen.sushi_spacing_macro
                )
            )

            // A color that cannot be resolved falls back to white. A missing border color also
            // falls back to white, so the stroke then matches the default fill.
            val backgroundColor = context.getColorFromData(bgColor)
                ?: ColorUtils.getColor(context, R.color.sushi_white)

            // Corner radius and border width come from currentData only, not from the state data.
            // Without them, femto spacing and the half-point dimension are used.
            setShapeBackgroundDefault(
                bgColor = backgroundColor,
                cornerRadius = currentData?.getCornerRadius()?.toPixelsSystem()
                    ?: resources.getDimensionPixelSize(R.dimen.sushi_spacing_femto).toFloat(),
                strokeColor = context.getColorFromData(borderColor)
                    ?: ColorUtils.getColor(context, R.color.sushi_white),
                strokeWidth = currentData?.getBorderWidth()?.toPixelsSystem() ?: resources.getDimension(R.dimen.dimen_point_five)
                    .toInt()
            )
        } else {
            // Rows without checkbox data get no background. When getDisableRipple is true, the
            // background stays null from the reset above.
            if (currentData?.getCheckBoxData() == null) {
                background = null
            } else if (currentData?.getDisableRipple() != true) {
                val outValue = TypedValue()
                // Resolves the theme's selectableItemBackground attribute to a drawable resource,
                // which gives the standard press feedback.
                context.theme.resolveAttribute(com.razorpay.R.attr.selectableItemBackground, outValue, true)
                setBackgroundResource(outValue.resourceId)
            }
            setPadding(0, 0, 0, 0)
        }
    }

    override fun setData(data: ImageTextCheckBox3Data?) {
        // Null data is ignored and the previous binding stays in place.
        data ?: return
        currentData = data
        contentDescription = currentData?.getContentDescription()?.accessibilityTextToRead
        val isCurrentCheckBoxChecked = currentData?.getCheckBoxData()?.isChecked == true
        // A checked row uses its checked state data. If that is null, selectedData is null and
        // every helper falls back to currentData. An unchecked row uses its unchecked state data,
        // or currentData itself.
        val selectedData = if (isCurrentCheckBoxChecked)
            currentData?.getCheckedStateData()
        else
            (currentData?.getUncheckedStateData() ?: currentData)
        // The impression is reported once per data object, because the flag is stored on the
        // data.
        if (currentData?.isTracked == false) {
            TrackingEventSender.reportImpression(currentData, null)
            currentData?.isTracked = true
        }
        // The image takes priority over the icon. When an image exists, the icon is hidden and its
        // data is ignored.
        val leftImageInit = selectedData?.getLeftImage() ?: currentData?.getLeftImage()
        val leftIconInit = selectedData?.getLeftIcon() ?: currentData?.getLeftIcon()
        leftImageInit?.let {
            leftIcon.visibility = View.GONE
            leftImage.bindImageVisibility(it, 1F)
            // A custom size is used only when both dimensions are non-null and non-zero. For
            // example, width 24 with height 0 falls back to size_32 for both.
            if (it.width != 0 && it.width != null && it.height != 0 && it.height != null) {
                leftImage.layoutParams.width = it.width?.toPixelsSystem() ?: 0
                leftImage.layoutParams.height = it.height?.toPixelsSystem() ?: 0
            } else {
                leftImage.layoutParams.width = context.getPixelOffset(R.dimen.size_32)
                leftImage.layoutParams.height = context.getPixelOffset(R.dimen.size_32)
            }
            leftImage.requestLayout()
        } ?: kotlin.run {
            // With no image, the icon is bound, even when leftIconInit is null.
            leftImage.visibility = View.GONE
            leftIcon.bindIconData(leftIconInit, 8)
        }

        // Operator precedence makes the state data's value decide whenever it is non-null. The
        // currentData flag, compared with true, is used only as the fallback.
        val isVerticalTitle = selectedData?.getShouldCenterVertically() ?: currentData?.getShouldCenterVertically() == true
        if (isVerticalTitle) {
            (leftImage.layoutParams as LayoutParams).apply {
                topMargin = context.getPixelOffset(R.dimen.sushi_spacing_femto)
                verticalBias = 0.5f
                bottomToBottom = subtitle.id
                topToTop = title.id
                // -1 is ConstraintLayout's unset value. The image is anchored between the title's
                // top and the subtitle's bottom with a 0.5 bias, so it sits midway along the text
                // block.
                bottomToTop = -1
                topToBottom = -1
            }.let {
                leftImage.layoutParams = it
                // The icon copies the image's anchors and margin, so whichever of the two is
                // visible lands in the same place.
                leftIcon.layoutParams = (leftIcon.layoutParams as LayoutParams).apply {
                    topMargin = it.topMargin
                    verticalBias = it.verticalBias
                    bottomToBottom = it.bottomToBottom
                    topToTop = it.topToTop
                    bottomToTop = -1
                    topToBottom = -1
                }
            }

            (checkBox.layoutParams as LayoutParams).apply {
                topMargin = context.getPixelOffset(R.dimen.sushi_spacing_femto)
                bottomToBottom = subtitle.id
            }.let { checkBox.layoutParams = it }

            (checkBoxLottie.layoutParams as LayoutParams).apply {
                // The source cleared one obfuscated anchor field here; topToBottom is a guess,
                // matching the anchors cleared on leftImage above.
                topToBottom = -1
                topMargin = context.getPixelOffset(R.dimen.sushi_spacing_femto)
                // The subtitle anchor matches the one applied to the checkbox params.
                bottomToBottom = subtitle.id
            }.let { checkBoxLottie.layoutParams = it }
        }
        // The listener is removed before isChecked is assigned further down, so restoring the
        // state on a reused view does not report a user change.
        checkBox.setOnCheckedChangeListener(null)
        // This clears any earlier root click listener before the checkbox and text bindings set
        // theirs.
        setOnClickListener(null)

        if (currentData != null && currentData?.getCheckBoxData() != null) {
            // Animation needs all three conditions: the data's animate flag, canAnimate returning
            // true (a null interaction counts as false), and a non-empty animation url.
            val shouldAnimate = (currentData?.getCheckBoxData()
                ?.shouldAnimateCheckbox == true) && (interaction?.canAnimate(currentData?.getId())
                ?: false) && !currentData?.getCheckBoxData()?.animationData?.url.isNullOrEmpty()
            if (shouldAnimate) {
                checkBox.visibility = View.GONE
                checkBoxLottie.visibility = View.VISIBLE
                // A missing repeat count becomes 0, so the animation plays once.
                checkBoxLottie.repeatCount = currentData?.getCheckBoxData()?.animationData?.repeatCount ?: 0
                checkBoxLottie.setAnimationFromUrl(currentData?.getCheckBoxData()?.animationData?.url)
                checkBoxLottie.playAnimation()
            } else {
                checkBoxLottie.visibility = View.GONE
                checkBox.visibility = View.VISIBLE
            }
            val colorData = currentData?.getCheckBoxData()?.color
            val tint = colorData?.let { context.getColorFromData(it) }
                ?: ColorUtils.getColor(context, R.color.sushi_grey_600)
            // A single empty state set matches every view state. The tint, for example the
            // grey_600 fallback when there is no color, therefore applies when checked, unchecked
            // or disabled.
            val colorStateList = ColorStateList(
                arrayOf(IntArray(0)),
                intArrayOf(tint)
            )
            checkBox.buttonTintList = colorStateList
            checkBox.setOnCheckedChangeListener(null)

            // Tapping the row sends the checkbox click action, or the item click action when the
            // checkbox has none. setSuffixClick may later clear or replace this listener.
            setRootItemClickListener(currentData?.getCheckBoxData()?.clickActionData ?: currentData?.getClickAction())

            // A null isDisabled counts as enabled.
            val isEnabled = currentData?.getCheckBoxData()?.isDisabled != true
            checkBox.isEnabled = isEnabled
            checkBox.isFocusable = isEnabled
            checkBox.isClickable = isEnabled

            // The state is set while no listener is attached, so onCheckChanged fires only for
            // later toggles.
            checkBox.isChecked = currentData?.getCheckBoxData()?.isChecked == true

            // A disabled checkbox gets no listener, so it never reports changes.
            if (checkBox.isEnabled) {
                checkBox.setOnCheckedChangeListener { _, isChecked ->
                    interaction?.onCheckChanged(isChecked, currentData)
                }
            }
        } else {
            // Without checkbox data, both the checkbox and its animation stay hidden, and the root
            // listener set to null above is not replaced here.
            checkBox.visibility = View.GONE
            checkBoxLottie.visibility = View.GONE
        }
        // This runs after the listener resets and the checkbox binding, so its root listener is
        // kept. setTextData binds the subtitle, and the suffix link search reads the bound
        // subtitle text.
        setTextData(selectedData)
        // The separators, button and background all bind from the same state data, with
        // currentData as the fallback.
        setBottomSeparator(selectedData)
        setTopSeparator(selectedData)
        setBottomButton(selectedData)
        setBackground(selectedData)

        // The base start padding depends on currentData's image and icon, not on the state data's.
        if ((currentData?.getLeftImage() == null) && currentData?.getLeftIcon() == null) {
            title.setPaddingFromResources(
                start = R.dimen.sushi_spacing_base,
                top = R.dimen.sushi_spacing_femto,
                end = R.dimen.sushi_spacing_femto,
                bottom = R.dimen.sushi_spacing_femto
            )
            subtitle.setPaddingFromResources(
                start = R.dimen.sushi_spacing_base,
                top = R.dimen.sushi_spacing_femto,
                end = R.dimen.sushi_spacing_femto,
                bottom = R.dimen.sushi_spacing_femto
            )
        } else {
            title.setPaddingFromResources(
                start = R.dimen.sushi_spacing_femto,
                top = R.dimen.sushi_spacing_femto,
                end = R.dimen.sushi_spacing_femto,
                bottom = R.dimen.sushi_spacing_femto
            )
            subtitle.setPaddingFromResources(
                start = R.dimen.sushi_spacing_femto,
                top = R.dimen.sushi_spacing_femto,
                end = R.dimen.sushi_spacing_femto,
                bottom = R.dimen.sushi_spacing_femto
            )
        }
        val hasVerticalSpacing = currentData?.getHasCustomVerticalPadding() == true

        // A custom vertical padding is converted by dpToPxSystem, with micro spacing when it is
        // null. Without the custom flag, extra spacing is used.
        val topGuideline = if (hasVerticalSpacing) {
            currentData?.getVerticalPadding()?.dpToPxSystem() ?: context.getPixelOffset(R.dimen.sushi_spacing_micro)
        } else {
            context.getPixelOffset(R.dimen.sushi_spacing_extra)
        }

        // The same offset is applied to the top guideline's begin and the bottom guideline's end,
        // so the vertical spacing is symmetric.
        guidelineTop.setGuidelineBegin(topGuideline)
        guidelineBottom.setGuidelineEnd(topGuideline)
    }

    /**
     * This is attached to the Lottie view once, in init. Both the end and the cancel callbacks
     * return the row to the plain checkbox.
     */
    private val checkBoxLottieAnimListener = object : Animator.AnimatorListener {

        override fun onAnimationStart(animation: Animator) {
            try {
                // Once finishAnimation has marked this data as animated, a replay is cancelled as
                // soon as it starts. The cancel callback then restores the checkbox, so each data
                // object's animation plays through only once.
                val shouldAnimate = currentData?.getCheckBoxData()?.isCheckboxAnimated ?: false
                if (shouldAnimate) animation.cancel()
            } catch (e: Exception) {
                interaction?.onError(e)
            }
        }

        override fun onAnimationEnd(animation: Animator) {
            finishAnimation(this@ZCheckBoxType3Snippet)
        }

        override fun onAnimationCancel(animation: Animator) {
            finishAnimation(this@ZCheckBoxType3Snippet)
        }

        override fun onAnimationRepeat(animation: Animator) {
        }
    }

    /**
     * Shows the checkbox, hides the Lottie view, records on the data that the animation has
     * played, and reports its id. Any exception thrown along the way goes to onError instead of
     * propagating.
     */
    private fun finishAnimation(widget: ZCheckBoxType3Snippet) {
        try {
            widget.checkBox.visibility = VISIBLE
            widget.checkBoxLottie.visibility = GONE
            widget.currentData?.getCheckBoxData()?.isCheckboxAnimated = true
            widget.interaction?.onAnimationComplete(widget.currentData?.getId())
        } catch (e: Exception) {
            widget.interaction?.onError(e)
        }
    }

    /**
     * This init block comes after checkBoxLottieAnimListener in declaration order, so the listener
     * is already built when it is registered.
     */
    init {
        checkBoxLottie.addAnimatorListener(checkBoxLottieAnimListener)
    }

    private companion object {
        private const val INITIAL_STATE = 0
    }
}
