package com.zomato.ui.lib.molecules

import android.content.Context
import android.graphics.drawable.GradientDrawable
import android.util.AttributeSet
import android.view.Gravity
import android.view.View
import android.widget.LinearLayout
import com.calvizo.storeob.R
import com.zomato.ui.atomiclib.atom.ZTextView
import com.zomato.ui.atomiclib.data.ColorData
import com.zomato.ui.atomiclib.data.IconData
import com.zomato.ui.atomiclib.data.text.TextData
import com.zomato.ui.atomiclib.data.text.ZTextData
import com.zomato.ui.atomiclib.molecules.ZTextInputField
import com.zomato.ui.lib.data.ztiptagview.ZTipPillViewData
import unnamed.getColorFromData

/**
 * One tip option: a rounded pill with the tip's title. A pill with a text field opens an input
 * for a custom amount under its title; a custom tip card opens its card instead.
 */
class ZTipPillView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : LinearLayout(context, attrs, defStyleAttr) {

    /** What the row of pills hears from a pill. */
    interface TipToggleClickListener {
        fun onTipClicked(tipData: ZTipPillViewData?)

        fun onTipToggled(tipData: ZTipPillViewData?, isSelected: Boolean)

        fun onTipLongClicked(tipData: ZTipPillViewData?)

        /** The pill was tapped. */
        fun onTipDeselected(tipData: ZTipPillViewData?)

        /** The text field's dismiss button was tapped. */
        fun onTipReset(tipData: ZTipPillViewData?)
    }

    /** Hears the custom tip that the pill's field confirms. */
    interface Interaction {
        fun onTipSelected(data: ZTipPillViewData?)
    }

    companion object {
        /** The pill's title: its text, else its amount with the currency. */
        @JvmStatic
        fun getTitleText(data: ZTipPillViewData?): ZTextData? {
            data ?: return null
            val text = data.text ?: data.amount?.let { amount ->
                val value = if (amount % 1.0 == 0.0) amount.toLong().toString() else amount.toString()
                (data.currency ?: "") + value
            }
            return ZTextData.create(22, TextData(text))
        }
    }

    var data: ZTipPillViewData? = null
        private set
    private var toggleListener: TipToggleClickListener? = null
    var interaction: Interaction? = null
    private val title: ZTextView = ZTextView(context)
    val inputField: ZTextInputField = ZTextInputField(context)
    private val dismissButton: ZTextView = ZTextView(context)
    val textFieldContainer: LinearLayout = LinearLayout(context)
    val customTipCardContainer: LinearLayout = LinearLayout(context)
    private val customTipText: ZTextView = ZTextView(context)
    private var editMode = false

    /** The view that opens for a custom tip: the card for a custom tip card, else the text field. */
    val customView: View
        get() = if (data?.customTipCard == true) customTipCardContainer else textFieldContainer

    init {
        orientation = VERTICAL
        gravity = Gravity.CENTER
        val horizontal = resources.getDimensionPixelOffset(R.dimen.sushi_spacing_base)
        val vertical = resources.getDimensionPixelOffset(R.dimen.sushi_spacing_mini)
        setPadding(horizontal, vertical, horizontal, vertical)
        title.gravity = Gravity.CENTER
        addView(title)
        textFieldContainer.orientation = HORIZONTAL
        textFieldContainer.addView(inputField, LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f))
        textFieldContainer.addView(dismissButton)
        textFieldContainer.visibility = View.GONE
        addView(textFieldContainer)
        customTipCardContainer.addView(customTipText)
        customTipCardContainer.visibility = View.GONE
        addView(customTipCardContainer)
        setOnClickListener { toggleListener?.onTipDeselected(data) }
        setOnLongClickListener {
            toggleListener?.onTipLongClicked(data)
            true
        }
        dismissButton.setOnClickListener { toggleListener?.onTipReset(data) }
    }

    fun setData(data: ZTipPillViewData?) {
        this.data = data
        title.setTextData(getTitleText(data))
        dismissButton.text = data?.textfield?.rightButton?.dismissText
        inputField.hint = data?.textfield?.hint?.text
        setCustomTipText(data?.customTipAmount.orEmpty())
        setTextFieldVisible(data?.textfield?.isVisible == true)
    }

    fun setTipToggleClickListener(listener: TipToggleClickListener?) {
        toggleListener = listener
    }

    /** An enlarged pill is taller, by the extra spacing above and below its title. */
    fun setAsEnlarged(isEnlarged: Boolean) {
        val vertical = resources.getDimensionPixelOffset(if (isEnlarged) R.dimen.sushi_spacing_extra else R.dimen.sushi_spacing_mini)
        setPadding(paddingLeft, vertical, paddingRight, vertical)
    }

    fun setBgAndBorderColor(bgColor: ColorData?, borderColor: ColorData?) {
        val radius = data?.tipRadius ?: resources.getDimension(R.dimen.sushi_spacing_base)
        background = GradientDrawable().apply {
            cornerRadius = radius
            setColor(context.getColorFromData(bgColor) ?: 0)
            context.getColorFromData(borderColor)?.let {
                setStroke(resources.getDimensionPixelOffset(R.dimen.sushi_spacing_pico), it)
            }
        }
    }

    /** Opens or closes the pill's custom view: its card for a custom tip card, else its text field. */
    fun setTextFieldVisible(visible: Boolean) {
        data?.textfield?.isVisible = visible
        textFieldContainer.visibility = View.GONE
        customTipCardContainer.visibility = View.GONE
        customView.visibility = if (visible) View.VISIBLE else View.GONE
        setEditMode(visible)
    }

    fun setCustomTipText(text: String) {
        customTipText.text = text
        if (!editMode) inputField.setText(text)
    }

    fun getFocusOnTextField() {
        if (textFieldContainer.visibility == View.VISIBLE) inputField.editText?.requestFocus()
    }

    fun setTitleWithSuffix(suffixIconData: IconData?, titleData: ZTextData?) {
        title.setTextData(titleData)
        suffixIconData?.code?.let { title.append(" $it") }
    }

    fun setEditMode(editMode: Boolean) {
        this.editMode = editMode
        inputField.isEnabled = editMode
    }
}
