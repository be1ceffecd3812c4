/*
 * Receives clear and end-icon clicks from a Sushi text input field and, in each callback, reads
 * the interaction property of the owning ZRadioButtonSnippetType2.
 */
package com.zomato.ui.atomiclib.snippets.radiobutton.type2

import com.zomato.sushilib.molecules.inputfields.SushiTextInputField

class InputFieldListener(private val owner: ZRadioButtonSnippetType2) : SushiTextInputField.DrawableClickListener {
    override fun onTextCleared() {
        owner.interaction
    }

    override fun onEndIconClicked() {
        owner.interaction
    }
}
