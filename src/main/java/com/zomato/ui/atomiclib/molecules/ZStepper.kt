/*
 * Implements a quantity stepper view that wraps one of two implementations: a layout built here
 * (V1), whose add button, title and remove button are driven by this class's own fields, or a
 * ZStepperV2 child to which most public setters forward. For V1, each setter updates a field and
 * calls refreshView. refreshView folds count and activeState into a two-bit state, then sets child
 * visibility, size, click listeners, title text and colors from it, in that order. Clicks never
 * change count here; they only report to the StepperInterface, so the shown count changes only
 * when setCount is called. setShouldUpdateView(false) lets several setters run without redrawing
 * until it is switched back on.
 */
package com.zomato.ui.atomiclib.molecules

import android.content.Context
import android.content.res.TypedArray
import android.text.TextUtils
import android.util.AttributeSet
import android.util.TypedValue
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.TextSwitcher
import android.widget.TextView
import androidx.annotation.ColorInt
import androidx.annotation.IntDef
import androidx.annotation.StringRes
import androidx.transition.TransitionManager
import com.calvizo.storeob.R
import com.zomato.ui.atomiclib.atom.ZTextView
import unnamed.ColorUtils
import unnamed.IconFontStyleable
import unnamed.getColorAccent
import unnamed.resolveThemeColor
import unnamed.setRippleBackground

class ZStepper : FrameLayout {
    /**
     * Receives add, remove and max-count events; while null, V1 clicks are dropped because every
     * call goes through a safe call.
     */
    private var stepperInterface: StepperInterface? = null
    /**
     * The four slide animations are loaded once per instance and reused; setTextSwitcherAnimation
     * resets their duration each time it picks a pair.
     */
    private val slideInBottomAnimation: Animation = AnimationUtils.loadAnimation(context, R.anim.slide_in_bottom)
    private val slideOutTopAnimation: Animation = AnimationUtils.loadAnimation(context, R.anim.slide_out_top)
    private val slideInTopAnimation: Animation = AnimationUtils.loadAnimation(context, R.anim.slide_in_top)
    private val slideOutBottomAnimation: Animation = AnimationUtils.loadAnimation(context, R.anim.slide_out_bottom)
    /**
     * Selects the implementation that every public method branches on, ZSTEPPER_V1 or ZSTEPPER_V2.
     * Only setUpVersionedStepperView builds the views for a type, so this value must match what
     * was set up.
     */
    var stepperType = 2
    /**
     * One of StepperSize. For V1 it selects dimensions and text sizes in updateStepperSize, and
     * SMALL makes the whole root act as a single button in setClickListeners.
     */
    private var sizeType = 1
    /**
     * StepperType value. ZSTEPPER_CORE (0) shows an add/added label and has maxCount forced to 1
     * by setMaxCount. ZSTEPPER_COUNT (1) shows the number.
     */
    private var countType = 1
    /**
     * 0 means active. Any other value disables the buttons and routes every root click to
     * onAddClicked.
     */
    private var activeState = 0
    private var count = 0
    /**
     * Upper bound checked only by AddClickListener; the count itself is never clamped here.
     */
    private var maxCount = Int.MAX_VALUE
    /**
     * When false, setTitleText writes the new number directly, without the slide animation.
     */
    private var animateCount = false
    /**
     * Corner value for the ripple background, read once in pixels and converted to float.
     */
    private val spacingMicro = context.resources.
        getDimensionPixelOffset(R.dimen.sushi_spacing_micro).
        toFloat()

    // color related stuff
    private var disabledTextColor = ColorUtils.getColor(context, R.color.sushi_grey_300)
    /**
     * Each color comes in three variants, matching the palettes chosen in setColorAndBackground:
     * disabled (any count), enabled with count zero, and enabled with a nonzero count.
     */
    private var enabledTextColor = context.resolveThemeColor(android.R.attr.textColorPrimary)
    private var nonZeroTextColor = context.resolveThemeColor(android.R.attr.textColorPrimary)
    private var disabledTextBgColor = ColorUtils.getColor(context, R.color.color_transparent)
    private var enabledTextBgColor = ColorUtils.getColor(context, R.color.color_transparent)
    private var nonZeroTextBgColor = context.resolveThemeColor(R.attr.themeColor100)

    private var disabledNegativeButtonColor = ColorUtils.getColor(context, R.color.sushi_grey_300)
    private var enabledNegativeButtonColor = getColorAccent(context)
    private var nonZeroNegativeButtonColor = getColorAccent(context)

    private var disabledPositiveButtonColor = ColorUtils.getColor(context, R.color.sushi_grey_300)
    private var enabledPositiveButtonColor = getColorAccent(context)
    private var nonZeroPositiveButtonColor = getColorAccent(context)

    private var disabledStrokeColor = ColorUtils.getColor(context, R.color.sushi_grey_300)
    private var enabledStrokeColor = ColorUtils.getColor(context, R.color.sushi_grey_300)
    private var nonZeroStrokeColor = context.resolveThemeColor(android.R.attr.textColorPrimary)

    private var disabledBgColor = ColorUtils.getColor(context, R.color.sushi_grey_100)
    private var enabledBgColor = context.resolveThemeColor(android.R.attr.colorBackground)
    private var nonZeroBgColor = context.resolveThemeColor(android.R.attr.colorBackground)

    /**
     * Bound in the V1 branch of setUpVersionedStepperView. Reading them before that throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var removeButton: TextView
    private lateinit var addButton: TextView
    private lateinit var titleSwitcher: TextSwitcher
    private lateinit var rootView: ViewGroup

    /**
     * Read by refreshView to decide whether to start a TransitionManager transition.
     */
    private var transitionEnabled = true

    /*
    This is used to refresh view in a block, so that optimisation can be brought in, rather than relying
    on refreshing view on every setter.
     */
    private var shouldUpdateView = true

    /**
     * Created only in the V2 branch of setUpVersionedStepperView; every V2 path in this class
     * forwards to it.
     */
    lateinit var stepperV2: ZStepperV2

    /**
     * Reads size and type from the ZStepper styleable by index (0 for size, 1 for type), recycles
     * the array, then builds the views.
     */
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        val typedArray: TypedArray = context.obtainStyledAttributes(attrs, IconFontStyleable.ZStepper)
        sizeType = typedArray.getInt(0, StepperSize.ZSTEPPER_NORMAL)
        stepperType = typedArray.getInt(1, ZSTEPPER_V1)
        typedArray.recycle()
        // the V2 stepper is always used, whatever the attribute says
        stepperType = ZSTEPPER_V2
        setUpVersionedStepperView(stepperType)
    }

    /**
     * Same steps as the two-argument constructor, with defStyle passed to super.
     */
    constructor(context: Context, attrs: AttributeSet?, defStyle: Int) : super(context, attrs, defStyle) {
        val typedArray = context.obtainStyledAttributes(attrs, IconFontStyleable.ZStepper)
        sizeType = typedArray.getInt(0, StepperSize.ZSTEPPER_NORMAL)
        stepperType = typedArray.getInt(1, ZSTEPPER_V1)
        typedArray.recycle()
        // the V2 stepper is always used, whatever the attribute says
        stepperType = ZSTEPPER_V2
        setUpVersionedStepperView(stepperType)
    }

    @Retention(AnnotationRetention.SOURCE)
    @IntDef(
        StepperSize.ZSTEPPER_NORMAL,
        StepperSize.ZSTEPPER_SMALL,
        StepperSize.ZSTEPPER_MINI,
        StepperSize.ZSTEPPER_MEDIUM,
        StepperSize.ZSTEPPER_LARGE
    )
    annotation class StepperSize {
        companion object {
            const val ZSTEPPER_NORMAL = 1
            const val ZSTEPPER_SMALL = 2
            const val ZSTEPPER_MINI = 3
            const val ZSTEPPER_MEDIUM = 4
            const val ZSTEPPER_LARGE = 5
        }
    }

    /**
     * ZSTEPPER_CORE is 0 and ZSTEPPER_COUNT is 1; countType starts as COUNT.
     */
    @Retention(AnnotationRetention.SOURCE)
    @IntDef(StepperType.ZSTEPPER_COUNT, StepperType.ZSTEPPER_CORE)
    annotation class StepperType {
        companion object {
            const val ZSTEPPER_COUNT = 1
            const val ZSTEPPER_CORE = 0
        }
    }

    /**
     * Listener instances are created once, so setClickListeners can move the same objects between
     * the root and the buttons.
     */
    private val removeClickListener = RemoveClickListener()

    private val addClickListener = AddClickListener()

    private val rootClickListener = RootClickListener()

    /**
     * Ignores the click for a CORE stepper at count zero, where there is nothing to remove.
     * Otherwise it reports onRemoveClicked without touching count.
     */
    private inner class RemoveClickListener : OnClickListener {
        override fun onClick(v: View) {
            if (countType == StepperType.ZSTEPPER_CORE && count == 0) {
                return
            }
            stepperInterface?.onRemoveClicked()
        }
    }

    /**
     * At or past maxCount, reports onMaxCountReached instead of onAddClicked: with maxCount 5 and
     * count 5 the host gets onMaxCountReached. count is not changed here.
     */
    private inner class AddClickListener : OnClickListener {
        override fun onClick(v: View) {
            if (count >= maxCount) {
                stepperInterface?.onMaxCountReached()
                return
            }
            stepperInterface?.onAddClicked()
        }
    }

    /**
     * Used while the stepper is inactive: any tap on the root reports onAddClicked, with no count
     * or max check.
     */
    private inner class RootClickListener : OnClickListener {
        override fun onClick(view: View) {
            stepperInterface?.onAddClicked()
        }
    }

    /**
     * Builds a two-bit state: bit 0 is set when count > 0, and bit 1 when activeState is 0. Count
     * 3 while active gives 1 or 2 = 3, ENABLED_COUNT_NON_ZERO. Count 0 while inactive stays 0,
     * DISABLED_COUNT_ZERO.
     */
    private fun getCurrentState(): Int {
        var state = State.DISABLED_COUNT_ZERO
        if (count > 0) {
            state = state or State.COUNT_NON_ZERO
        }
        if (activeState == 0) {
            state = state or State.ENABLED
        }
        return state
    }

    /**
     * Casts the switcher's currently shown child; returns null when the switcher shows no child.
     */
    private fun getTitleTextView(): ZTextView? {
        return titleSwitcher.currentView as ZTextView?
    }

    /**
     * isDisabledCountNonZero is true whenever count is nonzero, enabled or not. The add button
     * shows for a non-mini COUNT stepper, or for a CORE stepper at count zero. The remove
     * condition reduces to "count nonzero", so count 0 hides it and count 2 shows it for either
     * type.
     */
    private fun setChildViewVisibility(state: Int) {
        val isDisabledCountNonZero = state == State.DISABLED_COUNT_NON_ZERO || state == State.ENABLED_COUNT_NON_ZERO
        val isZeroStepper = countType == StepperType.ZSTEPPER_CORE
        val isMiniStepper = sizeType == StepperSize.ZSTEPPER_MINI
        val addButtonVisibility = if ((!isMiniStepper && !isZeroStepper) || (isZeroStepper && !isDisabledCountNonZero)) View.VISIBLE else View.GONE
        addButton.visibility = addButtonVisibility
        removeButton.visibility = if ((!isDisabledCountNonZero || isZeroStepper) && (!isZeroStepper || !isDisabledCountNonZero)) View.GONE else View.VISIBLE
    }

    /**
     * Inactive: only the root is clickable and it reports add, while both buttons are disabled.
     * CORE or SMALL: the root acts as one button, adding at enabled count zero and removing
     * otherwise, with a matching content description. Otherwise each button gets its own listener
     * and description, and the root adds only at count zero.
     */
    private fun setClickListeners(state: Int) {
        if (activeState != 0) {
            rootView.setOnClickListener(rootClickListener)
            addButton.setOnClickListener(null)
            removeButton.setOnClickListener(null)
            rootView.contentDescription = null
            setStepperButtonClickState(false)
            return
        }
        if (countType == StepperType.ZSTEPPER_CORE || sizeType == StepperSize.ZSTEPPER_SMALL) {
            rootView.setOnClickListener(if (state == State.ENABLED_COUNT_ZERO) addClickListener else removeClickListener)
            addButton.setOnClickListener(null)
            removeButton.setOnClickListener(null)
            rootView.contentDescription = getButtonDescription(state == State.ENABLED_COUNT_ZERO)
            setStepperButtonClickState(false)
        } else {
            rootView.setOnClickListener(if (state == State.ENABLED_COUNT_ZERO) addClickListener else null)
            addButton.setOnClickListener(addClickListener)
            removeButton.setOnClickListener(removeClickListener)
            addButton.contentDescription = getButtonDescription(true)
            removeButton.contentDescription = getButtonDescription(false)
            rootView.contentDescription = if (state == State.ENABLED_COUNT_ZERO) getButtonDescription(true) else null
            setStepperButtonClickState(true)
        }
    }

    /**
     * Both disabled states share one palette, so an inactive stepper looks the same at any count.
     * In the enabled nonzero state, a CORE stepper reuses the disabled positive color and the
     * disabled text background.
     */
    private fun setColorAndBackground(state: Int) {
        val textColor: Int
        val positiveButtonColor: Int
        val negativeButtonColor: Int
        @ColorInt val bgColor: Int
        @ColorInt val strokeColor: Int
        @ColorInt val textBgColor: Int
        when (state) {
            State.DISABLED_COUNT_NON_ZERO, State.DISABLED_COUNT_ZERO -> {
                textColor = disabledTextColor
                positiveButtonColor = disabledPositiveButtonColor
                negativeButtonColor = disabledNegativeButtonColor
                bgColor = disabledBgColor
                strokeColor = disabledStrokeColor
                textBgColor = disabledTextBgColor
            }
            State.ENABLED_COUNT_ZERO -> {
                textColor = enabledTextColor
                positiveButtonColor = enabledPositiveButtonColor
                negativeButtonColor = enabledNegativeButtonColor
                bgColor = enabledBgColor
                strokeColor = enabledStrokeColor
                textBgColor = enabledTextBgColor
            }
            State.ENABLED_COUNT_NON_ZERO -> {
                textColor = nonZeroTextColor
                positiveButtonColor = if (countType == StepperType.ZSTEPPER_CORE) disabledPositiveButtonColor else nonZeroPositiveButtonColor
                negativeButtonColor = nonZeroNegativeButtonColor
                bgColor = nonZeroBgColor
                strokeColor = nonZeroStrokeColor
                textBgColor = if (countType == StepperType.ZSTEPPER_CORE) disabledTextBgColor else nonZeroTextBgColor
            }
            else -> throw IllegalStateException("ZStepper: state not handled: $state")
        }
        // Stroke width is re-read from resources on each call. Eight equal spacingMicro values are
        // passed to setRippleBackground together with the colors.
        val strokeWidth = context.resources.getDimensionPixelOffset(R.dimen.stepper_stroke_width)
        rootView.setRippleBackground(
            bgColor,
            floatArrayOf(spacingMicro, spacingMicro, spacingMicro, spacingMicro, spacingMicro, spacingMicro, spacingMicro, spacingMicro),
            strokeColor,
            ColorUtils.getColor(context, R.color.stepper_feedback),
            strokeWidth
        )
        removeButton.setTextColor(negativeButtonColor)
        // The title color and the switcher background are applied only when the switcher has a
        // current child.
        if (getTitleTextView() != null) {
            getTitleTextView()?.setTextColor(textColor)
            titleSwitcher.setBackgroundColor(textBgColor)
        }
        addButton.setTextColor(positiveButtonColor)
    }

    /**
     * Sets enabled and clickable together, so the buttons either both respond to taps or both
     * ignore them.
     */
    private fun setStepperButtonClickState(areClickable: Boolean) {
        addButton.isEnabled = areClickable
        removeButton.isEnabled = areClickable
        addButton.isClickable = areClickable
        removeButton.isClickable = areClickable
    }

    /**
     * Rising counts slide in from the bottom and out the top; falling counts do the reverse.
     * Durations are reset to TEXT_TRANSITION_TIME (120 ms) on every call.
     */
    private fun setTextSwitcherAnimation(isIncreasing: Boolean) {
        slideInBottomAnimation.duration = TEXT_TRANSITION_TIME.toLong()
        slideInTopAnimation.duration = TEXT_TRANSITION_TIME.toLong()
        slideOutTopAnimation.duration = TEXT_TRANSITION_TIME.toLong()
        slideOutBottomAnimation.duration = TEXT_TRANSITION_TIME.toLong()

        titleSwitcher.setInAnimation(if (isIncreasing) slideInBottomAnimation else slideInTopAnimation)
        titleSwitcher.setOutAnimation(if (isIncreasing) slideOutTopAnimation else slideOutBottomAnimation)
    }

    /**
     * Picks text, weights and gravity per state. Zero count shows the stepper_add label with
     * weights 0.9 and 1.1. A CORE stepper with a count shows stepper_added with weights 0.78 and
     * 1.22 and a right margin. A COUNT stepper shows the number with weights of 1 and 1.
     */
    private fun setTitleText(state: Int) {
        val layoutParams = titleSwitcher.layoutParams as LinearLayout.LayoutParams
        val strokeWidth = context.resources.getDimensionPixelOffset(R.dimen.stepper_stroke_width)
        var margin = 0
        if (state == State.DISABLED_COUNT_ZERO || state == State.ENABLED_COUNT_ZERO) {
            titleSwitcher.setCurrentText(context.resources.getString(R.string.stepper_add))
            setLayoutWeight(addButton, ZSTEPPER_COUNT.STEPPER_ADD_BUTTON_LEFT_WEIGHT)
            setLayoutWeight(titleSwitcher, ZSTEPPER_COUNT.STEPPER_ADD_BUTTON_RIGHT_WEIGHT)
            getTitleTextView()!!.gravity = Gravity.END or Gravity.CENTER_VERTICAL
            addButton.gravity = Gravity.START or Gravity.CENTER_VERTICAL
        } else if (countType == StepperType.ZSTEPPER_CORE) {
            setLayoutWeight(removeButton, ZCORESTEPPER.STEPPER_DISABLED_DELETE_BUTTON_LEFT_WEIGHT)
            setLayoutWeight(titleSwitcher, ZCORESTEPPER.STEPPER_DISABLED_DELETE_BUTTON_RIGHT_WEIGHT)
            getTitleTextView()!!.gravity = Gravity.START or Gravity.CENTER_VERTICAL
            removeButton.gravity = Gravity.END or Gravity.CENTER_VERTICAL
            titleSwitcher.setCurrentText(context.resources.getString(R.string.stepper_added))
            // Four stroke widths of right margin: a 2 px stroke gives 8 px.
            margin = strokeWidth * 4
        } else {
            setLayoutWeight(addButton, ZSTEPPER_COUNT.STEPPER_NORMAL_BUTTON_WEIGHT)
            setLayoutWeight(titleSwitcher, ZSTEPPER_COUNT.STEPPER_NORMAL_BUTTON_WEIGHT)
            getTitleTextView()!!.gravity = Gravity.CENTER
            addButton.gravity = Gravity.CENTER
            val titleTextViewCurrentText = getTitleTextView()?.text?.toString() ?: ""
            val isCurrentTextDigitsOnly = TextUtils.isDigitsOnly(titleTextViewCurrentText)
            // Evaluated as (count == 1 && !digits) || !animateCount, because && binds tighter than
            // ||.
            if (count == 1 && !isCurrentTextDigitsOnly || !animateCount) {
                // when text view is showing Add, i.e Count is 1 but the text view is not showing any number,
                // we set the text directly. Also if animation isnt enabled, set the text.
                titleSwitcher.setCurrentText(count.toString())
            } else {
                // Slides upward only when the current text is a number below count: "2" to 3 comes
                // in from the bottom, and "3" to 2 comes in from the top.
                setTextSwitcherAnimation(isCurrentTextDigitsOnly && titleTextViewCurrentText.toInt() < count)
                titleSwitcher.setText(count.toString())
            }
        }
        // Insets the title by one stroke width at top and bottom. The right margin is 0 except in
        // the CORE nonzero case.
        layoutParams.setMargins(0, strokeWidth, margin, strokeWidth)
        titleSwitcher.layoutParams = layoutParams
    }

    /**
     * Calls removeAllViews first, so calling this again replaces the previous layout rather than
     * stacking it. V1 inflates the layout into this view, binds the four views, attaches the
     * button listeners, sizes and refreshes. V2 adds a ZStepperV2 child wired through
     * StepperV2Listener and sizes it, without calling refreshView.
     */
    private fun setUpVersionedStepperView(type: Int) {
        removeAllViews()
        if (type == ZSTEPPER_V1) {
            val rootView: View = LayoutInflater.from(context).inflate(R.layout.stepper_layout, this, true)
            this.rootView = rootView.findViewById(R.id.ll_rootview)
            addButton = rootView.findViewById(R.id.button_add)
            titleSwitcher = rootView.findViewById(R.id.text_view_title)
            removeButton = rootView.findViewById(R.id.button_remove)
            addButton.setOnClickListener(addClickListener)
            removeButton.setOnClickListener(removeClickListener)
            updateStepperSize()
            refreshView()
        } else if (type == ZSTEPPER_V2) {
            stepperV2 = ZStepperV2(context)
            stepperV2.stepperInterface = StepperV2Listener(this)
            addView(stepperV2)
            updateStepperSize()
        }
    }

    /**
     * For V1, count is reset to 0 before redrawing, so reactivating starts from zero unless
     * setCount is called.
     */
    fun deactivateStepper() {
        if (stepperType == ZSTEPPER_V1) {
            activeState = 1
            count = 0
            refreshView()
        } else if (stepperType == ZSTEPPER_V2) {
            stepperV2.setEnabledState(null, false)
        }
    }

    /**
     * V1 keeps the current count and only clears the inactive flag before redrawing.
     */
    fun activateStepper() {
        if (stepperType == ZSTEPPER_V1) {
            activeState = 0
            refreshView()
        } else if (stepperType == ZSTEPPER_V2) {
            stepperV2.setEnabledState(null, true)
        }
    }

    /**
     * Count zero returns the zero-quantity text whatever the action. Otherwise the add or remove
     * string is formatted with count: count 2 with isPositiveAction true gives the positive string
     * filled with 2.
     */
    fun getButtonDescription(isPositiveAction: Boolean): String {
        if (count == 0) {
            return resources.getString(R.string.accessibility_stepper_positive_action_zero_quantity)
        }
        @StringRes val resource =
            if (isPositiveAction) R.string.accessibility_stepper_positive_action else R.string.accessibility_stepper_negative_action
        return resources.getString(resource, count)
    }

    /**
     * For V1, maps sizeType to a width, height and title text size; LARGE also enlarges the button
     * text. It then replaces rootView's layout params with new FrameLayout params of that size, so
     * any earlier margins or gravity on rootView are not kept. refreshView calls this on every
     * redraw.
     */
    fun updateStepperSize() {
        if (stepperType == ZSTEPPER_V1) {
            var width = 0
            var height = 0
            when (sizeType) {
                StepperSize.ZSTEPPER_NORMAL -> {
                    width = context.resources.getDimensionPixelOffset(R.dimen.stepper_width)
                    height = context.resources.getDimensionPixelOffset(R.dimen.stepper_height)
                    getTitleTextView()!!.setTextSize(TypedValue.COMPLEX_UNIT_PX, resources.getDimension(R.dimen.normal_stepper_text_size))
                }
                StepperSize.ZSTEPPER_SMALL -> {
                    width = context.resources.getDimensionPixelOffset(R.dimen.stepper_width_small)
                    height = context.resources.getDimensionPixelOffset(R.dimen.stepper_height_small)
                    getTitleTextView()!!.setTextSize(TypedValue.COMPLEX_UNIT_PX, resources.getDimension(R.dimen.small_stepper_text_size))
                }
                StepperSize.ZSTEPPER_MINI -> {
                    width = context.resources.getDimensionPixelOffset(R.dimen.stepper_width_mini)
                    height = context.resources.getDimensionPixelOffset(R.dimen.stepper_height_mini)
                    getTitleTextView()!!.setTextSize(TypedValue.COMPLEX_UNIT_PX, resources.getDimension(R.dimen.normal_stepper_text_size))
                }
                StepperSize.ZSTEPPER_MEDIUM -> {
                    width = context.resources.getDimensionPixelOffset(R.dimen.stepper_width_medium)
                    height = context.resources.getDimensionPixelOffset(R.dimen.stepper_height_medium)
                    getTitleTextView()!!.setTextSize(TypedValue.COMPLEX_UNIT_PX, resources.getDimension(R.dimen.normal_stepper_text_size))
                }
                StepperSize.ZSTEPPER_LARGE -> {
                    width = context.resources.getDimensionPixelOffset(R.dimen.stepper_width_large)
                    height = context.resources.getDimensionPixelOffset(R.dimen.stepper_height_large)
                    getTitleTextView()!!.setTextSize(TypedValue.COMPLEX_UNIT_PX, resources.getDimension(R.dimen.large_stepper_text_size))
                    addButton.setTextSize(TypedValue.COMPLEX_UNIT_PX, resources.getDimension(R.dimen.large_stepper_buttons_text_size))
                    removeButton.setTextSize(TypedValue.COMPLEX_UNIT_PX, resources.getDimension(R.dimen.large_stepper_buttons_text_size))
                }
            }
            val layoutParams = FrameLayout.LayoutParams(width, height)
            rootView.layoutParams = layoutParams
            rootView.requestLayout()
        } else if (stepperType == ZSTEPPER_V2) {
            stepperV2.setStepperSize(sizeType)
        }
    }

    /**
     * Does nothing while updates are held by setShouldUpdateView(false). The state is computed
     * once and shared by every step, so all parts reflect the same count and activeState.
     */
    fun refreshView() {
        if (!shouldUpdateView) {
            return
        }
        val state = getCurrentState()
        setChildViewVisibility(state)
        updateStepperSize()
        setClickListeners(state)
        setTitleText(state)
        // Skipped after setTransitionEnabled(false). Passing a null transition makes
        // TransitionManager use its default transition.
        if (transitionEnabled) {
            TransitionManager.beginDelayedTransition(this, null)
        }
        setColorAndBackground(state)
    }

    /**
     * Returns the V1 field even for V2, where activateStepper and deactivateStepper do not change
     * it.
     */
    fun getActiveState(): Int {
        return activeState
    }

    /**
     * V2 reads the count from the child stepper; the final return covers any other stepperType.
     */
    fun getCount(): Int {
        if (stepperType == ZSTEPPER_V1) {
            return count
        } else if (stepperType == ZSTEPPER_V2) {
            return stepperV2.count
        }
        return count
    }

    fun setActiveState(state: Int) {
        // state 0 means active, so activate the stepper; any other value means inactive, so disable it
        if (state == 0) {
            activateStepper()
        } else {
            deactivateStepper()
        }
    }

    fun setColorType(colorType: Int) {
        // colorType is not used; colors are re-applied by refreshView based on the current state
        refreshView()
    }

    /**
     * V1 stores the value without clamping it to maxCount, then redraws.
     */
    fun setCount(count: Int) {
        if (stepperType == ZSTEPPER_V1) {
            this.count = count
            refreshView()
        } else if (stepperType == ZSTEPPER_V2) {
            stepperV2.count = count
        }
    }

    /**
     * For V1, maxCount is not recomputed here, so call setMaxCount after this to give a CORE
     * stepper its limit of 1.
     */
    fun setCountType(@StepperType countType: Int) {
        if (stepperType == ZSTEPPER_V1) {
            this.countType = countType
            refreshView()
        } else if (stepperType == ZSTEPPER_V2) {
            stepperV2.setStepperType(countType)
        }
    }

    /**
     * The color setters only store the value. It appears on the next refreshView, for example
     * through setCount or setShouldUpdateView(true).
     */
    fun setDisabledBgColor(@ColorInt disabledBgColor: Int) {
       this.disabledBgColor = disabledBgColor
    }

    fun setDisabledNegativeButtonColor(@ColorInt disabledNegativeButtonColor: Int) {
        this.disabledNegativeButtonColor = disabledNegativeButtonColor
    }

    fun setDisabledPositiveButtonColor(@ColorInt disabledPositiveButtonColor: Int) {
        this.disabledPositiveButtonColor = disabledPositiveButtonColor
    }

    fun setDisabledStrokeColor(@ColorInt disabledStrokeColor: Int) {
        this.disabledStrokeColor = disabledStrokeColor
    }

    fun setDisabledTextBgColor(@ColorInt disabledTextBgColor: Int) {
        this.disabledTextBgColor = disabledTextBgColor
    }

    fun setDisabledTextColor(@ColorInt disabledTextColor: Int) {
        this.disabledTextColor = disabledTextColor
    }

    fun setEnabledBgColor(@ColorInt enabledBgColor: Int) {
        this.enabledBgColor = enabledBgColor
    }

    fun setEnabledNegativeButtonColor(@ColorInt enabledNegativeButtonColor: Int) {
        this.enabledNegativeButtonColor = enabledNegativeButtonColor
    }

    fun setEnabledPositiveButtonColor(@ColorInt enabledPositiveButtonColor: Int) {
        this.enabledPositiveButtonColor = enabledPositiveButtonColor
    }

    fun setEnabledStrokeColor(@ColorInt enabledStrokeColor: Int) {
        this.enabledStrokeColor = enabledStrokeColor
    }

    fun setEnabledTextBgColor(@ColorInt enabledTextBgColor: Int) {
        this.enabledTextBgColor = enabledTextBgColor
    }

    fun setEnabledTextColor(@ColorInt enabledTextColor: Int) {
       this.enabledTextColor = enabledTextColor
    }

    /**
     * For V1, a CORE stepper always gets 1 whatever is passed. No redraw happens.
     */
    fun setMaxCount(maxCount: Int) {
        if (stepperType == ZSTEPPER_V1) {
            if (countType == StepperType.ZSTEPPER_CORE) {
                this.maxCount = 1
            } else {
                this.maxCount = maxCount
            }
        } else if (stepperType == ZSTEPPER_V2) {
            stepperV2.setMaxCount(maxCount)
        }
    }

    fun setNonZeroBgColor(@ColorInt nonZeroBgColor: Int) {
        this.nonZeroBgColor = nonZeroBgColor
    }

    fun setNonZeroNegativeButtonColor(@ColorInt nonZeroNegativeButtonColor: Int) {
        this.nonZeroNegativeButtonColor = nonZeroNegativeButtonColor
    }

    fun setNonZeroPositiveButtonColor(@ColorInt nonZeroPositiveButtonColor: Int) {
       this.nonZeroPositiveButtonColor = nonZeroPositiveButtonColor
    }

    fun setNonZeroStrokeColor(@ColorInt nonZeroStrokeColor: Int) {
       this.nonZeroStrokeColor = nonZeroStrokeColor
    }

    fun setNonZeroTextBgColor(@ColorInt nonZeroTextBgColor: Int) {
       this.nonZeroTextBgColor = nonZeroTextBgColor
    }

    fun setNonZeroTextColor(@ColorInt nonZeroTextColor: Int) {
       this.nonZeroTextColor = nonZeroTextColor
    }

    /**
     * Batch pattern: pass false, call several setters, then pass true to apply them all in one
     * refreshView. V2 forwards the flag to the child.
     */
    fun setShouldUpdateView(shouldUpdateView: Boolean) {
        if (stepperType == ZSTEPPER_V1) {
            this.shouldUpdateView = shouldUpdateView
            if (shouldUpdateView) {
                refreshView()
            }
        } else if (stepperType == ZSTEPPER_V2) {
            stepperV2.setShouldUpdateView(shouldUpdateView)
        }
    }

    /**
     * V1 listeners read this field at click time, so it can be replaced at any moment.
     */
    fun setStepperInterface(stepperInterface: StepperInterface?) {
        this.stepperInterface = stepperInterface
    }

    /** The listener the V2 stepper's own buttons report to, through StepperV2Listener. */
    fun getStepperInterface(): StepperInterface? = stepperInterface

    /**
     * Has no effect for V1.
     */
    fun setStepperTitle(text: CharSequence?) {
        if (stepperType == ZSTEPPER_V2) {
            stepperV2.setStepperDefaultTitle(text)
        }
    }

    /**
     * Takes effect on the next refreshView.
     */
    fun setTransitionEnabled(transitionEnabled: Boolean) {
        this.transitionEnabled = transitionEnabled
    }

    /**
     * V1 stores the size and redraws; V2 forwards it to the child.
     */
    fun setZStepperSizeType(@StepperSize size: Int) {
        if (stepperType == ZSTEPPER_V1) {
            sizeType = size
            refreshView()
        } else if (stepperType == ZSTEPPER_V2) {
            stepperV2.setStepperSize(size)
        }
    }

    /**
     * onAddClicked and onRemoveClicked arrive from the V1 listeners after their guards pass;
     * onMaxCountReached replaces onAddClicked once count reaches maxCount.
     */
    interface StepperInterface {
        fun onRemoveClicked()

        fun onMaxCountReached()

        fun onAddClicked()
    }

    /**
     * Weights for the remove button and the title in the CORE nonzero layout; they sum to 2.
     */
    object ZCORESTEPPER {
        const val STEPPER_DISABLED_DELETE_BUTTON_LEFT_WEIGHT = 0.78f

        const val STEPPER_DISABLED_DELETE_BUTTON_RIGHT_WEIGHT = 1.22f
    }

    /**
     * Weights for the add button and the title: 1 and 1 while counting, 0.9 and 1.1 at count zero,
     * so each pair sums to 2.
     */
    object ZSTEPPER_COUNT {
        const val STEPPER_NORMAL_BUTTON_WEIGHT = 1f

        const val STEPPER_ADD_BUTTON_LEFT_WEIGHT = .9f

        const val STEPPER_ADD_BUTTON_RIGHT_WEIGHT = 1.1f
    }

    /**
     * Bit flags: bit 0 means count is nonzero and bit 1 means enabled. The four combined states
     * are 0 to 3, and DISABLED and DISABLED_COUNT_ZERO are both 0.
     */
    object State {
        const val DISABLED = 0

        const val ENABLED = 2

        const val COUNT_NON_ZERO = 1

        const val DISABLED_COUNT_NON_ZERO = DISABLED or COUNT_NON_ZERO

        const val ENABLED_COUNT_NON_ZERO = ENABLED or COUNT_NON_ZERO

        const val ENABLED_COUNT_ZERO = ENABLED

        const val DISABLED_COUNT_ZERO = DISABLED

    }

    companion object {
        /**
         * Milliseconds for each title slide animation.
         */
        const val TEXT_TRANSITION_TIME = 120

        /**
         * Values for stepperType.
         */
        const val ZSTEPPER_V1 = 1

        const val ZSTEPPER_V2 = 2

        /**
         * Casts to LinearLayout.LayoutParams, so the view must hold params of that type or a
         * ClassCastException is thrown. Reassigning the params makes the view request a new
         * layout.
         */
        @JvmStatic
        fun setLayoutWeight(
            view: View,
            weight: Float
        ) {
            val layoutParams = view.layoutParams as LinearLayout.LayoutParams
            layoutParams.weight = weight
            view.layoutParams = layoutParams
        }
    }
}
