/*
 * A configurable app bar that shows either one title or a title with a subtitle, a left icon, and
 * either a text action button or up to two icon-font actions, picked by a ToolBarType. The XML
 * constructors call readAttributes to fill plain fields from the attribute set, then initViews
 * inflates the layout, binds the child views, paints the background, runs refreshViews to copy
 * stored strings into views, and runs applyToolBarType to set visibilities and the title position.
 * Most setters store a field and then re-run refreshViews or applyToolBarType, so the views are
 * always rebuilt from the fields. Any method that touches a lateinit view needs initViews to have
 * run first; readAttributes only writes fields, which is why it can run before it.
 */
package com.zomato.ui.lib.molecules.toolbar

import android.animation.ArgbEvaluator
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.RippleDrawable
import android.graphics.drawable.StateListDrawable
import android.os.Handler
import android.text.TextUtils
import android.util.AttributeSet
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextSwitcher
import android.widget.TextView

import com.calvizo.storeob.R
import com.zomato.ui.atomiclib.atom.ZButton
import com.zomato.ui.atomiclib.atom.ZIconFontTextView

import unnamed.AccessibilityUtils
import unnamed.DeferredViewAction
import unnamed.ResourceUtils
import unnamed.resolveThemeColor
import unnamed.ViewUtils
import unnamed.ZMultiTagStyleables

open class ZToolBar : RelativeLayout {
    lateinit var leftIcon: ZIconFontTextView
    lateinit var firstActionIcon: ZIconFontTextView
    lateinit var secondActionIcon: ZIconFontTextView
    lateinit var dualTitleDropdown: ZIconFontTextView
    lateinit var actionButton: ZButton

    @JvmField
    var isDualTitle = false
    @JvmField
    var leftIconVisible = false
    @JvmField
    var titleString: String? = null
    @JvmField
    var subtitleString: String? = null
    @JvmField
    var actionString: CharSequence? = null
    @JvmField
    var firstActionIconFontSource: String? = null
    @JvmField
    var secondActionIconFontSource: String? = null

    @JvmField
    var toolBarType: ToolBarType = defaultToolBarType
    /**
     * Holds one of the LEFT_ICON_* constants; a value outside 0..4 matches no branch in
     * refreshViews, and the left icon keeps whatever it had.
     */
    @JvmField
    var leftIconType = 0
    /**
     * true anchors the single title at the start; false centres it. It only affects the
     * single-title layout, because setTitlePosition is never reached in dual-title mode.
     */
    @JvmField
    var titleLeftIndent = true

    lateinit var titleTextSwitcher: TextSwitcher
    lateinit var toolbarTitle: TextView
    lateinit var toolbarSubtitle: TextView
    lateinit var singleTitle: TextView
    lateinit var dualTitleContainer: View
    lateinit var singleTitleContainer: View
    lateinit var toolbarBackground: View
    lateinit var iconMenuItemContainer: LinearLayout
    lateinit var menuItemsFrameLayout: FrameLayout
    lateinit var leftIconContainer: FrameLayout

    enum class ToolBarType {
        SINGLE_TITLE_NO_ACTION,
        SINGLE_TITLE_TEXT_ACTION,
        SINGLE_TITLE_ICON_ACTION,
        SINGLE_TITLE_DUAL_ICON_ACTION,
        DUAL_TITLE_NO_ACTION,
        DUAL_TITLE_TEXT_ACTION,
        DUAL_TITLE_ICON_ACTION,
        DUAL_TITLE_DUAL_ICON_ACTION,
        NEW_WHITE_TOOLBAR;
    }

    constructor(context: Context, set: AttributeSet?) : super(context, set) {
        readAttributes(context, set)
        initViews()
    }

    constructor(context: Context, set: AttributeSet?, i: Int) : super(context, set, i) {
        readAttributes(context, set)
        initViews()
    }

    /**
     * Skips readAttributes, so every field except toolBarType keeps its declared default.
     */
    constructor(context: Context, type: ToolBarType) : super(context) {
        toolBarType = type
        initViews()
    }

    /**
     * NEW_WHITE_TOOLBAR takes the theme's window background colour and every other type takes
     * brandColor. Only initViews calls this, so a later setToolBarType leaves the background
     * colour as it was.
     */
    private fun setBackgroundColorAccordingToType(type: ToolBarType) {
        when (type) {
            ToolBarType.NEW_WHITE_TOOLBAR -> setBackgroundColor(ViewUtils.getThemeColor(context, android.R.attr.windowBackground))
            else -> setBackgroundColor(context.resolveThemeColor(R.attr.brandColor))
        }
    }

    /**
     * Moves the single-title FrameLayout between two modes: anchored between the left icon and the
     * menu items, or centred with a fixed pixel width that leaves equal room on both sides.
     */
    private fun setTitlePosition(leftIndent: Boolean) {
        val rl = singleTitle.parent as FrameLayout
        val layoutParams = rl.layoutParams as RelativeLayout.LayoutParams
        val params = singleTitle.layoutParams as FrameLayout.LayoutParams
        if (!leftIndent) { // Center align the single title
            var screenWidth = ViewUtils.getScreenWidth()
            params.gravity = Gravity.CENTER_HORIZONTAL or Gravity.CENTER_VERTICAL
            singleTitle.gravity = Gravity.CENTER_HORIZONTAL or Gravity.CENTER_VERTICAL
            rl.setPadding(ResourceUtils.getDimensionPixelSize(R.dimen.padding_side), 0,
                ResourceUtils.getDimensionPixelSize(R.dimen.padding_side), 0)
            // A rule value of 0 removes the END_OF/START_OF anchors, so the container is no longer
            // boxed in between the icons and can centre over the full width.
            layoutParams.addRule(RelativeLayout.END_OF, 0)
            layoutParams.addRule(RelativeLayout.START_OF, 0)
            layoutParams.addRule(RelativeLayout.CENTER_HORIZONTAL)

            // The side views may not have been laid out yet, so they are measured here:
            // UNSPECIFIED width lets each report its natural width, and the height is pinned to
            // the action bar height.
            val widthSpec = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED)
            val heightSpec = View.MeasureSpec.makeMeasureSpec(
                ResourceUtils.getDimensionPixelSize(R.dimen.actionbar_primary_height), View.MeasureSpec.EXACTLY)
            leftIconContainer.measure(widthSpec, heightSpec)
            actionButton.measure(widthSpec, heightSpec)
            iconMenuItemContainer.measure(widthSpec, heightSpec)
            val leftWidth = leftIconContainer.measuredWidth
            // A GONE view takes no space, so it counts as zero width and skips its reduction block
            // below.
            val rightButtonWidth = if (actionButton.visibility == View.GONE) 0 else actionButton.measuredWidth
            val rightIconWidth = if (iconMenuItemContainer.visibility == View.GONE) 0 else iconMenuItemContainer.measuredWidth

            // Subtracts twice the wider side so the centred title stays symmetric. Example with
            // screen 1080, left 144, button 200 and padding_medium of 16: 144 > 216 is false, so
            // the width becomes 1080 − (16 + 400) = 664.
            if (rightButtonWidth != 0) {
                if (leftWidth > rightButtonWidth + ResourceUtils.getDimensionPixelSize(R.dimen.padding_medium)) {
                    screenWidth -= leftWidth * 2
                } else {
                    screenWidth -= ResourceUtils.getDimensionPixelSize(R.dimen.padding_medium) + rightButtonWidth * 2
                }
            }

            // This check is independent of the button check, so if both the button and the icon
            // container are visible, both reductions are applied.
            if (rightIconWidth != 0) {
                if (leftWidth > rightIconWidth + ResourceUtils.getDimensionPixelSize(R.dimen.padding_medium)) {
                    screenWidth -= leftWidth * 2
                } else {
                    screenWidth -= ResourceUtils.getDimensionPixelSize(R.dimen.padding_medium) + rightIconWidth * 2
                }
            }
            // The width is an absolute pixel value, so it is only right for the visibilities
            // measured above and has to be recomputed whenever they change.
            layoutParams.width = screenWidth
        } else { // Title has indent
            params.gravity = Gravity.START
            rl.setPaddingRelative(ResourceUtils.getDimensionPixelSize(R.dimen.padding_side),
                0, 0, 0)
            layoutParams.addRule(RelativeLayout.CENTER_HORIZONTAL, 0)
            layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT
            layoutParams.addRule(RelativeLayout.END_OF, leftIconContainer.id)
            layoutParams.addRule(RelativeLayout.START_OF, menuItemsFrameLayout.id)
        }
        // Assigning the params back triggers a new layout pass, so the changed rules and width
        // take effect.
        rl.layoutParams = layoutParams
    }

    /**
     * Null or empty strings are skipped, so setting a title, subtitle or action to null or ""
     * leaves the previous text on screen instead of clearing it. The left icon glyph comes from a
     * string resource chosen by leftIconType.
     */
    fun refreshViews() {
        if (!TextUtils.isEmpty(titleString)) singleTitle.text = titleString
        if (!TextUtils.isEmpty(titleString)) toolbarTitle.text = titleString
        if (!TextUtils.isEmpty(subtitleString)) toolbarSubtitle.text = subtitleString
        if (!TextUtils.isEmpty(actionString)) actionButton.text = actionString
        setTextIfNotEmpty(firstActionIcon, firstActionIconFontSource)
        setTextIfNotEmpty(secondActionIcon, secondActionIconFontSource)
        // Both views go through disableAccessibility first. Only the back and cross branches then
        // apply the back description to the container, so the menu types and the transparent type
        // stay with accessibility disabled.
        AccessibilityUtils.disableAccessibility(leftIconContainer)
        AccessibilityUtils.disableAccessibility(leftIcon)
        when (leftIconType) {
            LEFT_ICON_BACK -> { //Back icon
                setTextIfNotEmpty(leftIcon, ResourceUtils.getString(R.string.icon_font_back))
                if (context != null && context.applicationContext != null &&
                    context.applicationContext.resources.configuration.layoutDirection == View.LAYOUT_DIRECTION_RTL) {
                    // In right-to-left layouts the back glyph is turned 180° so it points the
                    // other way.
                    leftIcon.rotation = 180f
                }
                AccessibilityUtils.setToolbarBackDescription(leftIconContainer)
                leftIconContainer.visibility = View.VISIBLE
            }
            LEFT_ICON_CROSS -> {
                setTextIfNotEmpty(leftIcon, ResourceUtils.getString(R.string.icon_font_cross))
                AccessibilityUtils.setToolbarBackDescription(leftIconContainer)
                leftIconContainer.visibility = View.VISIBLE
            }
            LEFT_ICON_TRANSPARENT -> {
                // No glyph is set for this type; the container is just hidden.
                leftIconContainer.visibility = View.GONE
            }
            LEFT_ICON_MENU -> {
                setTextIfNotEmpty(leftIcon, ResourceUtils.getString(R.string.icon_font_menu_thick))
                leftIconContainer.visibility = View.VISIBLE
            }
            // Handled exactly like LEFT_ICON_MENU in this method.
            LEFT_ICON_MENU_NO_TRAY -> {
                setTextIfNotEmpty(leftIcon, ResourceUtils.getString(R.string.icon_font_menu_thick))
                leftIconContainer.visibility = View.VISIBLE
            }
        }
    }

    /**
     * Reads by fixed index from ZMultiTagStyleables.toolbarAttrs, so the indices must match that
     * array's order. Boolean defaults are indent true, left icon visible true, and dual title
     * false.
     */
    fun readAttributes(context: Context, set: AttributeSet?) {
        val arr = context.obtainStyledAttributes(set, ZMultiTagStyleables.toolbarAttrs)

        titleString = arr.getString(9)
        subtitleString = arr.getString(8)
        actionString = arr.getString(0)
        arr.getString(3)
        firstActionIconFontSource = arr.getString(2)
        secondActionIconFontSource = arr.getString(6)
        titleLeftIndent = arr.getBoolean(7, true)
        leftIconVisible = arr.getBoolean(5, true)
        isDualTitle = arr.getBoolean(1, false)

        // Integers 0 to 8 follow the enum's declaration order, and anything else falls back to
        // defaultToolBarType. For example, 8 gives NEW_WHITE_TOOLBAR and 12 gives
        // SINGLE_TITLE_NO_ACTION.
        toolBarType = when (arr.getInt(10, 0)) {
            0 -> ToolBarType.SINGLE_TITLE_NO_ACTION
            1 -> ToolBarType.SINGLE_TITLE_TEXT_ACTION
            2 -> ToolBarType.SINGLE_TITLE_ICON_ACTION
            3 -> ToolBarType.SINGLE_TITLE_DUAL_ICON_ACTION
            4 -> ToolBarType.DUAL_TITLE_NO_ACTION
            5 -> ToolBarType.DUAL_TITLE_TEXT_ACTION
            6 -> ToolBarType.DUAL_TITLE_ICON_ACTION
            7 -> ToolBarType.DUAL_TITLE_DUAL_ICON_ACTION
            8 -> ToolBarType.NEW_WHITE_TOOLBAR
            else -> defaultToolBarType
        }

        // 0 and any unknown value both give LEFT_ICON_BACK.
        leftIconType = when (arr.getInt(4, 0)) {
            1 -> LEFT_ICON_CROSS
            2 -> LEFT_ICON_TRANSPARENT
            3 -> LEFT_ICON_MENU
            4 -> LEFT_ICON_MENU_NO_TRAY
            else -> LEFT_ICON_BACK
        }
        // The TypedArray must not be used after recycle, so every read happens above.
        arr.recycle()
    }

    /**
     * The container is first made visible and then set from leftIconVisible at the end, so the
     * flag decides its final state. This method also sets isDualTitle to false.
     */
    fun showSingleTitleLayout() {
        setTitlePosition(titleLeftIndent)
        dualTitleContainer.visibility = View.GONE
        singleTitle.visibility = View.VISIBLE
        singleTitleContainer.visibility = View.VISIBLE
        leftIconContainer.visibility = View.VISIBLE
        toolbarTitle.visibility = View.GONE
        toolbarSubtitle.visibility = View.GONE
        isDualTitle = false
        dualTitleDropdown.visibility = View.GONE
        leftIconContainer.visibility = if (leftIconVisible) View.VISIBLE else View.GONE
    }

    /**
     * Does not set isDualTitle or call setTitlePosition; applyToolBarType sets the flag after
     * calling this.
     */
    fun showDualTitleLayout() {
        leftIconContainer.visibility = if (leftIconVisible) View.VISIBLE else View.GONE
        singleTitle.visibility = View.GONE
        toolbarTitle.visibility = View.VISIBLE
        toolbarSubtitle.visibility = View.VISIBLE
        dualTitleDropdown.visibility = View.VISIBLE
        dualTitleContainer.visibility = View.VISIBLE
        singleTitleContainer.visibility = View.GONE
    }

    fun initViews() {
        // Without this, a second initViews call would inflate a duplicate layout inside the
        // toolbar.
        removeAllViews() // the whole layout is inflated again below
        // The height comes from the action bar dimension, read through ResourceUtils.context
        // rather than this view's context.
        layoutParams = RelativeLayout.LayoutParams(
            LayoutParams.MATCH_PARENT,
            ResourceUtils.context.resources.getDimension(R.dimen.actionbar_primary_height).toInt()
        )
        // Inflates with attachToRoot true, so the layout's views become children of this
        // RelativeLayout.
        LayoutInflater.from(context).inflate(R.layout.ztoolbar, this, true)

        leftIcon = findViewById(R.id.left_icon)

        singleTitle = findViewById(R.id.single_title)
        toolbarTitle = findViewById(R.id.toolbar_title)
        toolbarSubtitle = findViewById(R.id.toolbar_subtitle)

        firstActionIcon = findViewById(R.id.action_one)
        secondActionIcon = findViewById(R.id.action_two)
        actionButton = findViewById(com.razorpay.R.id.action_text)

        dualTitleContainer = findViewById(R.id.dual_title_container)
        singleTitleContainer = findViewById(R.id.single_title_container)
        dualTitleDropdown = findViewById(R.id.dual_title_dropdown)
        leftIconContainer = findViewById(R.id.left_icon_container)
        toolbarBackground = findViewById(R.id.toolbar_background)
        iconMenuItemContainer = findViewById(R.id.icon_menu_item_container)
        menuItemsFrameLayout = findViewById(R.id.menu_items_frame_layout)

        findViewById<View>(R.id.toolbar_overlay)

        titleTextSwitcher = findViewById(R.id.title_text_switcher)
        // New titles slide in from the bottom and the old ones slide out at the top.
        titleTextSwitcher.setInAnimation(context, R.anim.slide_in_bottom)
        titleTextSwitcher.setOutAnimation(context, R.anim.slide_out_top)
        setBackgroundColorAccordingToType(toolBarType)

        // refreshViews runs before applyToolBarType so that the leftIconVisible rule applied by
        // the layout methods wins over the VISIBLE that refreshViews sets on the left icon
        // container.
        refreshViews()

        applyToolBarType()
    }

    /**
     * Each branch sets only some of the action views, so views a branch leaves alone keep their
     * earlier state when switching types. For example, SINGLE_TITLE_NO_ACTION hides both icons but
     * leaves iconMenuItemContainer's visibility unchanged.
     */
    fun applyToolBarType() {
        when (toolBarType) {
            ToolBarType.SINGLE_TITLE_NO_ACTION -> {
                showSingleTitleLayout()
                actionButton.visibility = View.GONE
                firstActionIcon.visibility = View.GONE
                secondActionIcon.visibility = View.GONE
                isDualTitle = false
            }
            ToolBarType.SINGLE_TITLE_TEXT_ACTION -> {
                showSingleTitleLayout()
                iconMenuItemContainer.visibility = View.GONE
                actionButton.visibility = View.VISIBLE
                isDualTitle = false
            }
            // The icon-action types show only the second icon; the first stays hidden.
            ToolBarType.SINGLE_TITLE_ICON_ACTION -> {
                showSingleTitleLayout()
                iconMenuItemContainer.visibility = View.VISIBLE
                actionButton.visibility = View.GONE
                firstActionIcon.visibility = View.GONE
                secondActionIcon.visibility = View.VISIBLE
                isDualTitle = false
            }
            ToolBarType.DUAL_TITLE_NO_ACTION -> {
                showDualTitleLayout()
                actionButton.visibility = View.GONE
                firstActionIcon.visibility = View.GONE
                secondActionIcon.visibility = View.GONE
                isDualTitle = true
            }
            ToolBarType.DUAL_TITLE_TEXT_ACTION -> {
                showDualTitleLayout()
                iconMenuItemContainer.visibility = View.GONE
                actionButton.visibility = View.VISIBLE
                isDualTitle = true
            }
            ToolBarType.DUAL_TITLE_ICON_ACTION -> {
                showDualTitleLayout()
                iconMenuItemContainer.visibility = View.VISIBLE
                actionButton.visibility = View.GONE
                firstActionIcon.visibility = View.GONE
                secondActionIcon.visibility = View.VISIBLE
                isDualTitle = true
            }
            ToolBarType.DUAL_TITLE_DUAL_ICON_ACTION -> {
                showDualTitleLayout()
                showIconActions()
                isDualTitle = true
            }
            // Laid out the same way as SINGLE_TITLE_DUAL_ICON_ACTION; the only difference between
            // them is the background colour picked in setBackgroundColorAccordingToType.
            ToolBarType.NEW_WHITE_TOOLBAR -> {
                showSingleTitleLayout()
                showIconActions()
                isDualTitle = false
            }
            ToolBarType.SINGLE_TITLE_DUAL_ICON_ACTION -> {
                showSingleTitleLayout()
                showIconActions()
                isDualTitle = false
            }
        }

        // showSingleTitleLayout already positioned the title, but that happened before the branch
        // set the action views. Running setTitlePosition again here measures the final
        // visibilities, so the centred width is correct.
        dualTitleDropdown.visibility = if (isDualTitle) View.VISIBLE else View.GONE
        if (!isDualTitle) setTitlePosition(titleLeftIndent)
    }

    /**
     * Showing both icons hides the text button, so the two kinds of action never appear together
     * through this path.
     */
    fun showIconActions() {
        iconMenuItemContainer.visibility = View.VISIBLE
        actionButton.visibility = View.GONE
        firstActionIcon.visibility = View.VISIBLE
        secondActionIcon.visibility = View.VISIBLE
    }

    /**
     * Re-running the title indent re-applies the whole type, which recomputes the centred title
     * width for the new button text.
     */
    fun setActionString(actionString: CharSequence?) {
        this.actionString = actionString
        refreshViews()
        setTitleLeftIndent(titleLeftIndent)
    }

    fun setActionStringClickListener(listener: View.OnClickListener?) {
        actionButton.setOnClickListener(listener)
    }

    fun setActionStringColor(color: Int) {
        actionButton.setTextColor(color)
    }

    /**
     * The title width is not recalculated here, and the next applyToolBarType call resets this
     * visibility from the type.
     */
    fun setActionStringVisibility(visible: Boolean) {
        actionButton.visibility = if (visible) View.VISIBLE else View.GONE
    }

    /**
     * Changes the alpha of the toolbarBackground child, not the toolbar's own background that
     * setCustomToolbarColor paints.
     */
    fun setBackgroundAlpha(alpha: Float) {
        toolbarBackground.alpha = alpha
    }

    fun setCustomBackgroundColor(color: Int) {
        toolbarBackground.setBackgroundColor(color)
    }

    /**
     * Each icon has its own try block, so a failure on one is logged and the other two still get
     * the background.
     */
    fun setCustomFeedbackForActions(resId: Int) {
        try {
            leftIcon.setBackgroundResource(resId)
        } catch (e: Exception) {
            ResourceUtils.logException(e)
        }
        try {
            firstActionIcon.setBackgroundResource(resId)
        } catch (e: Exception) {
            ResourceUtils.logException(e)
        }
        try {
            secondActionIcon.setBackgroundResource(resId)
        } catch (e: Exception) {
            ResourceUtils.logException(e)
        }
    }

    /**
     * Paints the toolbar view itself, which sits behind toolbarBackground.
     */
    fun setCustomToolbarColor(color: Int) {
        setBackgroundColor(color)
    }

    fun setDualTitleContainerClickable(clickable: Boolean) {
        dualTitleContainer.isClickable = clickable
    }

    /**
     * The "dummy view" here is toolbarBackground.
     */
    fun setDummyViewVisibility(visibility: Int) {
        toolbarBackground.visibility = visibility
    }

    fun setFirstActionAlpha(alpha: Float) {
        firstActionIcon.alpha = alpha
    }

    fun setFirstActionIconFontSource(source: String?) {
        firstActionIconFontSource = source
        refreshViews()
    }

    fun setFirstIconVisibility(visible: Boolean) {
        firstActionIcon.visibility = if (visible) View.VISIBLE else View.GONE
    }

    fun setLeftIconAlpha(alpha: Float) {
        leftIcon.alpha = alpha
    }

    fun setLeftIconColor(color: Int) {
        leftIcon.setTextColor(color)
    }

    fun setLeftIconSize(size: Float) {
        leftIcon.textSize = size
    }

    /**
     * The constants are private, so callers pass raw ints 0 to 4. refreshViews makes the container
     * visible for back, cross and menu whatever leftIconVisible says, until the next
     * applyToolBarType.
     */
    fun setLeftIconType(type: Int) {
        leftIconType = type
        refreshViews()
    }

    /**
     * Re-applies the type because the layout methods are what turn leftIconVisible into a
     * visibility.
     */
    fun setLeftIconVisible(visible: Boolean) {
        leftIconVisible = visible
        applyToolBarType()
    }

    fun setOnDualTitleContainerClickListener(listener: View.OnClickListener?) {
        dualTitleContainer.setOnClickListener(listener)
    }

    fun setOnFirstActionClickListener(listener: View.OnClickListener?) {
        firstActionIcon.setOnClickListener(listener)
    }

    /**
     * A tap on the container puts the icon's ripple or state-list background into the pressed
     * state, posts a DeferredViewAction on the clicking thread's Handler to run after 200 ms, and
     * then calls the listener. Any other background type only gets the listener call.
     */
    fun setOnLeftIconClickListener(listener: View.OnClickListener) {
        try {
            // container click listener; briefly shows the left icon's pressed state
            leftIconContainer.setOnClickListener { v ->
                when (val drawable = leftIcon.background) {
                    is RippleDrawable -> {
                        drawable.setState(intArrayOf(android.R.attr.state_pressed, android.R.attr.state_enabled))
                        Handler().postDelayed(DeferredViewAction(1, drawable), 200)
                    }
                    is StateListDrawable -> {
                        drawable.setState(intArrayOf(android.R.attr.state_pressed, android.R.attr.state_enabled))
                        Handler().postDelayed(DeferredViewAction(1, drawable), 200)
                    }
                }
                listener.onClick(v)
            }
        } catch (e: Exception) {
            ResourceUtils.logException(e)
        }

        // icon click listener
        try {
            // A tap on the icon itself goes straight to the listener, without the pressed-state
            // step above.
            leftIcon.setOnClickListener(listener)
        } catch (e: Exception) {
            ResourceUtils.logException(e)
        }
    }

    fun setOnSecondActionClickListener(listener: View.OnClickListener?) {
        secondActionIcon.setOnClickListener(listener)
    }

    fun setSecondActionAlpha(alpha: Float) {
        secondActionIcon.alpha = alpha
    }

    fun setSecondActionIconFontSource(source: String?) {
        secondActionIconFontSource = source
        refreshViews()
    }

    fun setSecondActionVisibility(visibility: Int) {
        secondActionIcon.visibility = visibility
    }

    /**
     * Enabling draws a black shadow with radius 1 offset 1 pixel down; a zero radius turns the
     * shadow off.
     */
    fun setSingleTitleShadow(enabled: Boolean) {
        if (enabled) {
            singleTitle.setShadowLayer(1F, 0F, 1F, Color.BLACK)
        } else {
            singleTitle.setShadowLayer(0F, 0F, 0F, Color.TRANSPARENT)
        }
    }

    fun setSubtitleString(subtitle: String?) {
        subtitleString = subtitle
        refreshViews()
    }

    fun setSubtitleStringColor(color: Int) {
        toolbarSubtitle.setTextColor(color)
    }

    /**
     * Sets the alpha on both title views and the switcher, and also on the switcher's current
     * child when one exists.
     */
    fun setTitleAlpha(alpha: Float) {
        singleTitle.alpha = alpha
        toolbarTitle.alpha = alpha
        titleTextSwitcher.alpha = alpha

        if (titleTextSwitcher.currentView != null) titleTextSwitcher.currentView.alpha = alpha
    }

    fun setTitleLeftIndent(indent: Boolean) {
        titleLeftIndent = indent
        applyToolBarType()
    }

    /**
     * Null or empty titles are ignored by refreshViews, so this cannot clear the title.
     */
    fun setTitleString(title: String?) {
        titleString = title
        refreshViews()
    }

    fun setToolBarType(type: ToolBarType) {
        toolBarType = type
        applyToolBarType()
    }

    fun setToolbarIconsColor(color: Int) {
        firstActionIcon.setTextColor(color)
        secondActionIcon.setTextColor(color)
        leftIcon.setTextColor(color)
    }

    /**
     * The action button always gets brandColor; the color argument is not applied to it.
     */
    fun setToolbarTextColor(color: Int) {
        toolbarTitle.setTextColor(color)
        singleTitle.setTextColor(color)
        actionButton.setTextColor(context.resolveThemeColor(R.attr.brandColor))
    }

    /**
     * f works as a fade fraction. Any value other than exactly 1 gives a transparent toolbar,
     * shows toolbarBackground, and blends the icon colour from sushi_white at 0 toward
     * sushi_black. At exactly 1 the toolbar gets the window background colour, icons get the
     * primary text colour, and toolbarBackground is hidden.
     */
    fun setUpNewObservableToolbar(f: Float) {
        val alpha = f
        if (alpha != 1f) {
            visibility = View.VISIBLE
            val transparentColor = ResourceUtils.getColor(R.color.color_transparent)
            val defaultIconColor = ResourceUtils.getColor(R.color.sushi_white)
            val finalIconColor = ResourceUtils.getColor(R.color.sushi_black)

            setCustomToolbarColor(transparentColor)
            val evaluator = ArgbEvaluator()
            // ArgbEvaluator.evaluate returns Any, so the blended colour is cast back to Int.
            setToolbarIconsColor(evaluator.evaluate(alpha, defaultIconColor, finalIconColor) as Int)
            setDummyViewVisibility(View.VISIBLE)
        } else {
            setDummyViewVisibility(View.GONE)
            setCustomToolbarColor(ViewUtils.getWindowBackgroundColor(context))
            setToolbarIconsColor(ViewUtils.getTextColorPrimary(context))
        }
        // In both branches the title and the background alpha follow f, so at 1 both are fully
        // opaque.
        setTitleAlpha(alpha)
        setBackgroundAlpha(alpha)
    }

    companion object {
        @JvmField
        val defaultToolBarType = ToolBarType.SINGLE_TITLE_NO_ACTION

        /**
         * These values match the raw ints that readAttributes maps and that setLeftIconType
         * accepts.
         */
        private const val LEFT_ICON_BACK = 0
        private const val LEFT_ICON_CROSS = 1
        private const val LEFT_ICON_TRANSPARENT = 2
        private const val LEFT_ICON_MENU = 3
        private const val LEFT_ICON_MENU_NO_TRAY = 4

        /**
         * Null or empty text leaves the view's current text unchanged; refreshViews relies on this
         * for the icon glyphs.
         */
        @JvmStatic
        fun setTextIfNotEmpty(textView: ZIconFontTextView, text: String?) {
            if (!TextUtils.isEmpty(text)) {
                textView.text = text
            }
        }
    }
}
