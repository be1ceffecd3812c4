/*
 * Draws a quantity stepper: a framed row with a remove icon, a title and an add icon, which turns
 * taps into calls on a StepperListener. Nothing in the class changes count on a tap; the new value
 * has to be assigned from outside, and that redraws the view. All visible state is rebuilt by
 * refresh from count, stepperState, stepperType, textData, maxCount and the three ColorConfig
 * fields. The setters for count, maxCount and the colour configs call refresh, but stepperState,
 * textData and setStepperType only store values, so refresh must be called after changing those.
 * Each refresh sets visibility, weights, listeners, icons, title text and colours in that order,
 * and later steps overwrite text settings made by earlier ones.
 */
package com.zomato.ui.atomiclib.molecules

import android.content.Context
import android.util.AttributeSet
import android.util.TypedValue
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.LinearLayout
import com.calvizo.storeob.R
import com.zomato.ui.atomiclib.atom.ZIconFontTextView
import com.zomato.ui.atomiclib.atom.ZTextView
import com.zomato.ui.atomiclib.data.text.ZTextData
import unnamed.Styleables
import unnamed.bindTextDataDefaults
import unnamed.getPixelOffset
import unnamed.resolveThemeColor
import androidx.core.widget.TextViewCompat.setAutoSizeTextTypeWithDefaults
import unnamed.setLayoutWeight
import unnamed.setMarginsFromResources
import unnamed.setShapeBackgroundDefault

/**
 * Inflates v3_stepper_layout into itself in init. The JvmOverloads constructors let it be built
 * from code or XML, and defStyle is passed on to the styled-attribute lookup.
 */
class ZStepperV3 @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyle: Int = 0,
) : FrameLayout(context, attrs, defStyle, 0) {

    /**
     * The four child views are looked up by id in init, so any layout used must contain
     * button_add, button_remove, ll_root and text_view_title.
     */
    private val removeButton: ZIconFontTextView
    private val addButton: ZIconFontTextView
    private val rootLayout: LinearLayout
    private val titleView: ZTextView
    /**
     * When this is set and stepperState is DISABLED, refresh shows only the title, with this text,
     * type and maxLines. Assigning it does not redraw by itself.
     */
    var textData: ZTextData? = null

    /**
     * The click listeners read this when a tap happens, so replacing it takes effect without a
     * refresh.
     */
    var stepperListener: StepperListener? = null
        private set

    /**
     * Changed only through setStepperType. BINARY caps maxCount at 1.
     */
    var stepperType: StepperType = StepperType.NORMAL
        private set

    /**
     * Derived in refresh from count: 0 is ZERO, and any other value, negative included, is
     * NON_ZERO.
     */
    private var countState: CountState = CountState.ZERO

    /**
     * A plain field: unlike count, assigning it does not call refresh.
     */
    var stepperState: StepperState2 = StepperState2.ENABLED

    /**
     * The setter redraws on every assignment, even when the value is unchanged. The initial 0 goes
     * straight to the backing field, so no refresh runs before init has found the views.
     */
    var count: Int = 0
        set(value) {
            field = value
            refresh()
        }

    /**
     * Only affects colour: once count reaches it, the add icon turns red400, and add taps are
     * still reported.
     */
    private var maxCount: Int = Integer.MAX_VALUE

    /**
     * Resolved from the theme at construction, before init runs.
     */
    private val themeColor500 = resolveThemeColor(context, R.attr.themeColor500)
    private val themeColor050 = resolveThemeColor(context, R.attr.themeColor050)

    /**
     * Each resource colour is fetched on first use and then cached by its lazy.
     */
    private val whiteColorLazy = lazy { context.resources.getColor(R.color.sushi_white) }
    private val blackColorLazy = lazy { context.resources.getColor(R.color.sushi_black) }
    private val red400ColorLazy = lazy { resolveThemeColor(context, R.attr.themeColor400) }
    private val grey100ColorLazy = lazy { context.resources.getColor(R.color.sushi_grey_100) }
    private val grey300ColorLazy = lazy { context.resources.getColor(R.color.sushi_grey_300) }
    private val grey400ColorLazy = lazy { context.resources.getColor(R.color.sushi_grey_400) }
    private val grey500ColorLazy = lazy { context.resources.getColor(R.color.sushi_grey_500) }
    private val grey700ColorLazy = lazy { context.resources.getColor(R.color.sushi_grey_700) }

    private val blackColor get() = blackColorLazy.value
    private val grey100Color get() = grey100ColorLazy.value
    private val grey300Color get() = grey300ColorLazy.value
    private val grey400Color get() = grey400ColorLazy.value
    private val grey500Color get() = grey500ColorLazy.value
    private val grey700Color get() = grey700ColorLazy.value
    private val red400Color get() = red400ColorLazy.value
    private val whiteColor get() = whiteColorLazy.value


    /**
     * Each config is built on first read. By default the zero and non-zero enabled configs hold
     * equal values, and the two disabled configs differ only in text colour.
     */
    private val disabledColorConfig1 =
        lazy { ColorConfig(grey500Color, grey400Color, grey400Color, grey300Color, grey100Color) }
    private val disabledColorConfig2 =
        lazy { ColorConfig(grey700Color, grey400Color, grey400Color, grey300Color, grey100Color) }
    private val enabledNonZeroColorConfig1 =
        lazy { ColorConfig(whiteColor, whiteColor, whiteColor, themeColor500, themeColor500) }
    private val enabledNonZeroColorConfig2 =
        lazy { ColorConfig(blackColor, themeColor500, themeColor500, themeColor500, themeColor050) }
    private val enabledZeroColorConfig1 =
        lazy { ColorConfig(whiteColor, whiteColor, whiteColor, themeColor500, themeColor500) }

    /**
     * Each read returns the one cached instance of its config.
     */
    val DISABLED_COLOR_CONFIG_1: ColorConfig get() = disabledColorConfig1.value
    val DISABLED_COLOR_CONFIG_2: ColorConfig get() = disabledColorConfig2.value
    val ENABLED_NON_ZERO_COLOR_CONFIG_1: ColorConfig get() = enabledNonZeroColorConfig1.value
    val ENABLED_NON_ZERO_COLOR_CONFIG_2: ColorConfig get() = enabledNonZeroColorConfig2.value
    val ENABLED_ZERO_COLOR_CONFIG_1: ColorConfig get() = enabledZeroColorConfig1.value


    /**
     * The initialiser reads the cached default, which forces its lazy colours at construction. The
     * setter redraws.
     */
    var disabledColorConfig: ColorConfig = DISABLED_COLOR_CONFIG_1
        set(colorConfig) {
            field = colorConfig
            refresh()

        }

    var enabledNonZeroColorConfig: ColorConfig = ENABLED_NON_ZERO_COLOR_CONFIG_1
        set(colorConfig) {
            field = colorConfig
            refresh()

        }

    var enabledZeroColorConfig: ColorConfig = ENABLED_ZERO_COLOR_CONFIG_1
        set(colorConfig) {
            field = colorConfig
            refresh()

        }


    /**
     * Text view type used for a disabled message whose type is null.
     */
    val DISABLED_MESSAGE_DEFAULT_TEXT_VIEW_TYPE = 11

    val DISABLED_MESSAGE_DEFAULT_MAX_LINES = 2

    /**
     * Ignores which view was tapped: every tap is reported as an add.
     */
    private val enabledClickListener = View.OnClickListener { _: View ->
        stepperListener?.onAddClicked()
    }

    /**
     * Dispatches on view id, so on any view other than the two buttons it does nothing.
     */
    private val nonZeroClickListener = View.OnClickListener { view ->
        when (view.id) {
            R.id.button_add -> stepperListener?.onAddClicked()
            R.id.button_remove -> stepperListener?.onRemoveClicked()
        }
    }

    /**
     * Public, and refresh attaches whatever it holds, so a replacement takes effect on the next
     * refresh. It reports onDisabledAddClicked for every view, the remove button included.
     */
    var disabledClickListener = View.OnClickListener { _: View ->
        stepperListener?.onDisabledAddClicked()
    }

    /**
     * Counts above this, e.g. 100, widen the title in the NORMAL layout.
     */
    private val largeCountThreshold = 99

    /**
     * Five colours that setColorConfig applies together. The copy call in refresh replaces only
     * the add-button colour.
     */
    data class ColorConfig(
        val textColor: Int,
        val positiveActionButtonColor: Int,
        val negativeActionButtonColor: Int,
        val borderColor: Int,
        val bgColor: Int,
    )

    enum class CountState {
        ZERO,
        NON_ZERO,
    }

    enum class StepperState2 {
        ENABLED,
        DISABLED,
    }

    enum class StepperType {
        NORMAL,
        BINARY,
    }

    enum class StepperSize {
        MEDIUM,
    }

    /**
     * The listeners attached in refresh never call onDisabledRemoveClicked: disabled taps on
     * either button report onDisabledAddClicked.
     */
    interface StepperListener {
        fun onAddClicked()
        fun onRemoveClicked()
        fun onDisabledAddClicked()
        fun onDisabledRemoveClicked()
    }

    /**
     * MEDIUM is the only size, and refresh maps it to the v3_stepper_height_large height whatever
     * the count.
     */
    var size: StepperSize = StepperSize.MEDIUM

    /**
     * Paints both the whole stepper and the add button with the same rounded shape, bgColor fill
     * and borderColor stroke. The remove button only gets its icon colour.
     */
    private fun setColorConfig(colorConfig: ColorConfig) {
        titleView.setTextColor(colorConfig.textColor)
        addButton.setTextColor(colorConfig.positiveActionButtonColor)
        removeButton.setTextColor(colorConfig.negativeActionButtonColor)
        setShapeBackgroundDefault(
            this,
            colorConfig.bgColor,
            context.getPixelOffset(R.dimen.sushi_spacing_mini),
            colorConfig.borderColor,
            resources.getDimensionPixelSize(R.dimen.dimen_point_seven)
        )
        setShapeBackgroundDefault(
            addButton,
            colorConfig.bgColor,
            context.getPixelOffset(R.dimen.sushi_spacing_mini),
            colorConfig.borderColor,
            resources.getDimensionPixelSize(R.dimen.dimen_point_seven)
        )
    }

    /**
     * BINARY forces maxCount to 1. NORMAL leaves maxCount untouched, so switching back from BINARY
     * keeps 1 until setMaxCount is called. No redraw happens here.
     */
    private fun setV3StepperType(stepperType: StepperType) {
        this.stepperType = stepperType
        when (stepperType) {
            StepperType.BINARY -> {
                maxCount = 1
            }
            StepperType.NORMAL -> {
            }
        }
    }

    /**
     * Maps 0 to BINARY and every other value, e.g. 1 or -1, to NORMAL. Call refresh afterwards to
     * see the change.
     */
    fun setStepperType(type: Int) {
        when (type) {
            0 -> setV3StepperType(StepperType.BINARY)
            else -> setV3StepperType(StepperType.NORMAL)
        }
    }

    fun setStepperInterface(zStepperInterface: StepperListener) {
        stepperListener = zStepperInterface
    }

    /**
     * In BINARY any argument becomes 1 (setMaxCount(10) still stores 1), so set the type first.
     */
    fun setMaxCount(maxCount: Int) {
        this.maxCount = when (stepperType) {
            StepperType.NORMAL -> maxCount
            StepperType.BINARY -> 1
        }
        refresh()
    }

    /**
     * Rebuilds the view in a fixed order: visibility and weights, width, click listeners, icons,
     * text, then colours. It reads count but never changes it.
     */
    fun refresh() {
        countState = if (count == 0) CountState.ZERO else CountState.NON_ZERO
        // Margin resource passed as an id, resolved by the helper
        val removeMargin: Int = R.dimen.dimen_0

        setMarginsFromResources(
            addButton,
            removeMargin,
            removeMargin,
            removeMargin,
            removeMargin
        )
        // Converts the default size from pixels to dp, because the autosize call passes unit 1
        // (COMPLEX_UNIT_DIP). For example, 42 px at density 3 gives 14. toInt truncates, so 13.7
        // becomes 13.
        val autoSizeTextSizeDp =
            resources.getDimension(R.dimen.stepper_v3_text_size_default) / resources.displayMetrics.density
        // Autosize runs from 4 up to that maximum in steps of 1. The branches below repeat this
        // call, so every state starts from the same range.
        titleView.setAutoSizeTextTypeUniformWithConfiguration(
            4,
            autoSizeTextSizeDp.toInt(),
            1,
            1
        )

        when (stepperState) {
            StepperState2.ENABLED -> {
                addButton.visibility = View.VISIBLE
                when (countState) {
                    // Only the add button is shown. Its autosize is turned off (0 means none), so
                    // the icon keeps the fixed size set later.
                    CountState.ZERO -> {
                        titleView.visibility = View.GONE
                        removeButton.visibility = View.GONE
                        setAutoSizeTextTypeWithDefaults(addButton, 0)
                        titleView.setAutoSizeTextTypeUniformWithConfiguration(
                            4,
                            autoSizeTextSizeDp.toInt(),
                            1,
                            1
                        )
                        setMarginsFromResources(
                            addButton,
                            removeMargin,
                            removeMargin,
                            removeMargin,
                            removeMargin
                        )
                    }
                    CountState.NON_ZERO -> {
                        when (stepperType) {
                            StepperType.BINARY -> {
                                titleView.visibility = View.VISIBLE
                                //Reset autoSizeMinTextSize for binary to default size
                                titleView.setAutoSizeTextTypeUniformWithConfiguration(
                                    4,
                                    autoSizeTextSizeDp.toInt(),
                                    1,
                                    1
                                )
                                // INVISIBLE rather than GONE keeps the remove slot in the weighted
                                // row, giving title, add and remove weights of 2, 0.75 and 0.25.
                                removeButton.visibility = View.INVISIBLE
                                titleView.setLayoutWeight(2.0f)
                                addButton.setLayoutWeight(0.75f)
                                removeButton.setLayoutWeight(0.25f)
                            }

                            StepperType.NORMAL -> {
                                titleView.visibility = View.VISIBLE
                                //Reset autoSizeMinTextSize for normal to default size
                                titleView.setAutoSizeTextTypeUniformWithConfiguration(
                                    4,
                                    autoSizeTextSizeDp.toInt(),
                                    1,
                                    1
                                )
                                removeButton.visibility = View.VISIBLE
                                // Weights change only when count exceeds 99, e.g. 100 gives 1.5,
                                // 0.75 and 0.75. At 99 or below, this branch leaves the weights as
                                // they were.
                                if (count > largeCountThreshold) {
                                    titleView.setLayoutWeight(1.5f)
                                    addButton.setLayoutWeight(0.75f)
                                    removeButton.setLayoutWeight(0.75f)
                                }
                            }
                        }
                    }
                }
            }

            StepperState2.DISABLED -> {
                // With a disabled message, only the title shows. Without one, the title shows the
                // stepper_add string, the add icon sits at top end, and remove is INVISIBLE so it
                // keeps its space.
                if (textData != null) {
                    titleView.visibility = View.VISIBLE
                    addButton.visibility = View.GONE
                    removeButton.visibility = View.GONE
                } else {
                    titleView.visibility = View.VISIBLE
                    addButton.visibility = View.VISIBLE
                    removeButton.visibility = View.INVISIBLE
                    addButton.gravity = Gravity.TOP or Gravity.END
                    setMarginsFromResources(
                        addButton,
                        removeMargin,
                        removeMargin,
                        removeMargin,
                        removeMargin
                    )
                }
            }
        }

        // Width depends on count alone, not on state: WRAP_CONTENT at zero and MATCH_PARENT
        // otherwise. The height is the same either way.
        val lp =
            if (count == 0) {
                FrameLayout.LayoutParams(
                    ViewGroup.LayoutParams.WRAP_CONTENT,
                    when (size) {
                        StepperSize.MEDIUM -> {
                            context
                                .resources
                                .getDimensionPixelOffset(R.dimen.v3_stepper_height_large)
                        }
                    }
                )
            } else {
                FrameLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    when (size) {
                        StepperSize.MEDIUM -> {
                            context.resources.getDimensionPixelOffset(R.dimen.v3_stepper_height_large)
                        }
                    }
                )
            }
        rootLayout.layoutParams = lp

        val nonZeroListener = nonZeroClickListener
        val enabledListener = enabledClickListener
        when (stepperState) {
            StepperState2.ENABLED -> {
                // Each listener is picked by state. In NORMAL with a non-zero count, add always
                // adds, and remove goes through nonZeroListener, which dispatches on the view id.
                // In BINARY with a non-zero count, the cross icon on button_add reports
                // onRemoveClicked, and the other views use nonZeroListener, so title taps match
                // no id and do nothing.
                when (stepperType) {
                    StepperType.BINARY -> {
                        when (countState) {
                            // Unlike NORMAL, the root is not clickable here, so only the child
                            // views report adds.
                            CountState.ZERO -> {
                                rootLayout.setOnClickListener(null)
                                titleView.setOnClickListener(enabledListener)
                                addButton.setOnClickListener(enabledListener)
                                removeButton.setOnClickListener(enabledListener)
                            }
                            CountState.NON_ZERO -> {
                                rootLayout.setOnClickListener(null)
                                titleView.setOnClickListener(nonZeroListener)
                                addButton.setOnClickListener { stepperListener?.onRemoveClicked() }
                                removeButton.setOnClickListener(nonZeroListener)
                            }
                        }
                    }
                    StepperType.NORMAL -> {
                        when (countState) {
                            CountState.ZERO -> {
                                rootLayout.setOnClickListener(enabledListener)
                                titleView.setOnClickListener(enabledListener)
                                addButton.setOnClickListener(enabledListener)
                                removeButton.setOnClickListener(enabledListener)
                            }
                            // The title and root stop taking taps. Remove keeps the id-dispatching
                            // listener, which reports onRemoveClicked for button_remove.
                            CountState.NON_ZERO -> {
                                rootLayout.setOnClickListener(null)
                                titleView.setOnClickListener(null)
                                addButton.setOnClickListener(enabledListener)
                                removeButton.setOnClickListener(nonZeroListener)
                            }
                        }
                    }
                }
            }

            StepperState2.DISABLED -> {
                // Same listener irrespective of count state
                rootLayout.setOnClickListener(null)
                titleView.setOnClickListener(disabledClickListener)
                addButton.setOnClickListener(disabledClickListener)
                removeButton.setOnClickListener(disabledClickListener)
            }
        }

        // The icons default to plus and remove. Only the BINARY non-zero branch below swaps the
        // add icon to the cross glyph.
        val defaultAddIconFont = context.getString(R.string.icon_font_plus)
        var addIconFont = defaultAddIconFont
        var removeIconFont = context.getString(R.string.icon_font_remove)

        // Both icons get the same pixel size on every refresh.
        val textSize = context.resources.getDimension(R.dimen.sushi_textsize_700)
        addButton.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize)
        removeButton.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize)

        // The chosen string feeds the title. In BINARY a non-zero count shows stepper_added, not
        // the number.
        val text =
            when (stepperState) {
                StepperState2.ENABLED -> {
                    when (stepperType) {
                        StepperType.BINARY -> {
                            when (countState) {
                                CountState.ZERO -> {
                                    context.getString(R.string.stepper_add)
                                }
                                CountState.NON_ZERO -> {
                                    addIconFont = context.getString(R.string.icon_font_cross)
                                    context.getString(R.string.stepper_added)
                                }
                            }
                        }
                        StepperType.NORMAL -> {
                            when (countState) {
                                CountState.ZERO -> {
                                    context.getString(R.string.stepper_add)
                                }
                                CountState.NON_ZERO -> {
                                    count.toString()
                                }
                            }
                        }
                    }
                }
                StepperState2.DISABLED -> {
                    if (textData != null) {
                        val data = textData!!
                        // A null type falls back to DISABLED_MESSAGE_DEFAULT_TEXT_VIEW_TYPE.
                        // Unlike the other states, caps are off and maxLines comes from the
                        // message.
                        titleView.setTextViewType(data.type ?: DISABLED_MESSAGE_DEFAULT_TEXT_VIEW_TYPE)
                        titleView.setAllCaps(false)
                        titleView.maxLines = data.maxLines
                        data.text
                    } else {
                        titleView.setAllCaps(true)
                        context.getString(R.string.stepper_add)
                    }
                }
            }
        // Non-null only when the stepper is disabled and has a message. In every other case the
        // title goes back to all caps on one line, undoing any message settings from a previous
        // refresh.
        val disabledMessage = if (stepperState == StepperState2.DISABLED) textData else null
        if (disabledMessage == null) {
            titleView.setAllCaps(true)
            titleView.maxLines = 1
        }
        // Text is bound for a non-zero count or when disabled, a disabled message in its own type.
        // In the enabled zero state the title is GONE anyway.
        if (count != 0 || stepperState == StepperState2.DISABLED) {
            // The type is the message's own, or 11 when it has none, for a disabled message, and
            // 35 in every other case.
            titleView.bindTextDataDefaults(
                ZTextData.create(disabledMessage?.let { it.type ?: DISABLED_MESSAGE_DEFAULT_TEXT_VIEW_TYPE } ?: 35, text = text.toString())
            )
        }
        // Runs after the bind, so this fixed pixel size is applied last, over any size the bound
        // data set.
        titleView.setTextSize(
            TypedValue.COMPLEX_UNIT_PX,
            context.getPixelOffset(R.dimen.stepper_v3_text_size_default).toFloat()
        )
        // Set on every refresh, so the cross from the BINARY non-zero state goes back to plus once
        // the state changes.
        addButton.text = addIconFont
        removeButton.text = removeIconFont

        when (stepperState) {
            StepperState2.ENABLED -> {
                when (countState) {
                    CountState.NON_ZERO -> {
                        // Reaching the cap only recolours. With maxCount 5 and count 5, or in
                        // BINARY with count 1, the non-zero config is copied with red400 for the
                        // add icon; at count 4 it is used unchanged.
                        if (count >= maxCount) {
                            val config = enabledNonZeroColorConfig.copy(positiveActionButtonColor = red400Color)
                            setColorConfig(config)
                        } else {
                            setColorConfig(enabledNonZeroColorConfig)
                        }
                    }
                    else -> {
                        // Covers the ZERO state.
                        setColorConfig(enabledZeroColorConfig)
                    }
                }
            }

            // Disabled colours apply at any count.
            StepperState2.DISABLED -> setColorConfig(disabledColorConfig)
        }
    }

    /**
     * Placed after every property so that refresh, called at its end, finds all fields
     * initialised. Moving it higher would run refresh before the properties declared below it
     * exist.
     */
    init {
        // Clears any existing children before inflating the layout into this view.
        removeAllViews()
        LayoutInflater.from(context).inflate(R.layout.v3_stepper_layout, this, true)
        addButton = findViewById(R.id.button_add)
        removeButton = findViewById(R.id.button_remove)
        rootLayout = findViewById(R.id.ll_root)
        titleView = findViewById(R.id.text_view_title)

        // The attribute array is read and recycled inside this block, and size ends up MEDIUM
        // whatever the attribute holds.
        with(context.theme.obtainStyledAttributes(attrs, Styleables.stepperV3Attrs, defStyle, 0)) {
            getInt(0, 1)
            size = StepperSize.MEDIUM
            recycle()
        }

        // Installs a listener, so stepperListener is non-null from the start. Each method forwards
        // only to a different listener object. Because this object is itself the installed
        // listener, taps have no effect until setStepperInterface replaces it.
        setStepperInterface(object : StepperListener {
            override fun onAddClicked() {
                stepperListener?.takeIf { it !== this }?.onAddClicked()
            }

            override fun onRemoveClicked() {
                stepperListener?.takeIf { it !== this }?.onRemoveClicked()
            }

            override fun onDisabledAddClicked() {
                stepperListener?.takeIf { it !== this }?.onDisabledAddClicked()
            }

            override fun onDisabledRemoveClicked() {
                stepperListener?.takeIf { it !== this }?.onDisabledRemoveClicked()
            }
        })

        // First draw, with count 0, ENABLED and NORMAL: only the add icon shows, and the width
        // wraps its content.
        refresh()
    }
}
