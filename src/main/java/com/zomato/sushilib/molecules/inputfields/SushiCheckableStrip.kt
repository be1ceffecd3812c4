package com.zomato.sushilib.molecules.inputfields

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.widget.Checkable
import android.widget.CompoundButton
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.widget.AppCompatRadioButton

/**
 * A row of the design system: a check box (or a radio button) with a primary text and a secondary
 * text under it. The row is checked when its button is; a tap anywhere on it toggles the button.
 */
open class SushiCheckableStrip @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
    defStyleRes: Int = 0,
    primaryTextAppearance: Int = 0,
    isRadioButton: Boolean = false,
    secondaryTextAppearance: Int = 0,
    supportWrapping: Boolean = false
) : LinearLayout(context, attrs, defStyleAttr), Checkable {

    var compoundButton: CompoundButton? = null
    var primaryTextView: TextView? = null
    var secondaryTextView: TextView? = null

    private var checked = false
    private val checkedChangeListeners = ArrayList<(SushiCheckableStrip, Boolean) -> Unit>()

    private var textColor = 0
    private val isRadio = isRadioButton

    /** The colour of the texts. */
    var defaultColor: Int
        get() = textColor
        @JvmName("assignDefaultColor") set(value) = setDefaultColor(value)

    var primaryText: CharSequence?
        get() = primaryTextView?.text
        @JvmName("assignPrimaryText") set(value) = setPrimaryText(value)

    init {
        orientation = HORIZONTAL
        gravity = Gravity.CENTER_VERTICAL
        val button: CompoundButton = if (isRadioButton) AppCompatRadioButton(context) else SushiCheckBox(context)
        // The row handles taps, so the button only shows the state.
        button.isClickable = false
        button.isFocusable = false
        compoundButton = button
        addView(button)
        val texts = LinearLayout(context).apply { orientation = VERTICAL }
        primaryTextView = TextView(context).also {
            if (primaryTextAppearance != 0) it.setTextAppearance(context, primaryTextAppearance)
            if (!supportWrapping) it.maxLines = 1
        }
        secondaryTextView = TextView(context).also {
            if (secondaryTextAppearance != 0) it.setTextAppearance(context, secondaryTextAppearance)
            it.visibility = GONE
        }
        texts.addView(primaryTextView)
        texts.addView(secondaryTextView)
        addView(texts, LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f))
        setOnClickListener { toggle() }
    }

    fun setPrimaryText(text: CharSequence?) {
        primaryTextView?.text = text
    }

    fun setSecondaryText(text: CharSequence?) {
        secondaryTextView?.text = text
        secondaryTextView?.visibility = if (text.isNullOrEmpty()) GONE else VISIBLE
    }

    fun setDefaultColor(color: Int) {
        textColor = color
        primaryTextView?.setTextColor(color)
        secondaryTextView?.setTextColor(color)
    }

    /** Told after each change of the checked state. */
    fun addOnCheckedChangeListener(listener: (SushiCheckableStrip, Boolean) -> Unit) {
        checkedChangeListeners.add(listener)
    }

    override fun setChecked(checked: Boolean) {
        if (this.checked == checked) return
        this.checked = checked
        compoundButton?.isChecked = checked
        checkedChangeListeners.forEach { it(this, checked) }
    }

    override fun isChecked(): Boolean = checked

    /** A radio strip that is checked stays checked; its group unchecks it. */
    override fun toggle() {
        if (isRadio && checked) return
        isChecked = !checked
    }
}
