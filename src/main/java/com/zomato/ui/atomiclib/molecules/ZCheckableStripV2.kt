/*
 * A horizontal strip that shows a title, a subtitle, right-side texts, an optional left image and
 * a right container holding a radio button, a check box or an image. The constructor inflates the
 * layout, picks the control from a styled attribute, tints it, and registers the click and check
 * listeners. The checked state lives in a single field; setChecked and toggle update the typeface,
 * mirror the state onto the control and notify one listener, but only on a real change. setData
 * rebinds the texts and colors, then calls setupRightContainer with no image so the control is
 * back in place, and reapplies the typeface.
 */
package com.zomato.ui.atomiclib.molecules

import android.content.Context
import android.content.res.ColorStateList
import android.graphics.Typeface
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.CompoundButton
import android.widget.FrameLayout
import android.widget.LinearLayout
import com.calvizo.storeob.R
import com.zomato.sushilib.molecules.inputfields.SushiCheckBox
import com.zomato.sushilib.molecules.inputfields.SushiRadioButton
import com.zomato.ui.atomiclib.atom.ZRoundedImageView
import com.zomato.ui.atomiclib.atom.ZTextView
import com.zomato.ui.atomiclib.data.image.ImageData
import com.zomato.ui.atomiclib.data.text.ZTextData
import java.io.Serializable
import unnamed.ColorUtils
import unnamed.IconFontStyleable
import unnamed.StripCheckedListener
import unnamed.StripClickHandler
import unnamed.ClickRouter5
import unnamed.bindImageVisibility
import unnamed.bindMarkdownTextDefaults
import unnamed.getColorFromData
import unnamed.getThemeColor
import unnamed.resolveColorData
import unnamed.resolveThemeColor
import unnamed.setMarginsDefaults
import unnamed.toPixelsSystem

open class ZCheckableStripV2 @JvmOverloads constructor(
    ctx: Context,
    set: AttributeSet? = null,
    i: Int = 0
) : LinearLayout(ctx, set, i, 0), CheckableView {
    /**
     * Source of truth for the checked state; isChecked reads it, and setChecked changes it only
     * when the new value differs.
     */
    private var checked: Boolean = false
    private var onCheckedChangeListener: OnCheckedChangeListener? = null
    /**
     * Starts as a fresh id from View.generateViewId for each instance, and setCheckableId can
     * replace it.
     */
    private var checkableId: Int = View.generateViewId()
    /**
     * Read once from the theme at construction and reused by setColors both here and in setData.
     */
    private val primaryTextColor: Int
    val rightContainer: FrameLayout
    val title: ZTextView
    val subtitle: ZTextView
    val rightTv: ZTextView
    val titleLeftImage: ZRoundedImageView
    val rightTextSubtitle: ZTextView
    /**
     * Stays null when the style attribute is neither 0 nor 1, so every use of it is null-safe.
     */
    var compoundButton: CompoundButton? = null

    init {
        // Accent color used as the control color when styled attribute 1 is absent.
        val themeAccentColor = context.resolveThemeColor(android.R.attr.colorControlActivated)
        val primaryTextColor = context.resolveThemeColor(android.R.attr.textColorPrimary)
        this.primaryTextColor = primaryTextColor
        context.resolveThemeColor(android.R.attr.textColorSecondary)
        // Inflated with attachToRoot true, so the children belong to this layout; the findViewById
        // calls below depend on this order.
        LayoutInflater.from(context).inflate(R.layout.layout_checkable_strip_v2, this, true)
        gravity = 16
        rightContainer = findViewById(R.id.right_container)
        title = findViewById(R.id.title)
        subtitle = findViewById(R.id.subtitle)
        rightTv = findViewById(R.id.right_text)
        titleLeftImage = findViewById(R.id.title_left_image)
        rightTextSubtitle = findViewById(R.id.right_subtext)
        // Read against this view's AttributeSet and default style; the array is recycled only
        // after the last read.
        val obtainStyledAttributes = context.theme.obtainStyledAttributes(set, IconFontStyleable.checkableStripAttrs, i, 0)
        // Attribute index 4 picks the control: 0 gives a radio button, 1 a check box, and any
        // other value no control.
        val integer = obtainStyledAttributes.getInt(4, 0)
        val color = obtainStyledAttributes.getColor(1, themeAccentColor)
        val compoundButton2: CompoundButton? = if (integer == 0) {
            SushiRadioButton(context)
        } else {
            if (integer != 1) {
                null
            } else {
                SushiCheckBox(context)
            }
        }
        this.compoundButton = compoundButton2
        compoundButton2?.setOnCheckedChangeListener(StripCheckedListener(this))
        // The control lives inside rightContainer, so setupRightContainer can later take it out
        // and add the same instance back.
        compoundButton2?.let { rightContainer.addView(it, ViewGroup.LayoutParams(-2, -2)) }
        // controlColor is set on each concrete type separately, so the same index test is repeated
        // with a cast.
        if (integer == 0) {
            val sushiRadioButton = this.compoundButton as? SushiRadioButton
            sushiRadioButton?.controlColor = color
        } else if (integer == 1) {
            val sushiCheckBox = this.compoundButton as? SushiCheckBox
            sushiCheckBox?.controlColor = color
        }
        val isDisabled: Boolean? = null
        if (isDisabled == true) {
            if (isDisabled == true) {
                compoundButton?.isEnabled = false
                setDisabledStateColorForCompoundButton(ColorUtils.getColor(context, R.color.sushi_grey_500))
                isEnabled = false
            } else {
                compoundButton?.isEnabled = true
                val themeColor = context.getThemeColor(R.attr.themeColor500)
                setEnabledStateColorForCompoundButton(themeColor)
                isEnabled = true
            }
        } else {
            compoundButton?.isEnabled = true
            isEnabled = true
        }
        obtainStyledAttributes.recycle()
        setOnClickListener(ClickRouter5(1, this))
        // Sets the first text colors before any data is bound.
        setColors(this.primaryTextColor)
    }


    /**
     * Applies one color to the title, the subtitle and the control's own text; rightTv is not
     * included and is colored separately.
     */
    private fun setColors(i: Int) {
        title.setTextColor(i);
        subtitle.setTextColor(i);
        compoundButton?.setTextColor(i)
    }

    /**
     * The one empty state set matches every state, so the tint is i whether the control is
     * checked, pressed or disabled.
     */
    private fun setDisabledStateColorForCompoundButton(i: Int) {
        val currentButton: CompoundButton = compoundButton ?: return
        val states: Array<IntArray> = arrayOf(intArrayOf())
        val colors: IntArray = intArrayOf(i)
        val colorStateList: ColorStateList = ColorStateList(states, colors)
        currentButton.buttonTintList = colorStateList
    }

    /**
     * Builds the tint the same way as the disabled variant; only the color passed by the caller
     * differs.
     */
    private fun setEnabledStateColorForCompoundButton(i: Int) {
        val currentButton: CompoundButton = compoundButton ?: return
        val states: Array<IntArray> = arrayOf(intArrayOf())
        val colors: IntArray = intArrayOf(i)
        val colorStateList: ColorStateList = ColorStateList(states, colors)
        currentButton.buttonTintList = colorStateList
    }

    /**
     * Non-null data replaces the container's content with an image and removes the strip's click
     * listener. Null data puts the control back, but only when the container is empty or shows an
     * image.
     */
    private fun setupRightContainer(data: ImageData?) {
        when {
            data != null -> {
                rightContainer.removeAllViews()
                val imageView = ZRoundedImageView(context)
                rightContainer.setMarginsDefaults(end = R.dimen.sushi_spacing_base)
                // Size comes from the data through toPixelsSystem; a missing width or height falls
                // back to wrap content.
                val imageWidth = data.width?.toPixelsSystem() ?: ViewGroup.LayoutParams.WRAP_CONTENT
                val imageHeight = data.height?.toPixelsSystem() ?: ViewGroup.LayoutParams.WRAP_CONTENT
                rightContainer.addView(imageView, LayoutParams(imageWidth, imageHeight))
                imageView.bindImageVisibility(data, null)
                // While an image is shown, tapping the strip triggers nothing.
                setOnClickListener(null)
            }

            // Skips the re-add when the control is already the first child, because adding a view
            // that already has a parent throws IllegalStateException. For example, after an image
            // was shown, a call with null removes the image and adds the control back.
            rightContainer.childCount > 0 && rightContainer.getChildAt(0) is ZRoundedImageView
                    || rightContainer.childCount == 0 -> {
                rightContainer.removeAllViews()
                rightContainer.setMarginsDefaults(end = R.dimen.sushi_spacing_femto)
                compoundButton?.let { rightContainer.addView(it, ViewGroup.LayoutParams(-2, -2)) }
                setOnClickListener(StripClickHandler(this, 1))
            }
        }
    }

    /**
     * Bold when checked and normal otherwise; each typeface is derived from the view's current
     * one, so its family is kept.
     */
    fun applyTypeface() {
        val style = if (checked) Typeface.BOLD else Typeface.NORMAL
        title.setTypeface(Typeface.create(title.typeface, style), style)
        rightTv.setTypeface(Typeface.create(rightTv.typeface, style), style)
        compoundButton?.setTypeface(Typeface.create(compoundButton?.typeface, style), style)
    }

    override fun getCheckableId(): Int = checkableId

    final override fun isChecked(): Boolean = checked

    override fun setCheckChangeAllowedListener(listener: SushiCheckBox.CheckChangeAllowedListener?) {
        val checkBox = compoundButton as? SushiCheckBox
        checkBox?.checkChangeAllowedListener = listener
    }

    override fun setCheckableId(id: Int) {
        checkableId = id
    }

    /**
     * For example, with checked false, setChecked(true) bolds the texts, checks the control and
     * notifies with true. A second setChecked(true) returns without doing anything or notifying
     * anyone.
     */
    override fun setChecked(value: Boolean) {
        if (checked != value) {
            checked = value
            applyTypeface()
            // Keeps the visible control in step with the field after the typeface change and
            // before listeners run.
            compoundButton?.isChecked = value
            onCheckedChangeListener?.onCheckedChanged(this, value)
        }
    }

    /**
     * Rebinds the title at size 24 and the subtitle at size 12 with their default colors, then
     * applies the layout for the current texts.
     */
    fun setData(data: StripState?) {
        title.bindMarkdownTextDefaults(
            ZTextData.create(
                24,
                null,
                defaultTextColor = R.color.sushi_black,
            ),
        )
        subtitle.bindMarkdownTextDefaults(
            ZTextData.create(
                12,
                null,
                defaultTextColor = R.color.sushi_grey_700,
            ),
        )
        val isEnabled = false

        val stripCloseColorIconDark = primaryTextColor
        val titleTopMargin = R.dimen.sushi_spacing_femto
        val titleLeftImageContainer = titleLeftImage


        if (isEnabled) {
            titleLeftImageContainer.setVisibility(View.GONE)
            subtitle.setMarginsDefaults(top = R.dimen.sushi_spacing_micro)
            rightTv.bindMarkdownTextDefaults(
                ZTextData.create(
                    14,
                    null,
                    defaultTextColor = R.color.sushi_black,
                ),
            )
            rightTextSubtitle.bindMarkdownTextDefaults(
                ZTextData.create(
                    12,
                    null,
                ),
                View.GONE,
            )
            val isEnabled1 = false
            if (!isEnabled1) {
                setColors(stripCloseColorIconDark)
                rightTv.setTextColor(
                    ColorUtils.getColor(
                        context,
                        R.color.sushi_black,
                    ),
                )
                setEnabledStateColorForCompoundButton(
                    context.getThemeColor(
                        R.attr.themeColor500,
                    ),
                )
            } else {
                val tvColor1: Int =
                    context.resolveColorData(
                        null,
                    ) ?: ColorUtils.getColor(
                        context,
                        R.color.sushi_grey_500,
                    )

                setColors(tvColor1);

                val tvColor2: Int =
                    context.resolveColorData(
                        null,
                    ) ?: ColorUtils.getColor(
                        context,
                        R.color.sushi_grey_500,
                    );
                rightTv.setTextColor(
                    tvColor2,
                )

                val tvColor3: Int =
                    context.getColorFromData(
                        null,
                    ) ?: ColorUtils.getColor(
                        context,
                        R.color.sushi_grey_500,
                    );

                setDisabledStateColorForCompoundButton(
                    tvColor3,
                )
            }
        } else {
            titleLeftImageContainer.bindImageVisibility(null, null)
            // Uses the smaller femto top margin for the subtitle on this path.
            subtitle.setMarginsDefaults(top = R.dimen.sushi_spacing_femto)
            rightTextSubtitle.visibility = View.GONE
            rightTv.bindMarkdownTextDefaults(
                ZTextData.create(
                    12,
                    null,
                    defaultTextColor = R.color.sushi_black,
                ),
            )
            // Resets the title, subtitle and control text to the theme's primary text color.
            setColors(stripCloseColorIconDark)
        }
        // Reads titleLeftImage's visibility after the image was bound above: micro spacing when it
        // is visible, femto otherwise.
        title.setMarginsDefaults(
            top =
                if (titleLeftImage.visibility == View.VISIBLE) {
                    R.dimen.sushi_spacing_micro
                } else {
                    titleTopMargin
                },
        )
        // Passing null routes to the control branch, so the control and the strip's click listener
        // are restored if an image had replaced them.
        setupRightContainer(null)
        // Makes the rebound title and right text match the current checked state.
        applyTypeface()
    }

    override fun setOnCheckedChangeListener(listener: OnCheckedChangeListener?) {
        onCheckedChangeListener = listener
    }

    /**
     * Only true enables the control and gives it the theme tint; false and null both disable it
     * with a grey tint. It toggles isClickable, not isEnabled, on the strip.
     */
    fun setupEnableStatus(isEnabled: Boolean?) {
        if (isEnabled == true) {
            compoundButton?.isEnabled = true
            setEnabledStateColorForCompoundButton(context.getThemeColor(R.attr.themeColor500))
            isClickable = true
        } else {
            compoundButton?.isEnabled = false
            setDisabledStateColorForCompoundButton(ColorUtils.getColor(context, R.color.sushi_grey_500))
            isClickable = false
        }
    }

    /**
     * Goes through setChecked, so the same change guard and notification apply.
     */
    final override fun toggle() {
        setChecked(!checked)
    }

    /**
     * Wraps the lambda in the interface; it only takes effect when the control is a SushiCheckBox,
     * and is ignored for a radio button or no control.
     */
    fun setCheckChangeAllowedListener(listener: (isChecked: Boolean) -> Boolean) {
        setCheckChangeAllowedListener(
            object : SushiCheckBox.CheckChangeAllowedListener {
                override fun isCheckChangeAllowed(isChecked: Boolean): Boolean = listener.invoke(isChecked)
            },
        )
    }

    /**
     * Wraps the lambda in the interface; there is one listener slot, so this replaces any listener
     * set before.
     */
    fun setOnCheckedChangeListener(listener: (CheckableView, isChecked: Boolean) -> Unit) {
        setOnCheckedChangeListener(
            object : ZCheckableStripV2.OnCheckedChangeListener {
                override fun onCheckedChanged(
                    view: CheckableView,
                    isChecked: Boolean,
                ) {
                    listener.invoke(view, isChecked)
                }
            },
        )
    }

    /**
     * Serializable marker type with no members; setData accepts it but reads nothing from it.
     */
    class StripState : Serializable

    /**
     * Callback that receives this strip as a CheckableView together with the new checked value.
     */
    interface OnCheckedChangeListener {
        fun onCheckedChanged(view: CheckableView, isChecked: Boolean)
    }
}
