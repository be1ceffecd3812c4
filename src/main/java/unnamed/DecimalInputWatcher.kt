/*
 * Checks a numeric text field as the user types and keeps its prefix in place. On each change the
 * text is cut to the digits before the first dot plus whatever follows that dot, then parsed and
 * compared with the snippet data's bounds, which default to 1 and 100000 when there is no snippet
 * data. Input that fails goes to setInvalidText. Input that passes schedules an ActionRunnable2 on
 * the view's debounce handler after 300 ms, replacing any pending one, and the end icon switches
 * between clear-text and none.
 */
package unnamed

import android.text.Editable
import android.text.Selection
import android.text.TextWatcher

import com.google.android.material.textfield.TextInputLayout
import com.zomato.ui.lib.organisms.snippets.textfield.type3.ZTextFieldSnippetType3

class DecimalInputWatcher(
    val view: ZTextFieldSnippetType3
) : TextWatcher {
    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

        // Puts the prefix back if the edit removed it. setText fires this watcher again, which
        // checks the new text, so this call stops there.
        if (
            !s.toString().startsWith(view.prefix)
        ) {
            view.editText.setText(view.prefix)
            Selection.setSelection(view.editText.text, view.editText.length())
            return
        }

        val inputLayout = view.inputLayout
        if (s.isNullOrEmpty().not()) {
            val text = s.toString()
            val list = text.split('.')
            // Only the first two dot-separated parts count, and only the first is stripped of
            // non-digits, so "a12.5" gives "12.5" and "12.5.3" also gives "12.5".
            val numericText = (getItemOrNull(0, list) ?: text).replace("""[^0-9]""".toRegex(), "") +
                    if ((getItemOrNull(1, list)?.length ?: 0) > 0) ".${getItemOrNull(1, list)}" else ""
            val res = numericText.toDoubleOrNull()

            if (res != null) {
                // The clear icon appears only once a number parses and the field has focus.
                if (inputLayout.endIconMode != TextInputLayout.END_ICON_CLEAR_TEXT && inputLayout.hasFocus())
                    inputLayout.endIconMode =
                        TextInputLayout.END_ICON_CLEAR_TEXT
                val extremes = 100000L
                val extremesUpper = 1L
                // A trailing dot is an unfinished decimal. It is flagged when it is a second dot
                // or when the text is under three characters; otherwise it gets neither validation
                // nor debounce.
                if (text.lastOrNull() == '.') {
                    if (text.length >= 3 && text.substring(0, text.length - 1).contains('.')) {
                        ZTextFieldSnippetType3.setInvalidText(view, text)
                    } else if (text.length < 3) {
                        ZTextFieldSnippetType3.setInvalidText(view, text)
                    }
                } else if ((getItemOrNull(1, list)?.length ?: 0) > 0) {
                    // Fractional values may have at most two decimals and are checked against the
                    // maximum only; they are not passed to setValidValue.
                    if ((getItemOrNull(1, list)?.length ?: 0) > 2) {
                        ZTextFieldSnippetType3.setInvalidText(view, text)
                    } else {
                        if (res > (view.snippetData?.maxValue ?: extremes)) {
                            ZTextFieldSnippetType3.setInvalidText(view, text)
                        } else {
                            val enteredValue = s.toString()
                            view.apply {
                                // Clearing every pending callback means only the last edit within
                                // 300 ms reaches ActionRunnable2.
                                debounceHandler.removeCallbacksAndMessages(null)
                                debounceHandler.postDelayed(
                                    ActionRunnable2(
                                        1,
                                        this,
                                        enteredValue
                                    ),
                                    300L
                                )
                            }

                        }
                    }
                } else {
                    // Whole numbers must lie between min and max. Without snippet data, "0" fails
                    // the minimum of 1 and "150000" exceeds 100000.
                    if (res > (view.snippetData?.maxValue
                            ?: extremes)
                    ) {
                        ZTextFieldSnippetType3.setInvalidText(view, text)
                    } else if (res < (view.snippetData?.minValue ?: extremesUpper)) {
                        ZTextFieldSnippetType3.setInvalidText(view, text)
                    } else {
                        ZTextFieldSnippetType3.setValidValue(view, res)
                        // Moves the cursor back to the end after setValidValue.
                        Selection.setSelection(view.editText.text, view.editText.length())

                        val enteredValue1 = s.toString()
                        view.apply {
                            debounceHandler.removeCallbacksAndMessages(null)
                            debounceHandler.postDelayed(
                                ActionRunnable2(
                                    1,
                                    this,
                                    enteredValue1
                                ),
                                300L
                            )
                        }
                    }
                }
            } else {
                // No digits were found. The text is flagged if it ends in a dot; otherwise it is
                // still debounced, and the clear icon is removed.
                if (text.lastOrNull() == '.') {
                    ZTextFieldSnippetType3.setInvalidText(view, text)
                } else {
                    val enteredValue2 = s.toString()
                    view.apply {
                        debounceHandler.removeCallbacksAndMessages(null)
                        debounceHandler.postDelayed(
                            ActionRunnable2(
                                1,
                                this,
                                enteredValue2
                            ), 300L
                        )
                    }
                }
                view.inputLayout.endIconMode = TextInputLayout.END_ICON_NONE
            }
        } else {
            // Empty text hides the end icon.
            inputLayout.endIconMode = TextInputLayout.END_ICON_NONE
        }
    }

    override fun afterTextChanged(s: Editable?) {}
}
