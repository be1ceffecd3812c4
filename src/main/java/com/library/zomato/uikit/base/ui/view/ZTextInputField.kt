/*
 * Text input field built on SushiTextInputField that clears its text when the right edge icon is
 * tapped. It also passes watchers, a focus listener, a length limit and a line limit through to
 * the inner editText.
 */
package com.library.zomato.uikit.base.ui.view

import android.content.Context
import android.text.InputFilter
import android.text.TextWatcher
import android.util.AttributeSet
import android.view.View
import com.zomato.sushilib.molecules.inputfields.SushiTextInputField

class ZTextInputField @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyle: Int = 0) : SushiTextInputField(context, attrs, defStyle) {

    companion object {
        /**
         * State value exposed for callers; nothing in this class reads it.
         */
        const val DEFAULT_STATE = 0
    }

    init {
        // Registered in init, so every instance clears its text on a right-icon tap, and the left
        // icon does nothing.
        setEdgeDrawableClickListener(object : SushiTextInputField.EdgeDrawableClickListener {
            override fun onRightDrawableClick() {
                editText.setText("")
            }

            override fun onLeftDrawableClick() {}
        })
    }

    fun setCrossClickListener(crossClickListener: CrossClickListener?) {
    }

    fun setTextOnEditText(string: String?) = editText.setText(string)

    /**
     * Watchers are added rather than replaced, so calling this twice leaves both attached; null is
     * ignored.
     */
    fun setTextWatcher(textWatcher: TextWatcher?) {
        textWatcher?.let {
            editText.addTextChangedListener(it)
        }
    }

    fun setFocusChangeListener(focusChangeListener: View.OnFocusChangeListener?) {
        focusChangeListener?.let {
            // Replaces any earlier focus listener; null leaves the current one in place.
            editText.onFocusChangeListener = it
        }
    }

    fun setMaxLength(length: Int) {
        // Replaces all existing input filters with this single length limit.
        editText.filters = arrayOf<InputFilter>(InputFilter.LengthFilter(length))
    }

    fun setMaxLines(lines: Int) {
        // A value of 1 switches to single-line mode; any other value turns it off and caps visible
        // lines, e.g. 3 shows at most three.
        if (lines == 1) editText.setSingleLine(true)
        else {
            editText.setSingleLine(false)
            editText.maxLines = lines
        }
    }

    interface CrossClickListener
}
