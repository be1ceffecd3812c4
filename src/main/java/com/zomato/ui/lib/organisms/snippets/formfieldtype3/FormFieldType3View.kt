/*
 * Builds one horizontal row for each input field that is not hidden and whose payload is a
 * TextFieldData: the field's icon, then a ZTextInputField that takes the rest of the width.
 * setData throws away the old rows and builds new ones. Each input starts with the value saved in
 * the data's inputData under the field's id, or else the field's own text. Each edit writes the
 * new text back into inputData and passes the whole data to the interaction.
 */
package com.zomato.ui.lib.organisms.snippets.formfieldtype3

import android.content.Context
import android.text.Editable
import android.text.TextWatcher
import android.util.AttributeSet
import android.view.View
import android.widget.LinearLayout
import com.zomato.ui.atomiclib.atom.ZIconFontTextView
import com.zomato.ui.atomiclib.molecules.ZTextInputField
import com.zomato.ui.lib.data.formfieldtype3.FormFieldDataType3
import com.zomato.ui.lib.data.textfield.FormField
import com.zomato.ui.lib.data.textfield.TextFieldData
import unnamed.DataBindable
import unnamed.FormFieldFocusListener
import unnamed.bindIconData

/**
 * Form field snippet type 3: one row per visible text field of inputFields, its icon and then its
 * input field. What the rider types is kept in the data's inputData under the field's id, and the
 * interaction is told of the changed form. focusedIndex is the row whose input has focus, -1 for
 * none (FormFieldFocusListener keeps it).
 */
class FormFieldType3View @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
    val interaction: Interaction? = null
) : LinearLayout(context, attrs, defStyleAttr), DataBindable<FormFieldDataType3> {

    interface Interaction {
        fun onFormFieldType3Clicked(data: FormFieldDataType3?)
    }

    var currentData: FormFieldDataType3? = null
        private set

    var focusedIndex: Int = -1

    /**
     * One listener instance is shared by the inputs of every row.
     */
    private val focusListener = FormFieldFocusListener(this)

    init {
        orientation = VERTICAL
    }

    override fun setData(data: FormFieldDataType3?) {
        currentData = data
        // The rows of an earlier bind are removed first so that they do not pile up. The focus
        // index is reset because it pointed into those old rows.
        removeAllViews()
        focusedIndex = -1
        data?.inputFields?.forEach { field ->
            val textField = field.payload as? TextFieldData
            // Hidden fields and fields whose payload is not a TextFieldData get no row. So a row's
            // child index need not match its field's index in inputFields.
            if (field.isHidden == true || textField == null) return@forEach
            addView(buildRow(data, field, textField))
        }
    }

    private fun buildRow(data: FormFieldDataType3, field: FormField, textField: TextFieldData): View {
        val row = LinearLayout(context).apply { orientation = HORIZONTAL }
        val icon = ZIconFontTextView(context)
        icon.bindIconData(field.getIconData())
        row.addView(icon)
        val input = ZTextInputField(context)
        input.hint = textField.placeholder?.text
        // A saved value is used only when it is a String. Otherwise the field's preset text is
        // shown, and the input is empty when that text is null too.
        val value = (data.inputData?.get(field.getId().orEmpty()) as? String) ?: textField.text?.text
        input.editText.setText(value)
        input.setEditTextFocusListener(focusListener)
        input.setTextWatcher(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

            override fun afterTextChanged(s: Editable?) {
                // Nothing is saved for a field without an id, or when inputData is null. The
                // interaction is still called in both cases.
                field.getId()?.let { data.inputData?.put(it, s?.toString()) }
                interaction?.onFormFieldType3Clicked(data)
            }
        })
        // A width of 0 with a weight of 1 lets the input fill whatever width the icon leaves.
        row.addView(input, LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f))
        return row
    }
}
