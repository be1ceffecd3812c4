/*
 * Shows a title above an outlined text input and keeps a bound TextFieldSnippetType4Data in step
 * with what the user types. The constructor inflates the layout and installs one watcher. setData
 * swaps in the data object and styles the title and the input. From then on, each edit is copied
 * into that object's text field. The watcher reads the data property at edit time, so rebinding
 * sends later edits to the new object.
 */
package com.zomato.ui.lib.organisms.snippets.textfield.type4

import android.content.Context
import android.text.Editable
import android.text.TextWatcher
import android.util.AttributeSet
import android.view.Gravity
import android.widget.LinearLayout

import com.calvizo.storeob.R
import com.google.android.material.textfield.TextInputLayout
import com.zomato.ui.atomiclib.atom.ZTextView
import com.zomato.ui.atomiclib.data.text.ZTextData
import com.zomato.ui.atomiclib.molecules.ZTextInputField
import unnamed.DataBindable
import unnamed.bindMarkdownTextDefaults
import unnamed.getColorFromData

class ZTextFieldSnippetType4 @JvmOverloads constructor(
    ctx: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : LinearLayout(ctx, attrs, defStyleAttr), DataBindable<TextFieldSnippetType4Data> {

    val inputLayout: ZTextInputField?
    val title: ZTextView?

    private var data: TextFieldSnippetType4Data? = null

    init {
        inflate(context, R.layout.layout_text_field_type_4, this)
        inputLayout = findViewById<ZTextInputField>(R.id.inputLayout)
        title = findViewById(com.razorpay.R.id.title)
        inputLayout?.isCounterEnabled = true
        inputLayout?.setZTextViewType(14)
        inputLayout!!.setBoxBackgroundMode(TextInputLayout.BOX_BACKGROUND_OUTLINE)
        inputLayout?.textWatcher = object : TextWatcher{
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

            // Before the first setData, data is null and the edit is dropped.
            override fun afterTextChanged(s: Editable?) {
                data?.text = s.toString()
            }

        }
        orientation = VERTICAL
    }

    /**
     * data.text is never pushed into the field, so text flows only from the input to the data.
     */
    override fun setData(data: TextFieldSnippetType4Data?) {
        this.data = data
        bindMarkdownTextDefaults(
            textView = title,
            data = ZTextData.create(
                defaultType = 35,
                textData = data?.title)
        )
        inputLayout?.editText?.apply {
            // Keeps the start, top and bottom padding and replaces only the end padding.
            setPadding(
                paddingStart,
                paddingTop,
                resources.getDimensionPixelOffset(R.dimen.sushi_spacing_extra),
                paddingBottom
            )
            // With no placeholder, the hint is just the newline.
            hint = (data?.placeholder?.text ?: "") + "\n"
            this.gravity = Gravity.TOP or Gravity.START
        }
        // Falls back to sushi_grey_050 whenever getColorFromData yields null.
        inputLayout?.boxBackgroundColor = getColorFromData(context, this.data?.bgColor) ?: resources.getColor(
            R.color.sushi_grey_050)
    }
}
