/*
 * Shows a checkbox pill: an icon at the top start, a checkbox at the top end and a two-line title
 * along the bottom, inside a rounded, elevated card. The init block builds the child views before
 * looking them up by id. setData stores the data, binds the title and icon, and then configures
 * the checkbox. The background depends on whether the checkbox is disabled or checked, and tapping
 * the pill reports the item's tracking data.
 */
package com.zomato.ui.lib.organisms.snippets.instructions.v2.view

import android.content.Context
import android.content.res.ColorStateList
import android.text.TextUtils
import android.util.AttributeSet
import android.util.TypedValue
import android.view.Gravity
import android.widget.FrameLayout
import com.calvizo.storeob.R
import com.zomato.ui.atomiclib.atom.ZCheckBox
import com.zomato.ui.atomiclib.atom.ZIconFontTextView
import com.zomato.ui.atomiclib.atom.ZTextView
import com.zomato.ui.atomiclib.data.text.ZTextData
import com.zomato.ui.atomiclib.uitracking.BaseTrackingData
import com.zomato.ui.lib.data.checkbox.ImageTextCheckBox3Data
import unnamed.CheckboxPillListener
import unnamed.ColorUtils
import unnamed.ResourceUtils2
import unnamed.bindIconData
import unnamed.bindMarkdownTextDefaults
import unnamed.getColorFromData
import unnamed.resolveThemeColor
import unnamed.setOutlineShadowColors
import unnamed.setRippleBackground
import unnamed.setShapeBackgroundDefault

class CheckboxInstructionPillView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : FrameLayout(context, attrs, defStyleAttr) {
    var currentData: ImageTextCheckBox3Data? = null
    /**
     * These three fields are filled in init from the children that setView creates. They are null
     * only if no child has the matching id.
     */
    private val iconView: ZIconFontTextView?
    private val checkBox: ZCheckBox?
    private val titleView: ZTextView?

    private val marginOuter = resources.getDimensionPixelOffset(R.dimen.sushi_spacing_base)
    private val cornerRadius = resources.getDimension(R.dimen.sushi_spacing_extra)
    /**
     * Eight copies of cornerRadius, one x and one y radius per corner, for the ripple backgrounds.
     * The disabled shape background takes the single cornerRadius.
     */
    private val cornerRadii = FloatArray(8) { cornerRadius }
    private val marginSmall = resources.getDimensionPixelSize(R.dimen.sushi_spacing_femto)
    private val checkboxTopMargin = resources.getDimensionPixelSize(R.dimen.sushi_spacing_mini)
    private val backgroundColor = resources.getColor(R.color.sushi_grey_100)
    private val iconColor = resources.getColor(R.color.sushi_grey_500)
    private val accentColor: Int = context.resolveThemeColor(R.attr.themeColor500)
    private val fillColor = resources.getColor(R.color.sushi_white)
    private val strokeWidth: Float = resources.getDimension(R.dimen.dimen_point_five)
    private val borderWidth: Int = resources.getDimensionPixelOffset(R.dimen.sushi_spacing_pico)
    private val iconTextSize = 20f

    val listener: Listener?
        get() = null

    /**
     * Runs after the property initializers declared above it, so the margin and color values are
     * ready when setView uses them. setView must come before the findViewById calls, because the
     * children do not exist until it adds them.
     */
    init {
        setView(context)
        iconView = findViewById(com.razorpay.R.id.icon)
        checkBox = findViewById(com.razorpay.R.id.checkbox)
        titleView = findViewById(com.razorpay.R.id.title)
        elevation = resources.getDimension(R.dimen.sushi_spacing_micro)
        setOutlineShadowColors(
            spot = ColorUtils.getColor(context, R.color.sushi_grey_700),
            amb = ColorUtils.getColor(context, R.color.sushi_grey_700),
        )

        setOnClickListener {
            sendTrackingData()
        }
    }

    private fun setCheckBoxButtonTint(checkBox: ZCheckBox) {
        // Uses the data's checkbox color when present and resolvable; otherwise it uses the theme
        // accent.
        val tintColor = currentData?.checkBoxData?.color?.let { context.getColorFromData(it) } ?: accentColor
        val colorStateList =
            ColorStateList(
                arrayOf(intArrayOf()),
                intArrayOf(tintColor),
            )
        checkBox.buttonTintList = colorStateList
    }

    private fun setCheckboxData(data: ImageTextCheckBox3Data) {
        // Detaches the old listener first, so the programmatic isChecked change below does not
        // fire a listener bound to earlier data.
        checkBox?.setOnCheckedChangeListener(null)

        val checkboxData = data.checkBoxData

        if (checkboxData != null) {
            checkBox?.visibility = VISIBLE

            checkBox?.let { setCheckBoxButtonTint(it) }

            val isEnabled = checkboxData.isDisabled != true
            val isChecked = checkboxData.isChecked == true
            // Writes the normalized value back, so a null isChecked becomes false in the data that
            // updateBackground and the listener later read.
            checkboxData.isChecked = isChecked

            checkBox?.isEnabled = isEnabled
            checkBox?.isChecked = isChecked
            checkBox?.isFocusable = isEnabled
            checkBox?.isClickable = isEnabled

            // Reads currentData rather than the data parameter, so setData must assign currentData
            // before calling this method.
            updateBackground()

            // A listener is attached only when the checkbox is enabled, so a disabled box never
            // reports changes.
            if (checkBox?.isEnabled == true) {
                checkBox.setOnCheckedChangeListener(
                    CheckboxPillListener(checkboxData, this),
                )
            }
        } else {
            checkBox?.visibility = GONE
        }
    }

    /**
     * Chooses one of three backgrounds from currentData. A disabled checkbox gets a plain shape
     * with a grey stroke. A checked box gets an accent stroke of borderWidth. Otherwise it gets a
     * grey stroke of truncated strokeWidth. With no data or no checkBoxData, the unchecked style
     * applies.
     */
    fun updateBackground() {
        val isDisabled = currentData?.checkBoxData?.isDisabled == true
        if (isDisabled) {
            setShapeBackgroundDefault(
                bgColor = fillColor,
                cornerRadius = cornerRadius,
                strokeColor = backgroundColor,
                strokeWidth = strokeWidth,
            )
        } else {
            val isChecked = currentData?.checkBoxData?.isChecked == true
            if (isChecked) {
                setRippleBackground(
                    fillColor = fillColor,
                    radii = cornerRadii,
                    strokeColor = accentColor,
                    strokeColorPressed = backgroundColor,
                    strokeWidth = borderWidth,
                )
            } else {
                setRippleBackground(
                    fillColor = fillColor,
                    radii = cornerRadii,
                    strokeColor = backgroundColor,
                    strokeColorPressed = backgroundColor,
                    strokeWidth = strokeWidth.toInt(),
                )
            }
        }
    }

    fun sendTrackingData() {
        // When currentData is null, its tracking list is passed as null. Nothing is reported when
        // getEventTracker() returns null.
        ResourceUtils2.getEventTracker()?.reportSuccess(
            BaseTrackingData.create(currentData?.trackingDataList),
        )
    }

    fun setData(data: ImageTextCheckBox3Data?) {
        // A null argument returns early and leaves the previously bound data and views unchanged.
        val checkData = data ?: return
        currentData = checkData

        titleView?.bindMarkdownTextDefaults(
            ZTextData.create(
                defaultType = 23,
                textData = checkData.titleData,
                colorId = R.color.sushi_grey_900,
                maxLines = 2,
                ellipsize = TextUtils.TruncateAt.END,
            ),
        )
        // Fixes the title at two lines of height, even when the bound text is shorter.
        titleView?.setLines(2)

        iconView?.bindIconData(checkData.leftIcon)
        setCheckboxData(checkData)
    }

    /**
     * Adds the three children with FrameLayout gravities: the icon at the top start, the checkbox
     * at the top end and the full-width title at the bottom start. Their ids are the ones init
     * looks up.
     */
    fun setView(context: Context) {
        val iconView = ZIconFontTextView(context)
        iconView.id = com.razorpay.R.id.icon
        val iconParams =
            LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT).apply {
                gravity = Gravity.START or Gravity.TOP
                setMargins(marginOuter, marginOuter, marginSmall, marginSmall)
            }
        iconView.layoutParams = iconParams
        iconView.setTextColor(iconColor)
        iconView.setTextSize(TypedValue.COMPLEX_UNIT_DIP, iconTextSize)
        addView(iconView)

        val checkBox = ZCheckBox(context)
        checkBox.id = com.razorpay.R.id.checkbox
        val checkboxParams =
            LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT).apply {
                gravity = Gravity.END or Gravity.TOP
                setMargins(marginSmall, checkboxTopMargin, marginSmall, marginOuter)
            }
        checkBox.layoutParams = checkboxParams
        addView(checkBox)

        val titleView = ZTextView(context)
        titleView.id = com.razorpay.R.id.title
        val titleParams =
            LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT).apply {
                setMargins(marginOuter, marginSmall, marginOuter, marginOuter)
                gravity = Gravity.START or Gravity.BOTTOM
            }
        titleView.layoutParams = titleParams
        // The maxWidth cap limits the full-width title, so long text wraps within that width.
        titleView.maxWidth = resources.getDimensionPixelOffset(R.dimen.size_64)
        addView(titleView)
    }

    interface Listener

    companion object {
        const val DEFAULT_VALUE = 0
    }
}
