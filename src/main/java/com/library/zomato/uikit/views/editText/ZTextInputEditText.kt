/*
 * Extends the material text field with a chosen font weight, semibold by default, and a back-press
 * hook that runs before the keyboard handles the key.
 */
package com.library.zomato.uikit.views.editText

import android.content.Context
import android.util.AttributeSet
import android.view.KeyEvent
import com.google.android.material.textfield.TextInputEditText
import unnamed.FontManager

class ZTextInputEditText : TextInputEditText {
    private var backActionListener: ZEditTextFinal.BackActionListener? = null

    /**
     * A null context fails at once because of the !! before super.
     */
    constructor(context: Context?, attributeSet: AttributeSet?) : super(context!!, attributeSet) {
        setFontFace(3)
    }

    constructor(context: Context?, attributeSet: AttributeSet?, defStyleAttr: Int) : super(
        context!!,
        attributeSet,
        defStyleAttr
    ) {
        setFontFace(3)
    }

    override fun onKeyPreIme(keyCode: Int, keyEvent: KeyEvent): Boolean {
        // Only the key-up event of a back press runs the listener, so it fires once per press.
        if (backActionListener != null && keyCode == KeyEvent.KEYCODE_BACK && keyEvent.action == KeyEvent.ACTION_UP) {
            // Focus is cleared before the listener runs, so the listener sees the field unfocused.
            // The super result is still returned, so the keyboard goes on to handle back as usual.
            clearFocus()
            backActionListener!!.onBackAction()
        }
        return super.onKeyPreIme(keyCode, keyEvent)
    }

    // 1 = regular, 2 = bold, 3 = semibold
    fun setFontFace(typeface: Int) {
        // Values other than 1, 2 and 3 leave the current typeface unchanged.
        when (typeface) {
            1 -> setTypeface(
                FontManager.getTypeface(
                    FontManager.FontWeight.Regular
                )
            )

            2 -> setTypeface(FontManager.getTypeface(FontManager.FontWeight.Bold))
            3 -> setTypeface(FontManager.getTypeface(FontManager.FontWeight.Semibold))
        }
    }

    fun setOnBackActionListener(backActionListener: ZEditTextFinal.BackActionListener?) {
        this.backActionListener = backActionListener
    }
}
