/*
 * Builds a rounded, bordered and elevated pill around one centered ZCustomSwitch, which is added
 * as a child while the view's properties initialise. setData stores the bound value, sets
 * elevation and shadow colors, calls setupToggleSwitch, sets the enabled state and fills
 * cornerRadii. setupToggleSwitch acts only on a non-null FilterItem, running setupSwitchUI and
 * then setupClickData. setupSwitchUI styles the pill background and both inner Switch widgets, and
 * picks the track color from the item's selection state. setupClickData gives the pill and the
 * switch one shared click listener.
 */
package com.zomato.android.zcommons.filters.pills.view

import android.content.Context
import android.content.res.ColorStateList
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Path
import android.graphics.Rect
import android.graphics.drawable.GradientDrawable
import android.os.Build
import android.util.AttributeSet
import android.view.Gravity
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.core.view.isVisible
import com.calvizo.storeob.R
import com.zomato.android.zcommons.filters.data.FilterObject.FilterItem
import unnamed.ClickActionListener7
import unnamed.ColorUtils
import unnamed.DataBindable
import unnamed.ImageLoadHelper
import unnamed.MathUtils
import unnamed.ResourceUtils
import unnamed.SwitchImageCallback
import unnamed.TogglePillDataImpl
import unnamed.ViewCallbacks
import unnamed.getColorFromData
import unnamed.resolveColorData
import unnamed.setOutlineShadowColors
import unnamed.setShapeBackgroundDefault
import unnamed.setViewGravity
import unnamed.toPixelsSystem

class TogglePillView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : FrameLayout(context, attrs), ViewCallbacks, DataBindable<TogglePillDataImpl> {

    /**
     * Last value passed to setData; the enabled and clickable expressions only test it for null.
     */
    private var data: TogglePillDataImpl? = null
    /**
     * Used as the left padding of both inner switches in setupSwitchUI.
     */
    private val paddingStart = ResourceUtils.getDimensionPixelOffset(R.dimen.dimen_10)
    private val paddingEnd = ResourceUtils.getDimensionPixelOffset(R.dimen.sushi_spacing_macro)
    /**
     * Shared by the pill background shape and every entry of cornerRadii.
     */
    private val cornerRadius: Float = resources.getDimension(R.dimen.dimen_10)

    /**
     * Property initialisers run in declaration order, so the paddings and radius above exist
     * before this child is built and added.
     */
    private val switchView = ZCustomSwitch(context, attrs).apply {
        // ZCustomSwitch's own init assigns layoutParams, so they are non-null here and are only
        // resized to WRAP_CONTENT.
        val defaultLayoutParams = this@apply.layoutParams
        defaultLayoutParams.width = ViewGroup.LayoutParams.WRAP_CONTENT
        defaultLayoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT

        this@TogglePillView.addView(this)
        setViewGravity(this, Gravity.CENTER)
    }

    /**
     * Eight floats, one x/y radius pair for each of the four corners; setData fills them.
     */
    private val cornerRadii = floatArrayOf(0f, 0f, 0f, 0f, 0f, 0f, 0f, 0f)

    init {
        val path = Path()
        val rect = Rect()
        val bgPaint = Paint().apply {
            style = Paint.Style.STROKE
        }
    }

    private fun setupClickData(data: FilterItem) {
        val clickActionListener = ClickActionListener7(null, data, null, 0)
        setOnClickListener(clickActionListener)
        switchView.setOnClickListener(clickActionListener)
        // The bound data carries no disabled flag, so the switch stays clickable
        switchView.setSwitchClickable(this.data?.let { null as Boolean? } != true)
    }

    /**
     * Called only through setupToggleSwitch, which returns early for null, so item is non-null in
     * practice.
     */
    private fun setupSwitchUI(item: FilterItem?) {
        val context = context

        // Falls back to transparent when colorConfig or bgColor is missing or does not resolve to
        // a color.
        val bgColor = getColorFromData(context, item?.colorConfig?.bgColor)
            ?: ResourceUtils.getColor(R.color.color_transparent)
        val cornerRadius = cornerRadius

        val borderColor = getColorFromData(context, item?.colorConfig?.borderColor)
            ?: ResourceUtils.getColor(R.color.sushi_grey_200)
        val borderThickness = ResourceUtils.getDimensionPixelSize(R.dimen.dimen_point_seven)
        setShapeBackgroundDefault(
            color = bgColor,
            cornerRadius = cornerRadius,
            borderColor = borderColor,
            borderThickness = borderThickness
        )

        switchView.isVisible = true
        // The value always exists, so the let below always sets both switch heights.
        val switchHeight: Int? = switchView.resources.getDimensionPixelOffset(R.dimen.size_33)
        val secondarySwitch = switchView.secondarySwitch
        val primarySwitch = switchView.primarySwitch
        with(switchView) {
            switchHeight?.let { height ->
                primarySwitch?.layoutParams?.height = height
                secondarySwitch?.layoutParams?.height = height
            }
            val minWidth = resources.getDimensionPixelOffset(R.dimen.sushi_spacing_alone)

            setSwitchWidth(minWidth)
            val paddingLeft = this@TogglePillView.paddingStart + 0
            val paddingRight = this@TogglePillView.paddingEnd + 0
            secondarySwitch?.setPadding(paddingLeft, 0, paddingRight, 0)
            primarySwitch?.setPadding(paddingLeft, 0, paddingRight, 0)
        }

        // Yields null only for a null item; otherwise the block ends in a statement and yields
        // Unit.
        val switchColor = item?.let {

            switchView.setState(it.isSelected)

            // A selected item uses its resolved selectedColor, or red when that does not resolve;
            // an unselected item uses grey_200. The color becomes the secondary switch's track
            // fill.
            val color = if (it.isSelected) {
                resolveColorData(switchView.context, it.selectedColor) ?: switchView.resources.getColor(
                    R.color.sushi_red_500
                )
            } else {
                switchView.resources.getColor(R.color.sushi_grey_200)
            }

            val colorList = ColorStateList.valueOf(color)
            val imageData = it.thumbImage
            val thumbResId = R.dimen.sushi_spacing_extra
            val thumbPillHeight = switchView.resources.getDimensionPixelOffset(thumbResId)
            val trackTint = ColorStateList.valueOf(switchView.resources.getColor(R.color.color_transparent))
            // Makes the primary switch's own track transparent; trackTintList exists only from API
            // 23.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) primarySwitch?.trackTintList = trackTint

            // Thumb size comes from the image height in pixels, or from sushi_spacing_extra. Twice
            // the border width is subtracted: 40 px with a 2f border gives 40 - 4 = 36.
            val thumbWidth = imageData?.height?.toPixelsSystem() ?: thumbPillHeight
            val resizeWidth = (thumbWidth - (((imageData?.border?.width ?: 0f) * 2f).toInt()))
            // Loads the thumb image; the callback applies it to the switch
            ImageLoadHelper.preloadImage(
                null,
                imageData?.url,
                0,
                MathUtils.roundToInt(thumbPillHeight * 1.0f),
                thumbPillHeight,
                SwitchImageCallback(switchView, resizeWidth, imageData)
            )
            // Passed as the thumb height with ratio 1 and no drawable, so the secondary switch
            // gets an empty transparent square thumb of this size.
            val trackWidth = switchView.resources.getDimensionPixelOffset(R.dimen.sushi_spacing_macro)
            // Used as the track's corner radius, which rounds its ends.
            val trackPillHeight = switchView.resources.getDimension(R.dimen.sushi_spacing_nano)
            val trackDrawable = GradientDrawable().apply {
                setColor(colorList)
                setCornerRadius(trackPillHeight)
            }
            secondarySwitch?.trackDrawable = trackDrawable

            switchView.setThumbFromDrawable(secondarySwitch, null, trackWidth, 1f)

            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) secondarySwitch?.thumbTintList =
                ColorStateList.valueOf(switchView.resources.getColor(R.color.color_transparent))

        }

        // Hides the switch again when no item was given, undoing the visibility set above.
        if(switchColor == null) {
            switchView.isVisible = false
        }
    }

    private fun setupToggleSwitch(item: FilterItem?) {
        if (item == null) return
        setupSwitchUI(item)

        setupClickData(item)
    }

    override fun onDrawForeground(canvas: Canvas) {
        super.onDrawForeground(canvas)
    }

    override fun onShow() {}
    override fun onHide() {}

    override fun setData(data: TogglePillDataImpl?) {
        this.data = data

        // Elevation plus grey_700 shadow colors give the pill its raised look.
        elevation = resources.getDimensionPixelOffset(R.dimen.size_3).toFloat()
        setOutlineShadowColors(
            ambientShadowColor = ColorUtils.getColor(context, R.color.sushi_grey_700),
            spotShadowColor = ColorUtils.getColor(context, R.color.sushi_grey_700)
        )

        // With null, setupToggleSwitch returns at once, so this call applies no switch styling and
        // no click listener.
        setupToggleSwitch(null)
        // The bound data carries no disabled flag, so both views stay enabled
        this.isEnabled = this.data?.let { null as Boolean? } != true
        switchView.isEnabled = this.data?.let { null as Boolean? } != true

        // Each pass writes one index in each half of the array: pass 0 sets [0] and [4], and pass
        // 3 sets [3] and [7]. After four passes all eight entries equal cornerRadius.
        repeat(4) {
            cornerRadii[it + 4] = cornerRadius
            cornerRadii[it] = cornerRadius
        }
    }
}
