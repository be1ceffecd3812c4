/*
 * Passes a back press from the inner text field on to whatever back-action listener the given
 * ZEditTextFinal holds at that moment.
 */
package com.library.zomato.uikit.views.editText

class EditTextBackActionBridge(private val editTextFinal: ZEditTextFinal) :
    ZEditTextFinal.BackActionListener {
    override fun onBackAction() {
        editTextFinal.backActionListener?.onBackAction()
    }
}
