/*
 * Binds a TipsSnippetDataType3 into a tip card with a header, a row of tip pills hosted by
 * TipOptionViewHolder, and a bottom box holding a checkbox that a Lottie animation can temporarily
 * replace. setData is the entry point: it stores the data, binds texts and images, prepares the
 * pill data, installs the pill listener, and then either binds the checkbox directly or posts
 * playFadeIn. User actions leave through the Interaction callbacks. Pill clicks run
 * onTipValueChanged, which checks custom amounts against min/max limits and shows a shaking error
 * when they fail. The bound data object is changed in place (isTipChecked, isDismissible, pill
 * amounts), so the host sees those changes. The fade-in path ends in onFadeInEnd, which is reached
 * from a transition end, the Lottie animator end or a Lottie load failure.
 */
package com.zomato.ui.lib.organisms.snippets.tips.type3

import com.zomato.ui.lib.organisms.snippets.tips.TipOptionViewHolder.Companion.bindTips
import android.animation.Animator
import android.content.Context
import android.graphics.drawable.GradientDrawable
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import android.widget.CompoundButton
import android.widget.Space
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.isInvisible
import androidx.core.view.isVisible
import androidx.transition.ChangeBounds
import androidx.transition.Fade
import androidx.transition.Transition
import androidx.transition.TransitionManager
import androidx.transition.TransitionSet
import androidx.transition.Visibility
import com.airbnb.lottie.LottieCompositionFactory
import com.airbnb.lottie.LottieListener
import com.calvizo.storeob.R
import com.zomato.ui.atomiclib.animation.ZLottieAnimationView
import com.zomato.ui.atomiclib.atom.ZButton
import com.zomato.ui.atomiclib.atom.ZCheckBox
import com.zomato.ui.atomiclib.atom.ZIconFontTextView
import com.zomato.ui.atomiclib.atom.ZRoundedImageView
import com.zomato.ui.atomiclib.atom.ZTextView
import com.zomato.ui.atomiclib.data.ColorData
import com.zomato.ui.atomiclib.data.IconData
import com.zomato.ui.atomiclib.data.action.ActionItemData
import com.zomato.ui.atomiclib.data.text.TextData
import com.zomato.ui.atomiclib.data.text.ZTextData
import com.zomato.ui.lib.data.ztiptagview.ZTipPillViewData
import com.zomato.ui.lib.organisms.snippets.tips.TipOptionViewHolder
import unnamed.BoundsInterpolator
import unnamed.ColorUtils
import unnamed.DataBindable
import unnamed.ResourceUtils2
import unnamed.SpannableTextUtils
import unnamed.TooltipActionListener
import unnamed.ViewAnimations2
import unnamed.bindIconData
import unnamed.bindImage
import unnamed.bindImageVisibility
import unnamed.bindMarkdownTextDefaults
import unnamed.getColorFromData
import unnamed.getItemOrNull
import unnamed.getTextViewTypeFromSize
import unnamed.isNonZero
import unnamed.isNumeric
import unnamed.resolveColorData
import unnamed.resolveThemeColor
import unnamed.setImageSizeFromData
import unnamed.setOutlineClipDefault
import unnamed.setShapeBackgroundDefault
import unnamed.setTopRoundedOutline
import unnamed.setTrackedClickListenerLazy

/**
 * interaction is a var, so the host can attach it after construction; until then every callback
 * call below is skipped through the safe call.
 */
class TipsSnippetType3 @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
    var interaction: Interaction? = null
) : ConstraintLayout(context, attrs, defStyleAttr), DataBindable<TipsSnippetDataType3> {

    /**
     * Callbacks the host implements. They are invoked with ?. throughout, so with no interaction
     * set, events are dropped and nothing fails.
     */
    interface Interaction : TooltipActionListener {
        fun onTipPillSelectionConfirmed(tip: ZTipPillViewData?, isChecked: Boolean)

        fun onTipPillDeselected(tip: ZTipPillViewData?, isLongPress: Boolean)

        fun onTipViewFocusChanged(
            isChecked: Boolean,
            view: View,
            data: TipsSnippetDataType3?,
        )

        fun onTipChecked(
            isChecked: Boolean,
            tip: ZTipPillViewData?,
            data: TipsSnippetDataType3?,
        )

        fun onTipPillClicked(tip: ZTipPillViewData?)
        fun onFadeInFinished(success: Boolean)
        fun onDataUpdated(data: TipsSnippetDataType3?)
        /**
         * Callers compare the result with == false, so a missing interaction counts as blocked:
         * null == false is false, and the animation branches are skipped.
         */
        fun isAnimationBlocked(): Boolean
        fun onActionClicked(action: ActionItemData?)
        fun onTipValidated(
            isValid: Boolean,
            tip: ZTipPillViewData?,
            isChecked: Boolean,
            isLongPress: Boolean,
        )

        fun onSaveTipToggled(
            isChecked: Boolean,
            action: ActionItemData?,
            data: TipsSnippetDataType3?,
        )
    }

    companion object {
        const val DEFAULT_INT = 0
    }

    /**
     * Replaced on each setData; listeners read it when they fire rather than capturing it, so they
     * always act on the most recently bound data.
     */
    internal var data: TipsSnippetDataType3? = null

    /**
     * Horizontal constraint bias for the top container title and subtitle: 1f when
     * shouldSkipTextWrap is set, 0.7f otherwise.
     */
    private val defaultBias = 0.7f
    private val expandedBias = 1f
    private val imageCornerRadius = 4.4f

    /**
     * Ignores events while detached or without a button. Checking plays the fade-in and clears
     * isDismissible only when the host explicitly reports animations as unblocked, but
     * onSaveTipToggled(true) is reported either way. Unchecking restores the static checkbox,
     * clears isTipChecked, reports the toggle and deselects the current pill.
     */
    private val checkedChangeListener =
        CompoundButton.OnCheckedChangeListener { buttonView, isChecked ->
            if (!isAttachedToWindow || buttonView == null) return@OnCheckedChangeListener
            if (isChecked) {
                if (interaction?.isAnimationBlocked() == false) {
                    buttonView.isSelected = true
                    playFadeIn(true, data?.checkboxTitle ?: data?.tipCheckBoxData?.title)
                    data?.isDismissible = false
                }
                interaction?.onSaveTipToggled(true, data?.onSelectionActionItem, data)
            } else {
                // Captured before bindCheckbox, because bindCheckbox sets isDismissible to true.
                // The posted block puts the earlier value back after the current message finishes.
                val wasDismissible = data?.isDismissible ?: false
                // shouldShow is false here, so the URL stays null and the plain checkbox is shown
                // with the Lottie view hidden.
                showSaveTipAnimation(false, true)
                bindCheckbox(data?.checkboxTitle ?: data?.tipCheckBoxData?.title, false)
                data?.isTipChecked = false // On toggling off clear saved tip value
                updateSeparatorAndBackground()
                post {
                    data?.isDismissible = wasDismissible
                }
                interaction?.onSaveTipToggled(false, data?.onSelectionActionItem, data)
                tipOptionView.deselectCurrentTip()
            }
        }

    /**
     * Used by rightGradient in RIGHT_LEFT orientation, so the fade runs from white at the right
     * edge to transparent toward the pills.
     */
    private val gradientStartColor = ResourceUtils2.getColor(R.color.sushi_white)
    private val gradientEndColor = ResourceUtils2.getColor(R.color.color_transparent)

    private val title: ZTextView
    private val subtitle: ZTextView
    val tipOptionView: TipOptionViewHolder
    private val checkboxTitle: ZTextView
    val checkbox: ZCheckBox
    val checkboxLottie: ZLottieAnimationView
    private val saveTipBox: ConstraintLayout
    private val strokeView: View
    private val space3: Space
    private val errorText: ZTextView
    private val topImage: ZRoundedImageView
    private val bgImage: ZRoundedImageView
    private val bgLottie: ZLottieAnimationView
    private val topContainerTitle: ZTextView
    private val topContainerSubtitle: ZTextView
    private val rightGradient: View
    private val space2: Space
    private val titleIcon: ZIconFontTextView
    private val resetButton: ZButton

    init {
        // Inflation must come before the findViewById calls below; the ids are taken from two
        // different R classes, as written.
        inflate(context, R.layout.tip_snippet_type_3, this)
        layoutParams = LayoutParams(
            LayoutParams.MATCH_PARENT,
            LayoutParams.WRAP_CONTENT
        )
        title = findViewById(com.razorpay.R.id.title)
        subtitle = findViewById(R.id.subtitle1)
        tipOptionView = findViewById(R.id.cart_tip_options_view)
        checkboxTitle = findViewById(R.id.checkbox_title)
        checkbox = findViewById(com.razorpay.R.id.checkbox)
        checkboxLottie = findViewById(R.id.checkbox_lottie)
        saveTipBox = findViewById(R.id.saveTipBox)
        strokeView = findViewById(R.id.strokeView)
        space3 = findViewById(R.id.space3)
        // Animation start brings the Lottie view to the front so it draws over the checkbox;
        // animation end hands off to onFadeInEnd to swap the checkbox back in.
        checkboxLottie.addAnimatorListener(object : Animator.AnimatorListener {
            override fun onAnimationEnd(animation: Animator) {
                onFadeInEnd()
            }

            override fun onAnimationStart(animation: Animator) {
                checkboxLottie.bringToFront()
            }

            override fun onAnimationCancel(animation: Animator) {
                // Not Needed
            }

            override fun onAnimationRepeat(animation: Animator) {
                //Not Needed
            }
        })
        errorText = findViewById(R.id.error_text)
        topImage = findViewById(R.id.top_image)
        bgImage = findViewById(R.id.bg_image)
        bgLottie = findViewById(R.id.bg_lottie)
        topContainerTitle = findViewById(R.id.top_container_title)
        topContainerSubtitle = findViewById(R.id.top_container_subtitle1)
        rightGradient = findViewById(R.id.right_gradient)
        space2 = findViewById(R.id.space2)
        titleIcon = findViewById(R.id.title_icon)
        resetButton = findViewById(R.id.reset_button)

        // Starting pill colours; setData replaces each one only when the matching states entry
        // supplies a value.
        tipOptionView.selectedBgColor = ColorData("theme", "050")
        tipOptionView.selectedBgBorderColour = ColorData("theme", "400")
        tipOptionView.defaultBgColor = ColorData("white", "500")
        tipOptionView.defaultBorderColor = ColorData("grey", "200")

        titleIcon.setOnClickListener { interaction?.onActionClicked(data?.tooltip?.action) }

        // A click sends resetButton.clickAction only when isDismissible is explicitly false; true,
        // null or missing data sends onDismissAction instead.
        setTrackedClickListenerLazy(
            {
                if (data?.isDismissible == false) {
                    interaction?.onActionClicked(data?.resetButton?.clickAction)
                } else {
                    interaction?.onActionClicked(data?.onDismissAction)
                }
            },
            resetButton,
            { data?.resetButton }
        )
    }

    /**
     * The transition is started on the parent before any view changes, so TransitionManager
     * captures the before state and animates the save box and its siblings together. The duration
     * comes from containerAnimationConfig, or 1000 ms when absent. With no ViewGroup parent, the
     * changes apply at once and this listener never fires.
     */
    private fun playFadeIn(isAutoChecked: Boolean, title: TextData?) {

        val animationDuration = data?.bottomContainer?.animationData?.containerAnimationConfig?.duration?.toLong() ?: 1000L
        val transitionSet = TransitionSet()

        with(transitionSet) {
            addTransition(Fade())
            addTransition(ChangeBounds())
            setOrdering(TransitionSet.ORDERING_TOGETHER)
            setInterpolator(BoundsInterpolator())
            setDuration(animationDuration)
            addListener(getFadeInTransitionListener())
        }
        (parent as? ViewGroup)?.let { TransitionManager.beginDelayedTransition(it, transitionSet) }
        showSaveTipAnimation(true, isAutoChecked)
        bindCheckbox(title, isAutoChecked)

        updateSeparatorAndBackground()
    }

    /**
     * Gives the pill a fixed suffix icon and turns customTipAmount into amount: "50" gives 50.0,
     * while "", null or non-numeric text gives null.
     */
    fun normalizeTipValue(data: ZTipPillViewData) {
        val icon = IconData(
            code = "e98f",
            color = ColorData("grey", "900")
        )

        val customValue = data.customTipAmount
        data.suffixIconData = icon
        if (!customValue.isNullOrEmpty() && customValue.isNumeric()) {
            data.amount = customValue.toDouble()
        } else {
            data.amount = null
        }
    }

    /**
     * Starting the transition also starts the checkbox Lottie unless it is already running. The
     * transition end calls onFadeInEnd, so the Lottie end can call it a second time.
     */
    private fun getFadeInTransitionListener() = object : Transition.TransitionListener {
        override fun onTransitionEnd(transition: Transition) {
            onFadeInEnd()
        }

        override fun onTransitionCancel(transition: Transition) = Unit

        override fun onTransitionPause(transition: Transition) = Unit

        override fun onTransitionStart(transition: Transition) {
            if (!checkboxLottie.isAnimating) checkboxLottie.playAnimation()
        }

        override fun onTransitionResume(transition: Transition) {
            // not needed
        }
    }

    /**
     * Null or empty text hides both the error view and its spacer. Otherwise the spacer is shown
     * and the text is bound in red.
     */
    private fun setErrorText(errorText: TextData?) {
        if (errorText == null || errorText.text.isNullOrEmpty()) {
            this.errorText.isVisible = false
            space2.isVisible = false
        } else {
            space2.isVisible = true
            this.errorText.bindMarkdownTextDefaults(
                ZTextData.create(
                    defaultType = 11,
                    textData = errorText,
                    colorId = R.color.sushi_red_500
                )
            )
        }
    }

    /**
     * Loads the composition asynchronously from the URL. On success it is set on checkboxLottie;
     * on failure the listener removes itself and calls onFadeInEnd, so the real checkbox comes
     * back instead of staying hidden behind an animation that never loads.
     */
    private fun setLottieWithFailureListener(url: String?) {
        val compositionTask = LottieCompositionFactory.fromUrl(checkboxLottie.context, url)
        // Held in a variable so the listener can unregister itself
        var lottieFailureListener: LottieListener<Throwable>? = null
        lottieFailureListener = LottieListener {
            compositionTask.removeFailureListener(lottieFailureListener)
            onFadeInEnd()
        }
        compositionTask.addListener { checkboxLottie.setComposition(it) }
        compositionTask.addFailureListener(lottieFailureListener)
    }

    /**
     * Replaced on every setData. A click validates with isReset false and a long click with
     * isReset true; both go through onTipValueChanged.
     */
    private fun setTipOptionViewListener(data: TipsSnippetDataType3) {

        tipOptionView.listener = (object : TipOptionViewHolder.TipOptionListener {
            override fun onTipDeselected(data: ZTipPillViewData?) = Unit

            override fun onTipClicked(data: ZTipPillViewData?) {
                onTipValueChanged(data, false)
            }

            override fun onTipToggled(data: ZTipPillViewData?, selected: Boolean) {
                interaction?.onTipChecked(selected, data, this@TipsSnippetType3.data)
            }

            override fun onTipLongClicked(data: ZTipPillViewData?) {
                onTipValueChanged(data, true)
            }

            override fun onCustomViewToggled(view: View, selected: Boolean) {
                interaction?.onTipViewFocusChanged(selected, view, this@TipsSnippetType3.data)

            }

            // Any non-automatic selection change clears isDismissible. Custom tip cards report a
            // confirmation and others a deselection, with isAutomatic passed as the second
            // argument in both cases.
            override fun onTipSelectionChanged(data: ZTipPillViewData?, isAutomatic: Boolean) {

                if(!isAutomatic){
                    this@TipsSnippetType3.data?.isDismissible = false
                }

                if(data?.customTipCard != true) {
                    interaction?.onTipPillDeselected(data, isAutomatic)
                } else {
                    interaction?.onTipPillSelectionConfirmed(data, isAutomatic)
                }
            }
        })
    }

    /**
     * jumpDrawablesToCurrentState skips the checkbox's own check animation, so it appears already
     * in its final state as the Lottie overlay is hidden.
     */
    fun onFadeInEnd() {
        checkbox.apply {
            jumpDrawablesToCurrentState()
            isVisible = true
        }
        checkboxLottie.isVisible = false
        interaction?.onFadeInFinished(true)
    }

    /**
     * Binds the checkbox title and the reset button, and marks the data dismissible.
     */
    fun bindCheckbox(title: TextData?, isChecked: Boolean) {
        checkboxTitle.isVisible = true
        checkboxTitle.bindMarkdownTextDefaults(
            ZTextData.create(
                defaultType = 12,
                textData = title,
                colorId = R.color.sushi_grey_600
            )
        )
        checkbox.apply {
            // The listener is removed while the state is set in code, so this set does not
            // re-enter checkedChangeListener, which itself calls bindCheckbox and would fire the
            // save-tip callbacks again.
            setOnCheckedChangeListener(null)
            setChecked(isChecked)
            setOnCheckedChangeListener(checkedChangeListener)
        }
        // Flips the checkbox; the listener is attached at this point, so this runs
        // checkedChangeListener just as a direct tap would.
        checkboxTitle.setOnClickListener { (checkbox.isChecked == false).also { checkbox.isChecked = it } }
        // Forwards taps on the overlay to the checkbox, so the checkbox's own click handling
        // toggles the state.
        checkboxLottie.setOnClickListener { checkbox.performClick() }

        resetButton.setButtonData(data?.resetButton, R.dimen.dimen_0)
        data?.isDismissible = true
    }

    /**
     * The Lottie overlay is used only when shouldShow is true, a URL exists, animations are
     * explicitly unblocked and checkState is true. The checkbox is then made invisible so its
     * layout space is kept, and playback restarts from frame 0. In every other case the overlay is
     * hidden and the checkbox shown.
     */
    fun showSaveTipAnimation(shouldShow: Boolean, checkState: Boolean) {
        val tip = checkbox
        val lottieView = checkboxLottie
        val url = if (shouldShow) data?.tipCheckBoxData?.animationData?.url else null
        if (url != null && interaction?.isAnimationBlocked() == false && checkState) {
            tip.isInvisible = true
            lottieView.setShapeBackgroundDefault(
                context.resolveThemeColor(R.attr.themeColor050),
                context.resources.getDimension(R.dimen.sushi_spacing_nano),
                resources.getColor(R.color.sushi_grey_200),
                context.resources.getDimension(R.dimen.sushi_spacing_pico).toInt(),
                null
            )
            lottieView.isVisible = true
            lottieView.frame = 0
            setLottieWithFailureListener(data?.tipCheckBoxData?.animationData?.url)
        } else {
            lottieView.isVisible = false
            tip.isVisible = true
        }
    }

    /**
     * Re-reads data on each call. The outline radius falls back to 0, and the stroke and its
     * spacer appear only when the separator colour resolves. The box background is cleared when
     * bottomContainer.bgColor does not resolve.
     */
    fun updateSeparatorAndBackground() {
        val data = data
        val bgContainer = saveTipBox

        bgContainer.setOutlineClipDefault(data?.bottomRadius ?: 0f)
        bgContainer.isVisible = true

        val strokeView = strokeView
        val space3 = space3

        val strokeColor = data?.bottomSeparator?.colorData?.let { context.getColorFromData(it) }
        if (strokeColor != null) {
            strokeView.isVisible = true
            strokeView.setBackgroundColor(strokeColor)
            space3.isVisible = true
        } else {
            strokeView.isVisible = false
            space3.isVisible = false
        }

        val bgColor = data?.bottomContainer?.bgColor
        val bgColorInt = context?.resolveColorData(bgColor)
        if (bgColorInt != null) {
            bgContainer.setBackgroundColor(bgColorInt)
        } else {
            bgContainer.background = null
        }
    }

    /**
     * Returns without doing anything unless the pill has both customTipAmount and textfield.
     * Without limits, min is 1 and max is Int.MAX_VALUE. With min 20 and max 500: "10" reports
     * invalid and shows the min error, "20" and "500" are valid, and "", "0" and "abc" report
     * invalid with the error cleared.
     */
    private fun onTipValueChanged(tipData: ZTipPillViewData?, isReset: Boolean) {
        val tip = tipData?.textfield
        val currentVal = tipData?.customTipAmount ?: return

        if (tip == null) return

        // Default minimum tip is 1 if no limits are provided
        val minAmount = tip.minTipLimitData?.amount ?: tip.minTipLimit ?: 1
        val maxAmount = tip.maxTipLimitData?.amount ?: tip.maxTipLimit ?: Int.MAX_VALUE

        if (currentVal.isEmpty()) {
            interaction?.onTipValidated(
                false,
                tipData,
                data?.isTipChecked ?: false,
                isReset
            )
            // Reset error message
            setErrorText(null)
        } else if (currentVal.isNumeric() && currentVal.toDouble().isNonZero()) {

            val currentAmount = currentVal.toDouble()
            // Both bounds are inclusive, and onTipValidated is reported before any error text is
            // shown.
            val isValid = currentAmount >= minAmount && currentAmount <= maxAmount
            interaction?.onTipValidated(isValid, tipData, data?.isTipChecked ?: false, isReset)
            setErrorText(null)

            // Validate minimum tip amount
            if (currentAmount < minAmount) {
                val error = tip.minTipLimitData?.errorText?.text
                val textData = tip.errorText?.text
                val shouldAnimate = !error.isNullOrEmpty() || !textData.isNullOrEmpty()
                // The limit-specific error text wins over the general one. If neither exists, no
                // message is shown and the flow falls through to the final clear.
                if (shouldAnimate) {
                    // Show error message
                    setErrorText(tip.minTipLimitData?.errorText ?: tip.errorText)
                    // Returning here keeps the trailing setErrorText(null) from wiping the message
                    // that was just shown.
                    ViewAnimations2.Animations.shake(10f, 2, errorText).start()
                    return
                }
            }
            // Validate maximum tip amount
            if (currentAmount > maxAmount) {
                val error = tip.maxTipLimitData?.errorText?.text
                val textData = tip.errorText?.text
                val shouldAnimate = !error.isNullOrEmpty() || !textData.isNullOrEmpty()
                if (shouldAnimate) {
                    // Show error message
                    setErrorText(tip.maxTipLimitData?.errorText ?: tip.errorText)
                    ViewAnimations2.Animations.shake(10f, 2, errorText).start()
                    return
                }
            }
            // No error for selected item
            setErrorText(null)
        } else {
            // Invalid input, reset the error message
            setErrorText(null)
            interaction?.onTipValidated(false, tipData, data?.isTipChecked ?: false, isReset)
        }
    }

    override fun setData(data: TipsSnippetDataType3?) {
        this.data = data
        // A null argument is stored but leaves all views as they were last bound.
        data ?: return
        errorText.isVisible = false

        // Reset on every bind; the pill loop below sets it again when a custom card carries a
        // positive amount.
        data.isTipChecked = false
        topImage.setImageSizeFromData(
            data.topImageData,
            R.dimen.dimen_12,
            R.dimen.dimen_12
        )
        topImage.bindImageVisibility(data.topImageData, null)
        title.bindMarkdownTextDefaults(
            ZTextData.create(
                defaultType = 24,
                textData = data.titleData,
                colorId = R.color.sushi_black
            )
        )
        subtitle.bindMarkdownTextDefaults(
            ZTextData.create(
                defaultType = 12,
                textData = data.subtitleData,
                colorId = R.color.sushi_grey_600
            )
        )
        // Despite the name, this is the checkbox title text; isChecked defaults to true when
        // tipCheckBoxData gives no value.
        val isAutoSelected = data.checkboxTitle ?: data.tipCheckBoxData?.title
        val isChecked = data.tipCheckBoxData?.isChecked ?: true

        val text = isAutoSelected?.text
        // Without a title the checkbox parts are hidden and only the reset button is bound.
        // bindCheckbox is not called, so isDismissible keeps its current value.
        if (text.isNullOrEmpty()) {
            checkboxTitle.isVisible = false
            checkbox.isVisible = false
            checkboxLottie.isVisible = false
            resetButton.setButtonData(data.resetButton, R.dimen.dimen_0)
            updateSeparatorAndBackground()
        } else {
            // The animated path runs only when animation data exists and isDismissible is
            // explicitly false. It is posted so it runs after this bind, when the view can have a
            // parent for the transition.
            if (data.bottomContainer?.animationData != null && data.isDismissible == false) {
                post {
                    playFadeIn(isChecked, isAutoSelected)
                }
            } else {
                showSaveTipAnimation(shouldShow = false, checkState = isChecked)
                bindCheckbox(title = isAutoSelected, isChecked = isChecked)
                updateSeparatorAndBackground()
            }
        }

        // The first state supplies the selected colours and the second the unselected ones; a
        // missing index or colour keeps the current value.
        val firstItem = data.states?.let { getItemOrNull(0, it) }?.selected
        val secondItem = data.states?.let { getItemOrNull(1, it) }?.unselected

        tipOptionView.defaultBgColor = secondItem?.bgColor ?: tipOptionView.defaultBgColor
        tipOptionView.defaultBorderColor =
            secondItem?.borderColor ?: tipOptionView.defaultBorderColor
        tipOptionView.selectedBgColor = firstItem?.bgColor ?: tipOptionView.selectedBgColor
        tipOptionView.selectedBgBorderColour =
            firstItem?.borderColor ?: tipOptionView.selectedBgBorderColour

        val pillButtons = data.pillButtons
        if (pillButtons != null) {
            tipOptionView.isVisible = true
            rightGradient.isVisible = true
            // For a custom card with amount 75.9, customTipAmount becomes "75", isTipChecked
            // becomes true and normalizeTipValue sets amount back to 75.0. Amounts of 0 or below
            // are left unchanged.
            pillButtons.forEach {
                it.currency = data.currency
                it.snippetId = data.identificationData?.id
                val tipAmount = it.amount
                val isCustomCard = it.customTipCard == true
                if (isCustomCard && tipAmount != null) {
                    if (tipAmount > 0) {
                        it.customTipAmount = tipAmount.toInt().toString()
                        data.isTipChecked = true
                        normalizeTipValue(it)
                    }
                }
            }

            tipOptionView.bindTips(
                pillButtons,
                data.disableDeselect ?: true
            )
            rightGradient.background = GradientDrawable(
                GradientDrawable.Orientation.RIGHT_LEFT,
                intArrayOf(gradientStartColor, gradientEndColor)
            )
        } else {
            tipOptionView.isVisible = false
            rightGradient.isVisible = false
        }

        setTipOptionViewListener(data)

        val shouldSkipTextWrap = data.topContainerData?.shouldSkipTextWrap ?: false
        // Both views are set together so the title and subtitle stay aligned.
        if (shouldSkipTextWrap) {
            (topContainerTitle.layoutParams as? LayoutParams)?.horizontalBias = expandedBias
            (topContainerSubtitle.layoutParams as? LayoutParams)?.horizontalBias = expandedBias
        } else {
            (topContainerTitle.layoutParams as? LayoutParams)?.horizontalBias = defaultBias
            (topContainerSubtitle.layoutParams as? LayoutParams)?.horizontalBias = defaultBias
        }

        val titleData = data.topContainerData?.titleData
        titleData?.let { text ->
            topContainerTitle.isVisible = true

            val nonNullText = text.text.orEmpty()
            val color = context.getColorFromData(text.color)
                ?: ColorUtils.getColor(context, R.color.sushi_black)
            val suffixIcon = text.suffixIcon?.code
            val prefixIcon = text.prefixIcon?.code
            val iconCodes = ArrayList<String>()

            // Each "$" placeholder is replaced by the matching icon code
            val combinedText = StringBuilder()
            if (!prefixIcon.isNullOrEmpty()) {
                // Two spaces separate each icon from the text: "Tip" with both icons becomes "$
                // Tip  $" with codes [prefix, suffix], in that order.
                combinedText.append("$  ")
                iconCodes.add(prefixIcon)
            }
            combinedText.append(nonNullText)
            if (!suffixIcon.isNullOrEmpty()) {
                combinedText.append("  $")
                iconCodes.add(suffixIcon)
            }

            topContainerTitle.text = SpannableTextUtils.applySpansDefault(
                topContainerTitle.context,
                combinedText,
                iconCodes.toTypedArray(),
                null,
                null,
                false,
                topContainerTitle.context.resources.getDimension(R.dimen.sushi_textsize_300),
                color
            )

            // Registered on the whole snippet, and only when titleData exists. It sends the suffix
            // icon's click action from the data passed to this setData.
            setTrackedClickListenerLazy(
                { interaction?.onActionClicked(data?.topContainerData?.titleData?.suffixIcon?.clickAction) },
                this,
                { titleData }
            )

            // Type and colour are applied after the spanned text is set. The fallbacks are type 45
            // and grey 900, while the spans used black; maxLines defaults to 3.
            topContainerTitle.setTextViewType(
                text.font?.getTextViewTypeFromSize() ?: 45
            )
            topContainerTitle.setTextColor(
                context.getColorFromData(text.color) ?: ColorUtils.getColor(
                    context,
                    R.color.sushi_grey_900
                )
            )
            topContainerTitle.maxLines = text.maxLines ?: 3
        } ?: kotlin.run {
            topContainerTitle.isVisible = false
        }

        val rightIconData = data.topContainerData?.rightIconData
        titleIcon.bindIconData(rightIconData)

        topContainerSubtitle.bindMarkdownTextDefaults(
            ZTextData.create(
                defaultType = 22,
                textData = data.topContainerData?.subtitle1Data,
                colorId = R.color.sushi_grey_600
            )
        )

        // The animation and the image are each shown only when their own URL is non-empty. Both
        // are clipped to an outline rounded on top by topRadius, which defaults to 0.
        val topContainerBgImageData = data.topContainerData?.imageData
        if (topContainerBgImageData == null) {
            bgLottie.isVisible = false
            bgImage.isVisible = false
        } else {
            val animationUrl = data.topContainerData?.imageData?.animationData?.url
            if (!animationUrl.isNullOrEmpty()) {
                bgLottie.isVisible = true
                bgLottie.setAnimationFromUrl(animationUrl)
                bgLottie.playAnimation()
            } else {
                bgLottie.isVisible = false
            }

            val imageUrl = data.topContainerData?.imageData?.url
            if (!imageUrl.isNullOrEmpty()) {
                bgImage.isVisible = true
                bgImage.bindImage(
                    data.topContainerData?.imageData,
                    imageCornerRadius
                )
            } else {
                bgImage.isVisible = false
            }

            val topRadius = data.topRadius ?: 0f
            bgImage.clipToOutline = true
            bgLottie.clipToOutline = true

            setTopRoundedOutline(topRadius, 0, bgImage)
            setTopRoundedOutline(topRadius, 0, bgLottie)
        }

        // It is a check of both reset button and checkbox is not present
        val text3 = isAutoSelected?.text
        val text4 = data.resetButton?.text
        val shouldHide = text3.isNullOrEmpty() && text4.isNullOrEmpty()
        // With neither a checkbox title nor reset button text, the whole save box is hidden and
        // the host is told the fade-in finished with false.
        if (shouldHide) {
            checkbox.isInvisible = true
            checkboxLottie.isVisible = false
            saveTipBox.isVisible = false
            interaction?.onFadeInFinished(false)
        }
    }
}
