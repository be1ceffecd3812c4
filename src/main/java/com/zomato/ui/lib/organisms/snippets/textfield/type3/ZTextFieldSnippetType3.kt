package com.zomato.ui.lib.organisms.snippets.textfield.type3

import android.content.Context
import android.os.Handler
import android.os.Looper
import android.util.AttributeSet
import android.widget.EditText
import android.widget.LinearLayout
import com.google.android.material.textfield.TextInputEditText
import com.google.android.material.textfield.TextInputLayout
import com.zomato.ui.atomiclib.atom.ZTextView
import unnamed.DataBindable
import unnamed.DecimalInputWatcher

/**
 * Numeric input behind a placeholder. Edits are checked by a watcher, and a valid value is written
 * into the bound data after a debounce on textChangeHandler.
 */
class ZTextFieldSnippetType3 @JvmOverloads constructor(
    ctx: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : LinearLayout(ctx, attrs, defStyleAttr), DataBindable<TextFieldSnippetType3Data> {

    companion object {
        const val DEFAULT_INDEX = 0

        /** Marks the field as holding an invalid value. */
        @JvmStatic
        fun setInvalidText(view: ZTextFieldSnippetType3, text: String) {
            view.textInputLayout.isErrorEnabled = true
        }

        /** Clears the invalid mark once the value is within bounds. */
        @JvmStatic
        fun setValidValue(view: ZTextFieldSnippetType3, value: Double) {
            view.textInputLayout.isErrorEnabled = false
        }
    }

    var data: TextFieldSnippetType3Data? = null
        private set

    val snippetData: TextFieldSnippetType3Data?
        get() = data

    /** Text the field always starts with; the watcher puts it back when an edit removes it. */
    var prefix: String = ""

    val placeholderView: ZTextView = ZTextView(ctx)

    val textInputLayout: TextInputLayout = TextInputLayout(ctx)

    val inputLayout: TextInputLayout
        get() = textInputLayout

    val editText: EditText = TextInputEditText(textInputLayout.context)

    val inputField: EditText
        get() = editText

    val textChangeHandler: Handler = Handler(Looper.getMainLooper())

    val debounceHandler: Handler
        get() = textChangeHandler

    init {
        orientation = VERTICAL
        addView(placeholderView)
        textInputLayout.addView(editText)
        addView(textInputLayout)
        editText.addTextChangedListener(DecimalInputWatcher(this))
    }

    override fun setData(data: TextFieldSnippetType3Data?) {
        this.data = data
    }
}
