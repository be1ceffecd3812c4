/*
 * Draws a quantity stepper: a rounded box holding a plus icon, a centre title and a minus icon.
 * Its layout, text, click routing and colours are all rebuilt from scratch in updateView whenever
 * count, size, type, enabled state, max count or a colour config changes. Each public setter
 * writes one private field and then calls updateView. updateView derives valueState from count and
 * then applies, in order: gravity and auto-size, layout weights and visibility, fixed width and
 * height, click listeners, icon and title text, and finally colours through setColorConfig.
 * setShouldUpdateView(false) lets callers run several setters without redrawing until it is
 * switched back on.
 */
package com.zomato.ui.atomiclib.molecules

import android.content.Context
import android.util.AttributeSet
import android.util.TypedValue
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.LinearLayout
import androidx.core.view.isVisible
import com.calvizo.storeob.R
import com.zomato.ui.atomiclib.atom.ZIconFontTextView
import com.zomato.ui.atomiclib.atom.ZTextView
import com.zomato.ui.atomiclib.data.text.ZTextData
import unnamed.ActionClickDispatcher
import unnamed.IconFontStyleable
import unnamed.SnippetClickListener4
import unnamed.TextViewUtils
import unnamed.ViewClickHandler3
import unnamed.bindTextDataDefaults
import unnamed.getPixelOffset
import unnamed.resolveThemeColor
import unnamed.setLayoutWeight
import unnamed.setMarginsFromResources
import unnamed.setShapeBackgroundDefault

/**
 * JvmOverloads generates the one-, two- and three-argument constructors used by XML inflation and
 * by code. The style resource passed to FrameLayout is always 0.
 */
class ZStepperV2 @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr, 0) {

    var stepperInterface: StepperInterface? = null

    /**
     * Message shown in place of the controls while DISABLED. Only setEnabledState writes it,
     * storing the caller's data on disable and clearing it to null on enable.
     */
    private var disabledData: ZTextData? = null
    private var stepperDefaultTitle: CharSequence? = null

    /**
     * Every assignment redraws, even when the value is unchanged. The initial value here is stored
     * without running the setter, so the first draw comes from the second init block instead.
     */
    var count: Int = DEFAULT_ZERO
        set(value) {
            field = value
            updateView()
        }

    private var size = StepperSize.NORMAL
    /**
     * The JvmName avoids a JVM signature clash with the explicit setStepperType(StepperType)
     * below. Assigning the property directly skips the redraw and the maxCount change that the
     * function performs.
     */
    @set:JvmName("assignStepperType")
    var stepperType = StepperType.NORMAL
    /**
     * Recomputed from count at the top of every updateView, so it never has to be set by callers.
     */
    private var valueState = ValueState.ZERO
    var stepperState = StepperState2.ENABLED
        private set

    /**
     * Renamed for the same reason as stepperType, since setMaxCount(Int) exists as a function.
     */
    @set:JvmName("assignMaxCount")
    var maxCount = Int.MAX_VALUE
        private set
    /**
     * When false, updateView returns right after refreshing valueState, so no view is touched.
     */
    private var shouldUpdateView = true

    /**
     * Resolved eagerly during construction. These must stay declared above the ColorConfig fields,
     * because the active configs at the bottom of the field list read them while the object is
     * being built.
     */
    private val themeColor500: Int = resolveThemeColor(context, R.attr.themeColor500)
    private val themeColor050: Int = resolveThemeColor(context, R.attr.themeColor050)
    /**
     * Resolved on first read. The default configs assigned below force most of them during
     * construction anyway.
     */
    private val whiteColor: Int by lazy {
        context.resources.getColor(R.color.sushi_white)
    }
    private val blackColor: Int by lazy {
        context.resources.getColor(R.color.sushi_black)
    }
    private val red400Color: Int by lazy {
        resolveThemeColor(context, R.attr.themeColor400)
    }
    private val grey100Color: Int by lazy {
        context.resources.getColor(R.color.sushi_grey_100)
    }
    private val grey300Color: Int by lazy {
        context.resources.getColor(R.color.sushi_grey_300)
    }
    private val grey400Color: Int by lazy {
        context.resources.getColor(R.color.sushi_grey_400)
    }
    private val grey500Color: Int by lazy {
        context.resources.getColor(R.color.sushi_grey_500)
    }
    private val grey700Color: Int by lazy {
        context.resources.getColor(R.color.sushi_grey_700)
    }

    /**
     * Text view type used for a disabled message whose own type is null.
     */
    val DISABLED_MESSAGE_DEFAULT_TEXT_VIEW_TYPE = 11
    val DISABLED_MESSAGE_DEFAULT_MAX_LINES = 2

    /**
     * Arguments are, in order: text, plus icon, minus icon, border, background. Both disabled
     * variants are grey and differ only in text colour.
     */
    val DISABLED_COLOR_CONFIG_1: ColorConfig by lazy {
        ColorConfig(grey500Color, grey400Color, grey400Color, grey300Color, grey100Color)
    }

    val DISABLED_COLOR_CONFIG_2: ColorConfig by lazy {
        ColorConfig(grey700Color, grey400Color, grey400Color, grey300Color, grey100Color)
    }

    /**
     * Variant 1 draws white text and icons on a theme-coloured background. Variant 2 draws black
     * text with theme-coloured icons and border on the light theme background.
     */
    val ENABLED_NON_ZERO_COLOR_CONFIG_1: ColorConfig by lazy {
        ColorConfig(whiteColor, whiteColor, whiteColor, themeColor500, themeColor500)
    }

    val ENABLED_NON_ZERO_COLOR_CONFIG_2: ColorConfig by lazy {
        ColorConfig(blackColor, themeColor500, themeColor500, themeColor500, themeColor050)
    }

    val ENABLED_ZERO_COLOR_CONFIG_1: ColorConfig by lazy {
        ColorConfig(themeColor500, themeColor500, themeColor500, themeColor500, themeColor050)
    }

    private var disabledColorConfig = DISABLED_COLOR_CONFIG_1
    private var enabledNonZeroColorConfig = ENABLED_NON_ZERO_COLOR_CONFIG_1
    private var enabledZeroColorConfig = ENABLED_ZERO_COLOR_CONFIG_1

    /**
     * Which listener each child gets is decided per state and type in updateView.
     */
    private val plusClickListener = ViewClickHandler3(this, 1)
    private val removeClickListener = SnippetClickListener4(this, 1)
    /**
     * Replacing this only affects the views at the next updateView, because that is where it is
     * attached.
     */
    var disabledClickListener: View.OnClickListener = ActionClickDispatcher(this, 2)

    /**
     * Counts above this (100 and up) shrink the buttons so more digits fit in the title.
     */
    private val maxCountLimit = 99

    /**
     * Clears any existing children and inflates the layout. This must run before the findViewById
     * fields below are initialised, otherwise those lookups would not find the children.
     */
    init {
        removeAllViews()
        LayoutInflater.from(context).inflate(R.layout.v2_stepper_layout, this, true)
    }

    private val addButton: ZIconFontTextView = findViewById(R.id.button_add)
    private val removeButton: ZIconFontTextView = findViewById(R.id.button_remove)
    private val rootLayout: LinearLayout = findViewById(R.id.ll_root)
    private val titleView: ZTextView = findViewById(R.id.text_view_title)
    /**
     * Exposed so callers can work with the shine child directly.
     */
    val shine: View = findViewById(R.id.shine)
    private val stepperContainer: FrameLayout = findViewById(R.id.stepper_and_shine_container)

    init {
        // Stepper size from the XML attributes, NORMAL when not set
        context.theme.obtainStyledAttributes(attrs, IconFontStyleable.stepperV2Attrs, defStyleAttr, 0).apply {

            // Reads attribute index 0 with 2 as the default. For example, a value of 3 gives
            // MEDIUM, while a missing attribute or 2 falls to NORMAL.
            size = when (getInt(0, 2)) {
                1 -> StepperSize.SMALL
                3 -> StepperSize.MEDIUM
                4 -> StepperSize.LARGE
                5 -> StepperSize.SMALL_V2
                else -> StepperSize.NORMAL
            }
            // Releases the TypedArray once the single value has been read.
            recycle()
        }

        // The first draw, done only after size is known.
        updateView()
    }

    /**
     * Applies one colour set to the title, both icons and the container's rounded border shape.
     */
    private fun setColorConfig(colorConfig: ColorConfig) {
        val textColor = colorConfig.textColor
        val positiveActionButtonColor = colorConfig.positiveActionButtonColor
        val negativeActionButtonColor = colorConfig.negativeActionButtonColor
        val borderColor = colorConfig.borderColor
        val bgColor = colorConfig.bgColor

        titleView.setTextColor(textColor)

        // When count has reached maxCount, the plus icon can show a separate colour. For example,
        // a BINARY stepper (maxCount 1) with count 1 uses maxCountPositiveActionButtonColor if
        // set, otherwise the normal plus colour.
        val finalPositiveButtonColor = if (count >= maxCount) {
            colorConfig.maxCountPositiveActionButtonColor ?: positiveActionButtonColor
        } else {
            positiveActionButtonColor
        }

        addButton.setTextColor(finalPositiveButtonColor)

        removeButton.setTextColor(negativeActionButtonColor)

        // Corner radius is the mini spacing for SMALL and macro for every other size. The border
        // width is fixed.
        stepperContainer.setShapeBackgroundDefault(
            bgColor,
            context.getPixelOffset(if (size == StepperSize.SMALL) R.dimen.sushi_spacing_mini else R.dimen.sushi_spacing_macro),
            borderColor,
            context.resources.getDimensionPixelSize(R.dimen.dimen_point_seven)
        )

        // Clips children, such as the shine view, to the rounded background outline.
        stepperContainer.clipToOutline = true
    }

    /**
     * A null or empty custom title falls back to the stepper_add string resource.
     */
    fun getDefaultTextForStepper(): CharSequence {
        return stepperDefaultTitle.takeUnless { it.isNullOrEmpty() } ?: context.getString(R.string.stepper_add)
    }

    /**
     * Enabling always discards the stored message. Disabling with null data still shows the add
     * icon with the default title, whereas non-null data replaces the controls with its text.
     */
    fun setEnabledState(enabledMessageData: ZTextData?, isEnabled: Boolean) {
        if (isEnabled) {
            this.stepperState = StepperState2.ENABLED
            this.disabledData = null
        } else {
            this.stepperState = StepperState2.DISABLED
            this.disabledData = enabledMessageData
        }
        updateView()
    }

    /**
     * Rebuilds everything from current state. Every step overwrites whatever the previous state
     * left behind, so branches can be added without tracking what changed.
     */
    fun updateView() {
        valueState = if (count == 0) ValueState.ZERO else ValueState.NON_ZERO
        if (!shouldUpdateView) return

        val marginZero = R.dimen.dimen_0

        // Margins are reset first because the zero and disabled branches add top and end margins.
        // Without this reset, those margins would persist after count becomes non-zero.
        with(addButton) {
            setMarginsFromResources(marginZero, marginZero, marginZero, marginZero)
            gravity = Gravity.CENTER
        }
        titleView.gravity = Gravity.CENTER

        // The maximum auto-size is the dimension converted from px to dp (unit 1 is dp). For
        // example, 32px at density 2.0 gives 16, with a 4dp minimum and 1dp steps.
        when (size) {
            StepperSize.LARGE -> titleView.setAutoSizeTextTypeUniformWithConfiguration(
                4,
                (resources.getDimension(R.dimen.stepper_v2_text_size_large) / resources.displayMetrics.density).toInt(),
                1,
                1
            )

            StepperSize.SMALL -> titleView.setAutoSizeTextTypeUniformWithConfiguration(
                4,
                (resources.getDimension(R.dimen.stepper_v2_text_size_small) / resources.displayMetrics.density).toInt(),
                1,
                1
            )

            StepperSize.SMALL_V2 -> titleView.setAutoSizeTextTypeUniformWithConfiguration(
                4,
                (resources.getDimension(R.dimen.stepper_v2_text_size_medium) / resources.displayMetrics.density).toInt(),
                1,
                1
            )

            StepperSize.MEDIUM -> titleView.setAutoSizeTextTypeUniformWithConfiguration(
                4,
                (resources.getDimension(R.dimen.stepper_v2_text_size_medium) / resources.displayMetrics.density).toInt(),
                1,
                1
            )

            else -> titleView.setAutoSizeTextTypeUniformWithConfiguration(
                4,
                (resources.getDimension(R.dimen.stepper_v2_text_size_default) / resources.displayMetrics.density).toInt(),
                1,
                1
            )
        }

        addButton.setLayoutWeight(1.0f)
        // With count 0, the title takes 2.5 of 4.5 weight units, about 56% of the width. Otherwise
        // it takes an equal third.
        val titleViewWeight = if (count == 0 || stepperState == StepperState2.DISABLED) 2.5f else 1.0f
        titleView.setLayoutWeight(titleViewWeight)
        removeButton.setLayoutWeight(1.0f)

        when (stepperState) {
            StepperState2.ENABLED -> when (valueState) {
                ValueState.NON_ZERO -> when (stepperType) {
                    StepperType.NORMAL -> {
                        titleView.isVisible = true
                        titleView.setAutoSizeTextTypeUniformWithConfiguration(
                            4,
                            16,
                            1,
                            1
                        )
                        TextViewUtils.setAutoSizeTextType(addButton, 0)
                        if (size == StepperSize.SMALL) {
                            addButton.setPaddingRelative(4, 2, 2, 2)
                        }
                        addButton.isVisible = true
                        removeButton.isVisible = true
                        // For example, count 100 gives title 1.5 and buttons 0.75 each, so the
                        // title gets half the width.
                        if (this.count > maxCountLimit) {
                            titleView.setLayoutWeight(1.5f)
                            addButton.setLayoutWeight(0.75f)
                            removeButton.setLayoutWeight(0.75f)
                        }
                    }

                    else -> {
                        titleView.isVisible = true
                        titleView.setAutoSizeTextTypeUniformWithConfiguration(
                            4,
                            16,
                            1,
                            1
                        )
                        addButton.isVisible = true
                        // INVISIBLE rather than GONE keeps the minus slot in the weight sum. The
                        // weights below then give the title 2 of 3 units, next to a narrow "added"
                        // toggle.
                        removeButton.visibility = View.INVISIBLE
                        titleView.gravity = Gravity.END or Gravity.CENTER
                        addButton.gravity = Gravity.START or Gravity.CENTER
                        titleView.setLayoutWeight(2f)
                        addButton.setLayoutWeight(0.75f)
                        removeButton.setLayoutWeight(0.25f)
                    }
                }

                else -> {
                    // Zero count: a single add control with the plus icon pinned to the top end
                    // corner. It is given a smaller auto-size and tighter margins for SMALL.
                    titleView.isVisible = true
                    addButton.isVisible = true
                    removeButton.visibility = View.INVISIBLE
                    addButton.gravity = Gravity.END or Gravity.TOP
                    if (size == StepperSize.SMALL) {
                        addButton.setAutoSizeTextTypeUniformWithConfiguration(4, 10, 1, 1)
                    } else {
                        addButton.setAutoSizeTextTypeUniformWithConfiguration(4, 13, 1, 1)
                    }
                    if (size == StepperSize.SMALL) {
                        addButton.setPaddingRelative(4, 2, 8, 2)
                    }
                    addButton.setMarginsFromResources(
                        marginZero,
                        if (size == StepperSize.SMALL) R.dimen.sushi_spacing_nano else R.dimen.sushi_spacing_micro,
                        if (size == StepperSize.SMALL) R.dimen.dimen_0 else R.dimen.sushi_spacing_nano,
                        marginZero
                    )
                }
            }

            else -> {
                // With a message, both buttons are hidden, so the title alone fills the box with
                // the disabled text.
                if (disabledData != null) {
                    titleView.isVisible = true
                    addButton.isVisible = false
                    removeButton.isVisible = false
                } else {
                    titleView.isVisible = true
                    addButton.isVisible = true
                    removeButton.visibility = View.INVISIBLE
                    addButton.gravity = Gravity.END or Gravity.TOP
                    addButton.setMarginsFromResources(
                        marginZero,
                        if (size == StepperSize.SMALL) R.dimen.sushi_spacing_nano else R.dimen.sushi_spacing_micro,
                        if (size == StepperSize.SMALL) R.dimen.dimen_0 else R.dimen.sushi_spacing_nano,
                        marginZero
                    )
                }
            }
        }

        // The size is fixed from dimension resources, so it does not depend on the title's length.
        val width = when (size) {
            StepperSize.LARGE -> context.resources.getDimensionPixelOffset(R.dimen.v2_stepper_width_large)
            StepperSize.SMALL -> context.resources.getDimensionPixelOffset(R.dimen.v2_stepper_width_small)
            StepperSize.SMALL_V2 -> context.resources.getDimensionPixelOffset(R.dimen.v2_stepper_width_small_v2)
            StepperSize.MEDIUM -> context.resources.getDimensionPixelOffset(R.dimen.v2_stepper_width_medium)
            else -> context.resources.getDimensionPixelOffset(R.dimen.v2_stepper_width_normal)
        }
        val height = when (size) {
            StepperSize.LARGE -> context.resources.getDimensionPixelOffset(R.dimen.v2_stepper_height_large)
            StepperSize.SMALL -> context.resources.getDimensionPixelOffset(R.dimen.v2_stepper_height_small)
            StepperSize.SMALL_V2 -> context.resources.getDimensionPixelOffset(R.dimen.v2_stepper_height_small_v2)
            StepperSize.MEDIUM -> context.resources.getDimensionPixelOffset(R.dimen.v2_stepper_height_medium)
            else -> context.resources.getDimensionPixelOffset(R.dimen.v2_stepper_height_normal)
        }

        // This resolves to FrameLayout.LayoutParams. The same instance is given to both the row
        // and its container.
        val params = LayoutParams(width, height)

        rootLayout.layoutParams = params
        stepperContainer.layoutParams = params

        when (stepperState) {
            StepperState2.ENABLED -> when (stepperType) {
                // BINARY toggles: every child removes when non-zero and adds when zero, so a tap
                // anywhere flips the state.
                StepperType.BINARY -> when (valueState) {
                    ValueState.NON_ZERO -> {
                        rootLayout.setOnClickListener(null)
                        titleView.setOnClickListener(removeClickListener)
                        addButton.setOnClickListener(removeClickListener)
                        removeButton.setOnClickListener(removeClickListener)
                    }

                    else -> {
                        rootLayout.setOnClickListener(null)
                        titleView.setOnClickListener(plusClickListener)
                        addButton.setOnClickListener(plusClickListener)
                        removeButton.setOnClickListener(plusClickListener)
                    }
                }

                else -> when (valueState) {
                    ValueState.NON_ZERO -> {
                        rootLayout.setOnClickListener(null)
                        titleView.setOnClickListener(null)
                        addButton.setOnClickListener(plusClickListener)
                        removeButton.setOnClickListener(removeClickListener)
                    }

                    else -> {
                        rootLayout.setOnClickListener(plusClickListener)
                        titleView.setOnClickListener(plusClickListener)
                        addButton.setOnClickListener(plusClickListener)
                        removeButton.setOnClickListener(plusClickListener)
                    }
                }
            }

            else -> {
                rootLayout.setOnClickListener(null)
                titleView.setOnClickListener(disabledClickListener)
                addButton.setOnClickListener(disabledClickListener)
                removeButton.setOnClickListener(disabledClickListener)
            }
        }

        // Kept as var because the BINARY non-zero title branch swaps the plus icon for the cross
        // icon.
        var positiveIconFontCode = context.getString(R.string.icon_font_plus)
        val negativeIconFontCode = context.getString(R.string.icon_font_remove)
        // MEDIUM, SMALL and SMALL_V2 share the smallest icon size, LARGE the biggest, and NORMAL
        // the middle one.
        val iconFontTextSize = when (size) {
            StepperSize.LARGE -> context.resources.getDimension(R.dimen.sushi_textsize_500)
            StepperSize.SMALL -> context.resources.getDimension(R.dimen.sushi_textsize_100)
            StepperSize.SMALL_V2 -> context.resources.getDimension(R.dimen.sushi_textsize_100)
            StepperSize.MEDIUM -> context.resources.getDimension(R.dimen.sushi_textsize_100)
            else -> context.resources.getDimension(R.dimen.sushi_textsize_300)
        }
        addButton.setTextSize(TypedValue.COMPLEX_UNIT_PX, iconFontTextSize)
        removeButton.setTextSize(TypedValue.COMPLEX_UNIT_PX, iconFontTextSize)

        // NORMAL non-zero shows the count as digits, for example "3". BINARY non-zero shows the
        // stepper_added string, and zero shows the default title.
        val title = when (stepperState) {
            StepperState2.ENABLED -> {
                when (stepperType) {
                    StepperType.NORMAL -> {
                        when (valueState) {
                            ValueState.NON_ZERO -> "$count"
                            else -> getDefaultTextForStepper()
                        }
                    }

                    else -> {
                        when (valueState) {
                            ValueState.NON_ZERO -> {
                                positiveIconFontCode = context.getString(R.string.icon_font_cross)
                                context.getString(R.string.stepper_added)
                            }

                            else -> getDefaultTextForStepper()
                        }
                    }
                }
            }

            else -> {
                val data = disabledData
                if (data != null) {
                    // A disabled message uses its own type and maxLines, falling back to type 11
                    // when the type is null.
                    val disabledTextViewType = data.type ?: DISABLED_MESSAGE_DEFAULT_TEXT_VIEW_TYPE
                    titleView.setTextViewType(disabledTextViewType)
                    titleView.isAllCaps = false
                    titleView.maxLines = data.maxLines
                    data.text
                } else {
                    titleView.isAllCaps = true
                    getDefaultTextForStepper()
                }
            }
        }

        val disabledMessage = if (stepperState == StepperState2.DISABLED) disabledData else null
        // The disabled message's type wins. Otherwise a fixed per-size type is used.
        val textType = disabledMessage?.let { it.type ?: DISABLED_MESSAGE_DEFAULT_TEXT_VIEW_TYPE } ?: when (size) {
            StepperSize.LARGE -> 36
            StepperSize.SMALL -> 33
            StepperSize.SMALL_V2 -> 34
            StepperSize.MEDIUM -> 34
            else -> 46
        }

        // Restores single-line caps, which a previous disabled message draw may have changed.
        if (disabledMessage == null) {
            titleView.isAllCaps = true
            titleView.maxLines = 1
        }

        // The title goes through toString, so any span styling on a CharSequence default title is
        // dropped.
        titleView.bindTextDataDefaults(ZTextData.create(textType, null, title.toString()))

        val textSize = when (size) {
            StepperSize.LARGE -> R.dimen.stepper_v2_text_size_large
            StepperSize.SMALL -> R.dimen.stepper_v2_text_size_small
            StepperSize.SMALL_V2 -> R.dimen.stepper_v2_text_size_medium
            StepperSize.MEDIUM -> R.dimen.stepper_v2_text_size_medium
            else -> R.dimen.stepper_v2_text_size_default
        }

        // Applied after binding, so any text size the binding sets is replaced by this per-size
        // dimension.
        val textSizeValue = context.getPixelOffset(textSize)
        titleView.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSizeValue.toFloat())

        addButton.text = positiveIconFontCode
        removeButton.text = negativeIconFontCode

        // Colours are applied last, because setColorConfig reads count and maxCount to choose the
        // plus icon colour.
        when (stepperState) {
            StepperState2.ENABLED -> when (valueState) {
                ValueState.NON_ZERO -> setColorConfig(enabledNonZeroColorConfig)
                else -> setColorConfig(enabledZeroColorConfig)
            }

            else -> setColorConfig(disabledColorConfig)
        }
    }

    /**
     * A BINARY stepper ignores the argument and stores 1, matching its two values, 0 and 1.
     */
    fun setMaxCount(maxCount: Int) {
        // Max count is 1 as it can have only two states, 0 or 1 in case of BINARY stepper
        this.maxCount = if (stepperType === StepperType.BINARY) 1 else maxCount
        updateView()
    }

    /**
     * Turning updates back on redraws once, so changes made while updates were suppressed become
     * visible.
     */
    fun setShouldUpdateView(shouldUpdateView: Boolean) {
        this.shouldUpdateView = shouldUpdateView
        if (shouldUpdateView) updateView()
    }

    /**
     * Does not redraw. The new title appears at the next updateView.
     */
    fun setStepperDefaultTitle(title: CharSequence?) {
        stepperDefaultTitle = title
    }

    /**
     * Integer codes map to sizes as follows: 2 and 3 give SMALL, 4 gives MEDIUM, 5 gives LARGE,
     * and anything else gives NORMAL.
     */
    fun setStepperSize(size: Int) {
        this.size = when (size) {
            2 -> {
                StepperSize.SMALL
            }

            3 -> {
                StepperSize.SMALL
            }

            4 -> {
                StepperSize.MEDIUM
            }

            5 -> {
                StepperSize.LARGE
            }

            else -> {
                StepperSize.NORMAL
            }
        }
        updateView()
    }

    /**
     * Code 0 selects BINARY and every other value selects NORMAL.
     */
    fun setStepperType(type: Int) {
        if (type == 0) {
            setStepperType(StepperType.BINARY)
        } else {
            setStepperType(StepperType.NORMAL)
        }
    }

    /**
     * Choosing BINARY also sets maxCount to 1 before the redraw, so the max-count colour rule
     * applies at count 1.
     */
    fun setStepperType(type: StepperType) {
        this.stepperType = type
        if (type === StepperType.BINARY) {
            maxCount = 1
        }
        updateView()
    }

    fun setDisabledColorConfig(colorConfig: ColorConfig) {
        this.disabledColorConfig = colorConfig
        updateView()
    }

    fun setEnabledNonZeroColorConfig(colorConfig: ColorConfig) {
        this.enabledNonZeroColorConfig = colorConfig
        updateView()
    }

    fun setEnabledZeroColorConfig(colorConfig: ColorConfig) {
        this.enabledZeroColorConfig = colorConfig
        updateView()
    }

    /**
     * Visual sizes. Each one picks its own width, height, text size, icon size and text type in
     * updateView.
     */
    enum class StepperSize {
        SMALL,
        SMALL_V2,
        NORMAL,
        MEDIUM,
        LARGE
    }

    enum class StepperType {
        NORMAL,
        BINARY
    }

    /**
     * Derived from count only: ZERO exactly when count is 0, so negative counts count as NON_ZERO.
     */
    enum class ValueState {
        ZERO,
        NON_ZERO
    }

    enum class StepperState2 {
        ENABLED,
        DISABLED
    }

    interface StepperInterface {
    }

    /**
     * Colours for one state. maxCountPositiveActionButtonColor is optional, and when null the plus
     * icon keeps positiveActionButtonColor at the limit.
     */
    data class ColorConfig @JvmOverloads constructor(
        val textColor: Int,
        val positiveActionButtonColor: Int,
        val negativeActionButtonColor: Int,
        val borderColor: Int,
        val bgColor: Int,
        val maxCountPositiveActionButtonColor: Int? = null
    )

    companion object {
        /**
         * Initial count.
         */
        const val DEFAULT_ZERO = 0
    }
}
