/*
 * Renders a header title above a TextBoxSnippet and rebinds both on each non-null setData. Each
 * bind detaches the snippet's single validation watcher, hands textFieldData to the text box and
 * re-attaches the watcher. It then rebuilds the input's length filters and installs an interaction
 * whose only live callback reports loading to listener. The watcher, the filters and the
 * interaction are replaced on every such bind.
 */
package com.zomato.ui.lib.organisms.snippets.textfield.type5

import android.content.Context
import android.text.InputFilter
import android.util.AttributeSet
import android.widget.LinearLayout

import com.calvizo.storeob.R
import com.zomato.ui.atomiclib.atom.staticviews.StaticTextView
import com.zomato.ui.atomiclib.data.action.ActionItemData
import com.zomato.ui.atomiclib.data.text.ZTextData
import com.zomato.ui.lib.organisms.snippets.textbox.TextBoxSnippet
import unnamed.ActionSnippetInteraction
import unnamed.DataBindable
import unnamed.IdentifierSettable
import unnamed.TextFieldSnippetListener
import unnamed.ValidationTextWatcher
import unnamed.bindZText
import unnamed.getGravityFromString

class TextFieldType5Snippet @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr), DataBindable<TextFieldType5Data> {
    private val titleView: StaticTextView
    val textBox: TextBoxSnippet
    internal var data: TextFieldType5Data? = null
    var listener: TextFieldSnippetListener? = null

    /**
     * Kept as one instance so it can be removed by identity before each rebind.
     */
    private val textWatcher = ValidationTextWatcher(this)

    init {
        inflate(context, R.layout.form_field_textfield_type5, this)
        orientation = VERTICAL
        titleView = findViewById(com.razorpay.R.id.title)
        textBox = findViewById(R.id.title_textfield)
    }

    override fun setData(data: TextFieldType5Data?) {
        this.data = data
        // A null argument clears the stored data but leaves the views showing the previous
        // content.
        data ?: return
        titleView.bindZText(
            ZTextData.create(
                defaultType = 13,
                textData = this.data?.title
            )
        )
        val alignment = this.data?.title?.alignment
        val gravity = getGravityFromString(alignment)
        titleView.gravity = gravity
        textBox.apply {
            // Detached before textBox.setData so edits made while applying the new data do not
            // reach the watcher.
            textBox.getEditText()?.removeTextWatcher(textWatcher)
            setData(this@TextFieldType5Snippet.data?.textFieldData)
            getEditText()?.textWatcher = textWatcher
            // Only a non-null length filter is set; a null entry would crash the field on input
            getEditText()?.editText?.filters = listOfNotNull<InputFilter>(
                this@TextFieldType5Snippet.data?.textFieldData?.maxTextLength
                    ?.let {
                        // With maxTextLength 10, the array holds one LengthFilter(10). With none,
                        // it is empty, which also drops a limit left by an earlier binding.
                        InputFilter.LengthFilter(
                            it
                        )
                    }
            ).toTypedArray()
            listener?.setExpanded(false)
            // Only setLoading does anything; the other callbacks are ignored.
            setInteraction(object : ActionSnippetInteraction {
                override fun setActionItem(clickAction: ActionItemData) {
                    //No Op
                }

                override fun setListener(formField: IdentifierSettable) {
                    //No Op
                }

                override fun setLoading(isLoading: Boolean) {
                    // Passes this snippet and its text box, so the listener can tell which field's
                    // loading state changed.
                    listener?.onTextFieldsUpdated(
                        this@TextFieldType5Snippet,
                        textBox,
                        isLoading
                    )
                }

                override fun setExpanded(isExpanded: Boolean) {
                    //No Op
                }

                override fun setSecondaryAction(data: ActionItemData?) {
                    //No Op
                }
            })
        }
    }
}
