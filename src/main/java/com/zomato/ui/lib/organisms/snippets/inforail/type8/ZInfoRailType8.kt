/*
 * Renders a rail card that shows one state chosen from InfoRailType8Data. That state supplies a
 * title and subtitle, an optional Lottie overlay, selectable left and right images, a centre text,
 * a countdown or static timer tag, and a bottom area with a progress bar, subtitles, a text tag
 * and an action button. setData stores the model and finds the active state by matching stateId to
 * currentStateId, and every later lookup goes back through getCurrentState instead of caching the
 * state. Image taps flow from the companion click handlers into updateImageState, which writes
 * selectionState straight into the bound model, so the selection drives the button text and
 * survives rebinding the same object.
 */
package com.zomato.ui.lib.organisms.snippets.inforail.type8

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.ObjectAnimator
import android.content.Context
import android.os.CountDownTimer
import android.text.TextUtils
import android.util.AttributeSet
import android.view.HapticFeedbackConstants
import android.view.View
import android.view.ViewGroup
import android.view.animation.CycleInterpolator
import android.widget.FrameLayout
import android.widget.LinearLayout

import androidx.constraintlayout.widget.ConstraintLayout

import com.calvizo.storeob.R
import com.google.android.material.progressindicator.CircularProgressIndicator
import com.zomato.ui.atomiclib.animation.ZLottieAnimationView
import com.zomato.ui.atomiclib.atom.ZButton
import com.zomato.ui.atomiclib.atom.ZIconFontTextView
import com.zomato.ui.atomiclib.atom.ZRoundedImageView
import com.zomato.ui.atomiclib.atom.ZTextView
import com.zomato.ui.atomiclib.data.button.ButtonData
import com.zomato.ui.atomiclib.data.image.AnimationData
import com.zomato.ui.atomiclib.data.text.ZTextData
import com.zomato.ui.atomiclib.utils.rv.data.ProgressBarData
import com.zomato.ui.lib.data.TimerData
import com.zomato.ui.lib.snippets.ZImageTagView

import unnamed.DataBindable
import unnamed.EventLoggerUtils
import unnamed.IconSizeRunnable
import unnamed.SnippetCountdownTimer
import unnamed.TrackingEventSender
import unnamed.bindIconData
import unnamed.bindImageVisibility
import unnamed.bindTextDataDefaults
import unnamed.dpToPx
import unnamed.dpToPxSystem
import unnamed.getColorFromData
import unnamed.getGravityFromString
import unnamed.getItemOrNull
import unnamed.resolveThemeColor
import unnamed.setCircleBackground
import unnamed.setCornerBackground
import unnamed.setLayoutWeight
import unnamed.setMarginsOrKeep
import unnamed.setOutlineRoundedBottom
import unnamed.setOutlineRoundedTop
import unnamed.setShapeBackgroundDefault

/**
 * Can be built from code or XML through the JvmOverloads constructors; init forces the view's own
 * layout params to full width and wrapped height.
 */
class ZInfoRailType8 @JvmOverloads constructor(
    ctx: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = DEFAULT_INT,
    val interaction: Interaction? = null,
) : ConstraintLayout(ctx, attrs, defStyleAttr), DataBindable<InfoRailType8Data> {

    /**
     * Callback contract for the rail button, taking an action id and the button model.
     */
    interface Interaction {
        fun onButtonClicked(actionId: String?, buttonData: ButtonData?)
    }

    /**
     * Last non-null model passed to setData; its state objects are changed in place by selection
     * toggles and by the Lottie played flag.
     */
    private var data: InfoRailType8Data? = null
    /**
     * Running countdown started by setUpTimerTagData, or null when the current state has no timed
     * data; it is cancelled and replaced on every timer bind.
     */
    private var timer: CountDownTimer? = null

    fun getData(): InfoRailType8Data? = data

    fun getTimer(): CountDownTimer? = timer
    /**
     * Both animator references are dropped in onDetachedFromWindow so a detached view does not
     * keep them.
     */
    private var shakeAnimator: ObjectAnimator? = null
    private var pulseAnimator: ObjectAnimator? = null
    /**
     * The backslash stops Kotlin from treating the dollar sign as a string template, so the field
     * holds the literal token.
     */
    val TIME_REPLACE = "\${tr}"
    /**
     * These are exact, case-sensitive values compared against selectionState and ImageState.state;
     * a container whose selectionState is null or any other string counts as neither selected nor
     * unselected, so toggles skip it.
     */
    private val selectedStateKey = "selected"
    private val unselectedStateKey = "unselected"

    private val railButton: ZButton
    private val progressIndicator : CircularProgressIndicator
    private val centricText : ZTextView
    private val leftIcon : ZIconFontTextView
    private val leftImage: ZRoundedImageView
    private val leftImageText : ZTextView
    private val bottomContainer : LinearLayout
    private val leftSubtitle : ZTextView
    private val leftImageContainer : FrameLayout
    private val lottieView: ZLottieAnimationView
    private val progressSegment1 : View
    private val progressSegment2 : View
    private val progressContainer : FrameLayout
    private val rightImageContainer : FrameLayout
    private val rightIcon : ZIconFontTextView
    private val rightImage : ZRoundedImageView
    private val rightImageText : ZTextView
    private val rightSubtitle : ZTextView
    private val textContainer : ZTextView
    private val timerContainer : FrameLayout
    val timerTag : ZImageTagView
    private val title : ZTextView
    private val subtitle : ZTextView

    companion object {
        const val DEFAULT_INT = 0

        /**
         * Animates translationX toward -16 px over 500 ms; CycleInterpolator(2f) turns the
         * fraction into two sine cycles, so the icon swings both ways twice and ends where it
         * started.
         */
        fun createShakeAnimator(type : ZInfoRailType8, iconFont : ZIconFontTextView) : ObjectAnimator {
            return ObjectAnimator.ofFloat(iconFont, "translationX", -16f).apply {
                duration = 500
                interpolator = CycleInterpolator(2f)
            }
        }

        /**
         * Companion functions can read the class's private members, so these accessors let other
         * code get the current state and selection.
         */
        fun getCurrentStateOf(type : ZInfoRailType8) : InfoRailType8SnippetStateData? {
            return type.getCurrentState()
        }

        fun getSelectedStateValue(type: ZInfoRailType8) : String? {
            return type.getCurrentSelectedState()
        }

        /**
         * True only when both containers exist and both read unselected; a missing container
         * compares null to the key and makes the result false.
         */
        fun isButtonStateOn(type : ZInfoRailType8) : Boolean {
            return type.getButtonState()
        }

        // Selecting one image deselects the other one if both end up selected
        fun onLeftImageClicked(this0: ZInfoRailType8) {
            // Haptics are switched on before firing, because performHapticFeedback does nothing
            // while the view has them disabled.
            this0.leftImage.isHapticFeedbackEnabled = true
            this0.leftImage.performHapticFeedback(HapticFeedbackConstants.CONTEXT_CLICK)

            // Only an unselected left image is toggled; tapping one that is already selected
            // leaves it selected.
            if (this0.getCurrentState()?.leftImageContainer?.selectionState.equals(this0.unselectedStateKey)) {
                this0.updateImageState(this0.getCurrentState()?.leftImageContainer, this0.getCurrentState()?.imageStates, this0.leftImage, this0.leftIcon)
            }

            // After the toggle, if both sides read selected, the right side is toggled back. For
            // example, left unselected and right selected becomes left selected and right
            // unselected.
            if (this0.getCurrentState()?.leftImageContainer?.selectionState == this0.selectedStateKey) {
                if (this0.getCurrentState()?.rightImageContainer?.selectionState == this0.selectedStateKey) {
                    this0.updateImageState(this0.getCurrentState()?.rightImageContainer, this0.getCurrentState()?.imageStates, this0.rightImage, this0.rightIcon)
                }
            }
            // The label comes from the left container's buttonText and falls back to the bottom
            // button's text when that is null; this also runs when the left image was already
            // selected.
            this0.railButton.text = this0.getCurrentState()?.leftImageContainer?.buttonText
                ?: this0.getCurrentState()?.bottomContainer?.buttonData?.text
        }

        /**
         * Same steps as onLeftImageClicked with the sides swapped: select the right image if it is
         * unselected, deselect the left if both end up selected, then take the right buttonText or
         * the bottom button text.
         */
        fun onRightImageClicked(this0: ZInfoRailType8) {
            this0.rightImage.isHapticFeedbackEnabled = true
            this0.rightImage.performHapticFeedback(HapticFeedbackConstants.CONTEXT_CLICK)

            if (this0.getCurrentState()?.rightImageContainer?.selectionState.equals(this0.unselectedStateKey)) {
                this0.updateImageState(this0.getCurrentState()?.rightImageContainer, this0.getCurrentState()?.imageStates, this0.rightImage, this0.rightIcon)
            }

            if (this0.getCurrentState()?.rightImageContainer?.selectionState == this0.selectedStateKey) {
                if (this0.getCurrentState()?.leftImageContainer?.selectionState == this0.selectedStateKey) {
                    this0.updateImageState(this0.getCurrentState()?.leftImageContainer, this0.getCurrentState()?.imageStates, this0.leftImage, this0.leftIcon)
                }
            }
            this0.railButton.text = this0.getCurrentState()?.rightImageContainer?.buttonText
                ?: this0.getCurrentState()?.bottomContainer?.buttonData?.text
        }

    }

    /**
     * The inflate must come first, because the findViewById calls below look up children of that
     * layout.
     */
    init {
        View.inflate(ctx, R.layout.layout_info_rail_type_8, this)
        layoutParams = ConstraintLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        railButton = findViewById(R.id.buttonRail)
        progressIndicator = findViewById(R.id.button_progres)
        centricText = findViewById(R.id.centric_text)
        leftIcon = findViewById(R.id.left_icon)
        leftImage = findViewById(R.id.left_image)
        leftImageText = findViewById(R.id.left_image_text)
        bottomContainer = findViewById(R.id.ll_bottom_container)
        leftSubtitle = findViewById(R.id.left_subtitle)
        leftImageContainer = findViewById(R.id.leftimageContainer)
        lottieView = findViewById(R.id.lottieView)
        progressSegment1 = findViewById(R.id.progress1)
        progressSegment2 = findViewById(R.id.progress2)
        progressContainer = findViewById(R.id.progressv2)
        rightImageContainer = findViewById(R.id.rightImageContainer)
        // This id is resolved through a different R class than its neighbours, and it must still
        // match a view in the inflated layout.
        rightIcon = findViewById(com.razorpay.R.id.right_icon)
        rightImage = findViewById(R.id.right_image)
        rightImageText = findViewById(R.id.right_image_text)
        rightSubtitle = findViewById(R.id.right_subtitle)
        textContainer = findViewById(R.id.text_container)
        timerContainer = findViewById(R.id.fl_timer_container)
        timerTag = findViewById(R.id.timerTag)
        title = findViewById(com.razorpay.R.id.title)
        subtitle = findViewById(R.id.subtitle)

        // Button taps go to InfoRailType8ButtonClickListener, which receives this view; image taps
        // go to the companion handlers.
        railButton.setOnClickListener(InfoRailType8ButtonClickListener(this))
        leftImage.setOnClickListener { onLeftImageClicked(this@ZInfoRailType8) }
        rightImage.setOnClickListener { onRightImageClicked(this@ZInfoRailType8) }

        // Turning off clipping of children, of the outline and of the padding lets child content
        // draw outside this view's bounds.
        clipChildren = false

        setClipToOutline(false)
        setClipToPadding(false)
        // Runs the ancestor walk at construction time, from this view upward.
        disableClipChildren(this)
        // Keeps both images at a 1:1 ratio.
        leftImage.setAspectRatio(1.0f)
        rightImage.setAspectRatio(1.0f)
    }

    /**
     * Walks from the given view up through each ancestor that is a View and turns off clipChildren
     * on every ViewGroup, so content can draw past this rail and its parents. A view with no
     * parent ends the walk before anything changes, including the starting view.
     */
    fun disableClipChildren(view: View) {
        var view = view
        if (view.parent == null) {
            return
        }
        if (view is ViewGroup) {
            view.clipChildren = false
        }
        if (view.parent is View) {
            view = view.parent as View
            disableClipChildren(view)
        }
    }

    // Toggles the container between selected and unselected and applies the matching image state
    fun updateImageState(
        container: InforRailTyppe8ImageContainer?,
        imageStates: ArrayList<ImageState>?,
        updateImage: ZRoundedImageView,
        updateIcon: ZIconFontTextView
    ) {
        // Selected becomes unselected, and the first ImageState whose state is "unselected"
        // supplies the visuals.
        if (container?.selectionState.equals(selectedStateKey)) {
            val selectImageState =
                imageStates?.firstOrNull { it.state.equals(unselectedStateKey) }
            // Writes into the bound model, so later getCurrentState calls and a rebind of the same
            // object see the new value.
            container?.selectionState = unselectedStateKey

            selectImageState?.let {
                // Update backgrounds
                if (it.borderColor != null) {
                    // A border colour gives a white circle with a coloured stroke of
                    // sushi_spacing_micro width; without one the background is cleared.
                    updateImage.setCircleBackground(
                        resources.getColor(R.color.sushi_white),
                        context.getColorFromData(it.borderColor),
                        resources.getDimensionPixelOffset(R.dimen.sushi_spacing_micro)
                    )
                } else {
                    updateImage.background = null
                }

                // Update icon if not null
                if (it.iconData != null) {
                    updateIcon.bindIconData(it.iconData)
                    // The icon background is set only when bgColor resolves to a colour; otherwise
                    // the icon keeps its previous background.
                    context.getColorFromData(it.iconData?.bgColor)
                        ?.let { color ->
                            updateIcon.setCircleBackground(color, null, null)
                        }
                }
            }
        } else if (container?.selectionState.equals(unselectedStateKey)) {
            // Unselected becomes selected, using the first ImageState whose state is "selected".
            val tpStateData =
                imageStates?.firstOrNull { it.state.equals(selectedStateKey) }
            container?.selectionState = selectedStateKey

            tpStateData?.let {
                // Update backgrounds
                if (it.borderColor != null) {
                    // On this path a missing border colour leaves the current background in place
                    // instead of clearing it.
                    updateImage.setCircleBackground(
                        resources.getColor(R.color.sushi_white),
                        context.getColorFromData(it.borderColor),
                        resources.getDimensionPixelOffset(R.dimen.sushi_spacing_micro)
                    )
                }

                // Update icon if not null
                if (it.iconData != null) {
                    updateIcon.bindIconData(it.iconData)
                    context.getColorFromData(it.iconData?.bgColor)
                        ?.let { color ->
                            updateIcon.setCircleBackground(color, null, null)
                        }
                }
                // Runs only when a logger is set and a selected ImageState was found; it calls
                // onLoading and then passes the container to TrackingEventSender.reportFailure.
                EventLoggerUtils.logger?.let { logger ->
                    logger.onLoading()
                    TrackingEventSender.reportFailure(container)
                }
            }
        }
    }

    /**
     * Applies one ImageState while binding. A border colour gives a white circle with a coloured
     * stroke, otherwise the background is removed. iconData binds the icon and its circle colour
     * and posts IconSizeRunnable on the image so it runs later, after this bind pass. Without
     * iconData the icon is hidden.
     */
    fun applyImageState(
        selected: ImageState,
        imageView: ZRoundedImageView,
        iconView: ZIconFontTextView
    ) {
        // Apply background
        selected.borderColor?.let {
            imageView.setCircleBackground(
                resources.getColor(R.color.sushi_white),
                context.getColorFromData(it),
                resources.getDimensionPixelOffset(R.dimen.sushi_spacing_micro)
            )
        } ?: imageView.let { it.background = null }

        // Update icon or hide
        selected.iconData?.let {
            iconView.bindIconData(it)
            context.getColorFromData(it.bgColor)?.let { color ->
                iconView.setCircleBackground(color, null, null)
            }
            imageView.post(IconSizeRunnable(iconView, imageView))
        } ?: run {
            iconView.visibility = GONE
        }
    }


    /**
     * Drops the animator references when the view leaves the window.
     */
    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        shakeAnimator = null
        pulseAnimator = null
    }

    /**
     * Null data is ignored and the previous model stays. The model is stored before the state
     * lookup, so when no state matches currentStateId the new data is kept but the views keep what
     * the last bind set.
     */
    override fun setData(data: InfoRailType8Data?) {
        if (data == null) return
        this.data = data

        val currentState = getCurrentState() ?: return

        // The Lottie overlay is set up first and can mark the state as played before the rest
        // binds.
        setUpLottieView(currentState.animationData)
        // Background colour and border colour both default to white; the corners use
        // sushi_spacing_extra radius and the border uses sushi_spacing_pico width.
        val bgColor = context.getColorFromData(currentState.bgColor)
            ?: resources.getColor(R.color.sushi_white)
        this.setShapeBackgroundDefault(
            bgColor,
            resources.getDimensionPixelOffset(R.dimen.sushi_spacing_extra).toFloat(),
            context.getColorFromData(currentState.borderColor)
                ?: resources.getColor(R.color.sushi_white),
            resources.getDimensionPixelOffset(R.dimen.sushi_spacing_pico)
        )

        val titleTextData = ZTextData.create(36, currentState.titleData, colorResource = R.color.sushi_white)
        title.bindTextDataDefaults(titleTextData)
        // Gravity comes from the alignment string of the title data.
        title.gravity = currentState.titleData?.alignment.getGravityFromString()

        val subtitleTextData = ZTextData.create(25, currentState.subtitleData)
        subtitle.bindTextDataDefaults(subtitleTextData)
        subtitle.gravity = currentState.subtitleData?.alignment.getGravityFromString()

        // The bottom container reads the current selection to choose the button label, so it
        // depends on selectionState already being in the model.
        setupBottomContainer(currentState.bottomContainer)
        setUpTimerTagData(currentState.timerData)

        val leftImageData = currentState.leftImageContainer
        if (leftImageData != null) {
            leftImageContainer.visibility = VISIBLE
            leftImage.bindImageVisibility(leftImageData.imageData, null)
            val leftTextData = ZTextData.create(24, leftImageData.titleData, colorResource = R.color.sushi_grey_600)
            leftImageText.bindTextDataDefaults(leftTextData)
            // With a title, the image's bottom margin grows to size_38; without one, every side
            // uses sushi_spacing_femto.
            if (leftImageData.titleData == null) {
                leftImage.setMarginsOrKeep(
                    dpToPx(R.dimen.sushi_spacing_femto),
                    dpToPx(R.dimen.sushi_spacing_femto),
                    dpToPx(R.dimen.sushi_spacing_femto),
                    dpToPx(R.dimen.sushi_spacing_femto)
                )
            } else {
                leftImage.setMarginsOrKeep(
                    dpToPx(R.dimen.sushi_spacing_femto),
                    dpToPx(R.dimen.sushi_spacing_femto),
                    dpToPx(R.dimen.sushi_spacing_femto),
                    dpToPx(R.dimen.size_38)
                )
            }
            // A disableClick of exactly 1 makes the image ignore taps; null or any other value
            // keeps it clickable.
            val isClickable = leftImageData.disableClick != 1
            leftImage.isClickable = isClickable
        } else {
            leftImageContainer.visibility = GONE
        }

        val rightImageData = currentState.rightImageContainer
        if (rightImageData !=  null) {
            rightImageContainer.visibility = VISIBLE
            rightImage.bindImageVisibility(rightImageData.imageData, null)
            val rightTextData = ZTextData.create(24, rightImageData.titleData, colorResource = R.color.sushi_grey_600)
            rightImageText.bindTextDataDefaults(rightTextData)
            if (rightImageData.titleData == null) {
                rightImage.setMarginsOrKeep(
                    dpToPx(R.dimen.sushi_spacing_femto),
                    dpToPx(R.dimen.sushi_spacing_femto),
                    dpToPx(R.dimen.sushi_spacing_femto),
                    dpToPx(R.dimen.sushi_spacing_femto)
                )
                // centricText margins follow whether the right image has a title, with the same
                // choice between a femto and a size_38 bottom margin.
                centricText.setMarginsOrKeep(
                    resources.getDimensionPixelOffset(R.dimen.sushi_spacing_femto),
                    dpToPx(R.dimen.sushi_spacing_femto),
                    dpToPx(R.dimen.sushi_spacing_femto),
                    dpToPx(R.dimen.sushi_spacing_femto)
                )
            } else {
                rightImage.setMarginsOrKeep(
                    dpToPx(R.dimen.sushi_spacing_femto),
                    dpToPx(R.dimen.sushi_spacing_femto),
                    dpToPx(R.dimen.sushi_spacing_femto),
                    dpToPx(R.dimen.size_38)
                )
                centricText.setMarginsOrKeep(
                    resources.getDimensionPixelOffset(R.dimen.sushi_spacing_femto),
                    dpToPx(R.dimen.sushi_spacing_femto),
                    dpToPx(R.dimen.sushi_spacing_femto),
                    dpToPx(R.dimen.size_38)
                )
            }
            val isClickable = rightImageData.disableClick != 1
            rightImage.isClickable = isClickable
        } else {
            rightImageContainer.visibility = GONE
        }

        // Picks the ImageState whose state equals the right container's selectionState,
        // case-sensitively, so selectionState "selected" picks the entry with state "selected". A
        // null container, a null list or no match hides the icon and clears the background.
        val rightImageState = currentState.imageStates
        if (rightImageState != null) {
            val tpStateData = rightImageState.firstOrNull { it.state != null && it.state.equals(rightImageData?.selectionState, false)
            }
            tpStateData?.let { applyImageState(tpStateData, rightImage, rightIcon) } ?: run {
                rightIcon.visibility = GONE
                rightImage.background = null
            }
        } else {
            rightIcon.visibility = GONE
            rightImage.background = null
        }

        // Same lookup for the left side against the same imageStates list.
        val leftImageState = currentState.imageStates
        if (leftImageState != null) {
            val tpStateData = leftImageState.firstOrNull {
                it.state != null && it.state.equals(leftImageData?.selectionState, false)
            }

            tpStateData?.let { applyImageState(tpStateData, leftImage, leftIcon) } ?:run {
                leftIcon.visibility = GONE
                leftImage.background = null
            }
        } else {
            leftIcon.visibility = GONE
            leftImage.background = null
        }

        // Centre text defaults to sushi_grey_500 when its data gives no colour.
        val progressData = ZTextData.create(24, currentState.centerTextData, colorResource = R.color.sushi_grey_500)
        centricText.bindTextDataDefaults(progressData)
    }

    /**
     * Hides the spinner and picks the label in order: left buttonText if left is selected, then
     * right buttonText if right is selected, then the bottom button text. It always leaves the
     * button disabled, and with no current state only the spinner and the enabled flag change.
     */
    fun updateButtonText() {
        progressIndicator.visibility = GONE
        val currentState = getCurrentState()
        if (currentState != null) {
            railButton.text = if (currentState.leftImageContainer?.selectionState.equals(selectedStateKey)) {
                currentState.leftImageContainer?.buttonText
            } else if (currentState.rightImageContainer?.selectionState.equals(selectedStateKey)) {
                currentState.rightImageContainer?.buttonText
            } else {
                currentState.bottomContainer?.buttonData?.text
            }
        }
        railButton.isEnabled = false
    }

    private fun getButtonState(): Boolean {
        return getCurrentState()?.leftImageContainer?.selectionState == unselectedStateKey && getCurrentState()?.rightImageContainer?.selectionState == unselectedStateKey
    }

    /**
     * Left selection wins: it returns the left stateValue when left is selected, else the right
     * one when right is selected, else null.
     */
    private fun getCurrentSelectedState(): String? {
        return if (getCurrentState()?.leftImageContainer?.selectionState == selectedStateKey) {
            return getCurrentState()?.leftImageContainer?.stateValue
        } else {
            return if (getCurrentState()?.rightImageContainer?.selectionState == selectedStateKey) {
                getCurrentState()?.rightImageContainer?.stateValue
            } else {
                null
            }
        }
    }

    /**
     * Same priority as getCurrentSelectedState but returns buttonText; setupBottomContainer uses
     * it to restore the button label.
     */
    private fun getCurrentSelectedStateButtonText(): String? {
        return if (getCurrentState()?.leftImageContainer?.selectionState == selectedStateKey) {
            return getCurrentState()?.leftImageContainer?.buttonText
        } else {
            return if (getCurrentState()?.rightImageContainer?.selectionState == selectedStateKey) {
                getCurrentState()?.rightImageContainer?.buttonText
            } else {
                null
            }
        }
    }

    /**
     * Resolved on every call as the first entry of data.states whose stateId equals
     * currentStateId, case-sensitively. Null data, null states or no match give null, and
     * duplicate ids resolve to the first entry.
     */
    private fun getCurrentState(): InfoRailType8SnippetStateData? {
        return data?.states?.firstOrNull { it.stateId.equals(data?.currentStateId, false)}?.stateData
    }

    /**
     * Plays only when the state's isAnimationPlayed is exactly false; null or true leaves the
     * Lottie view as it was. Missing animation data hides the view.
     */
    private fun setUpLottieView(
        loadingData: AnimationData?
    ) {
        loadingData?.let { data ->
            val state = getCurrentState()
            if (state != null && state.isAnimationPlayed == false) {
                lottieView.visibility = VISIBLE
                lottieView.setAnimationFromUrl(data.url)
                // A null repeatCount defaults to -1, which Lottie treats as infinite repeat.
                lottieView.repeatCount = data.repeatCount ?: -1
                lottieView.playAnimation()

                // Old listeners are removed first so rebinding does not stack extra hide
                // callbacks.
                lottieView.removeAllAnimatorListeners()
                lottieView.addAnimatorListener(object : AnimatorListenerAdapter() {
                    override fun onAnimationEnd(animation: Animator) {
                        lottieView.visibility = GONE
                    }
                })

                // Marks the state as played in the model, so later binds of the same state skip
                // the animation.
                val currentState = getCurrentState()
                if (currentState != null) {
                    currentState.isAnimationPlayed = true
                }
            }
        } ?: run {
            lottieView.visibility = GONE
        }
    }


    /**
     * The first colour falls back to the theme's themeColor500 and the second to sushi_grey_500
     * when the list is short or a colour fails to resolve.
     */
    private fun setUpProgressBar(data: ProgressBarData?) {
        if (data != null) {
            val primaryColor = context.getColorFromData(getItemOrNull(0, data.progressColors)) ?:
            context.resolveThemeColor(R.attr.themeColor500)
            progressSegment1.setBackgroundColor(primaryColor)

            val secondaryColor = context.getColorFromData(getItemOrNull(1, data.progressColors)) ?: resources.getColor(R.color.sushi_grey_500)
            progressSegment2.setBackgroundColor(secondaryColor)

            // progress is a percentage split between two weights: progress 30 gives segment1
            // weight 70 and segment2 weight 30. A null progress keeps the earlier weights.
            data.progress?.let { percent ->
                progressSegment1.setLayoutWeight((100 - percent).toFloat())
                progressSegment2.setLayoutWeight(percent.toFloat())
            }

            // Rounds segment1's bottom edge and segment2's top edge with a size_3 radius.
            progressSegment1.setOutlineRoundedBottom(
                resources.getDimensionPixelOffset(R.dimen.size_3)
            )
            progressSegment2.setOutlineRoundedTop(
                resources.getDimensionPixelOffset(R.dimen.size_3)
            )

            progressContainer.visibility = VISIBLE

        } else {
            progressContainer.visibility = GONE
        }
    }

    /**
     * Starts clean: the tag is hidden and any earlier countdown is cancelled and cleared before
     * the new data is read.
     */
    private fun setUpTimerTagData(data: TimerData?) {
        ZImageTagView.bindCenteredTagData(timerTag, data)
        timerTag.visibility = GONE
        timer?.cancel()

        timer = null
        if (data != null) {
            timerContainer.visibility = VISIBLE

            // With neither time field set, the tag becomes a static single-line label, truncated
            // at the end, with mini horizontal and nano vertical padding.
            if (data.timeInSeconds == null && data.timeInMillis == null) {
                ZImageTagView.bindCenteredTagData(timerTag, data)
                timerTag.text.maxLines = 1
                timerTag.text.ellipsize = TextUtils.TruncateAt.END
                timerTag.minimumWidth = resources.getDimensionPixelOffset(R.dimen.sushi_spacing_femto)
                timerTag.setPadding(resources.getDimensionPixelOffset(R.dimen.sushi_spacing_mini),
                    resources.getDimensionPixelOffset(R.dimen.sushi_spacing_nano),
                    resources.getDimensionPixelOffset(R.dimen.sushi_spacing_mini),
                    resources.getDimensionPixelOffset(R.dimen.sushi_spacing_nano)
                )
            } else {
                timerTag.visibility = GONE

                // timeInMillis takes priority over timeInSeconds, and seconds are converted, so 90
                // seconds becomes 90000. The branch condition ensures timeInSeconds is set when
                // timeInMillis is null.
                val endTime = data.timeInMillis ?: (data.timeInSeconds!! * 1000)

                // start() returns the timer itself, which is stored so the next bind can cancel
                // it.
                timer = SnippetCountdownTimer(
                    this@ZInfoRailType8,
                    data,
                    endTime
                ).start()
            }
        } else {
            timerTag.visibility = GONE
            timerContainer.visibility = GONE
        }

    }
    /**
     * Binds the progress bar, the optional text tag, the subtitles and the rail button from the
     * bottom model; a null model hides the progress bar, the tag and the subtitle row.
     */
    private fun setupBottomContainer(data: InfoRailType8BottomContainer?) {

        setUpProgressBar(data?.progressBarData)

        if (data?.titleContainer != null) {
            val bottomTagData = data?.titleContainer
            textContainer.bindTextDataDefaults(ZTextData.create(14, bottomTagData?.titleData, null, null, null, null, null, R.attr.themeColor600))
            // The tag is shown only when its bgColor resolves; radii given in dp become pixels and
            // default to 0. Without a colour the tag is hidden even though its text was bound.
            context.getColorFromData(bottomTagData?.bgColor)?.let { bgColor ->
                val topRadius = bottomTagData?.topRadius?.dpToPxSystem() ?: 0f
                val bottomRadius = bottomTagData?.bottomRadius?.dpToPxSystem() ?: 0f
                setCornerBackground(topRadius, bottomRadius, bgColor, textContainer)
            } ?: run {
                textContainer.visibility = GONE
            }
        }else{
            textContainer.visibility = GONE
        }

        leftSubtitle.bindTextDataDefaults(ZTextData.create(14, data?.leftSubtitle, colorResource = R.color.sushi_white))
        rightSubtitle.bindTextDataDefaults(ZTextData.create(14, data?.rightSubtitle, colorResource = R.color.sushi_white))

        // The subtitle row is shown when at least one subtitle is present.
        bottomContainer.visibility =
            if (data?.leftSubtitle == null && data?.rightSubtitle == null) GONE else VISIBLE

        progressIndicator.visibility = GONE

        // The button data is bound first; its text is then replaced by the selected image's
        // buttonText when that is non-empty, so a restored selection keeps its label across
        // rebinds.
        railButton.setData(data?.buttonData)
        if (!getCurrentSelectedStateButtonText().isNullOrEmpty()) {
            railButton.text = getCurrentSelectedStateButtonText()
        }
    }
}
