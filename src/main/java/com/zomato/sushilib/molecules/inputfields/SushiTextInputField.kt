/*
 * Builds a Material text field around its own TextInputEditText and routes taps on the start and
 * end icons to three optional listeners. The edit text is created and added in init, and
 * getEditText returns that same instance. The end icon empties the text and then notifies each
 * listener that is set; the start icon only notifies.
 */
package com.zomato.sushilib.molecules.inputfields

import android.content.Context
import android.util.AttributeSet
import android.view.ViewGroup
import android.widget.LinearLayout
import com.google.android.material.textfield.TextInputEditText
import com.google.android.material.textfield.TextInputLayout

/**
 * The design system's text field: a TextInputLayout that always holds its edit text. A tap on
 * its end icon clears the text and tells the listeners.
 */
open class SushiTextInputField @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : TextInputLayout(context, attrs, defStyleAttr) {

    interface EdgeDrawableClickListener {
        fun onRightDrawableClick()
        fun onLeftDrawableClick()
    }

    interface DrawableClickListener {
        fun onTextCleared()
        fun onEndIconClicked()
    }

    interface IconClickListener {
        fun onStartIconClick()
        fun onEndIconClick()
    }

    /**
     * Initialised before the init block because it is declared above it, so addView and the icon
     * handlers can use it.
     */
    private val inputEditText = TextInputEditText(getContext())
    var edgeDrawableClickListener: EdgeDrawableClickListener? = null
        private set
    private var drawableClickListener: DrawableClickListener? = null
    private var iconClickListener: IconClickListener? = null

    init {
        addView(inputEditText, LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT))
        // This replaces the end icon's click handling. The text is set to empty before any
        // listener runs, so every listener sees a cleared field. The listeners are called in the
        // order their fields are declared, and any of them may be null.
        setEndIconOnClickListener {
            inputEditText.setText("")
            edgeDrawableClickListener?.onRightDrawableClick()
            drawableClickListener?.onTextCleared()
            drawableClickListener?.onEndIconClicked()
            iconClickListener?.onEndIconClick()
        }
        setStartIconOnClickListener {
            edgeDrawableClickListener?.onLeftDrawableClick()
            iconClickListener?.onStartIconClick()
        }
    }

    override fun getEditText(): TextInputEditText = inputEditText

    fun setEdgeDrawableClickListener(listener: EdgeDrawableClickListener?) {
        edgeDrawableClickListener = listener
    }

    fun setDrawableClickListener(listener: DrawableClickListener?) {
        drawableClickListener = listener
    }

    fun setIconClickListener(listener: IconClickListener?) {
        iconClickListener = listener
    }
}
