/*
 * Shows a form row with a title, subtitle, text input, submit button, loader and message, and
 * forwards submitted text to an optional TextInputListener. The constructor inflates the layout
 * and wires the button, the IME Done action and a text watcher. setData binds a FormSnippetData
 * and keeps it in snippetData, which submitInput and updateHint then read. submitInput only stores
 * pendingText once setData has supplied an item; before that, only the listener is called.
 */
package com.zomato.ui.lib.organisms.snippets.form.type1

import android.content.Context
import android.util.AttributeSet
import android.util.TypedValue
import android.view.inputmethod.EditorInfo
import android.widget.LinearLayout
import android.widget.ProgressBar
import com.calvizo.storeob.R
import com.zomato.ui.atomiclib.atom.ZButton
import com.zomato.ui.atomiclib.atom.ZTextView
import com.zomato.ui.atomiclib.molecules.ZTextInputField
import unnamed.DataBindable
import unnamed.FormEditTextWatcher
import unnamed.FormEditorActionListener
import unnamed.FormFocusChangeListener
import unnamed.FormSnippetData
import unnamed.FormTextWatcher
import unnamed.IconDrawable
import unnamed.TextInputListener
import unnamed.bindTextDataDefaults

class ZFormSnippetType1 : LinearLayout, DataBindable<FormSnippetData> {

    val titleView: ZTextView
    val subtitleView: ZTextView
    val actionButton: ZButton
    val messageView: ZTextView
    val loader: ProgressBar
    val inputField: ZTextInputField
    var snippetData: FormSnippetData? = null
    var interaction: TextInputListener? = null

    /**
     * Delegates with a default style attribute of 0 and no listener.
     */
    constructor(context: Context, attributeSet: AttributeSet?) : this(context, attributeSet, 0, null)
    @JvmOverloads
    constructor(context: Context, attributeSet: AttributeSet?, i: Int, textInputListener: TextInputListener? = null) : super(context, attributeSet, i) {
        interaction = textInputListener
        orientation = VERTICAL
        inflate(context, R.layout.layout_form_snippet_type_1, this)
        titleView = findViewById(com.razorpay.R.id.title)
        subtitleView = findViewById(R.id.subtitle)
        actionButton = findViewById(R.id.action_button)
        messageView = findViewById(com.razorpay.R.id.message)
        loader = findViewById(R.id.loader)
        inputField = findViewById(R.id.inputField)

        actionButton.setOnClickListener { submitInput() }

        inputField.editText?.imeOptions = EditorInfo.IME_ACTION_DONE
        inputField.editText?.setOnEditorActionListener(FormEditorActionListener(this))
        inputField.setTextWatcher(FormTextWatcher(this))

        // Only the bottom padding changes. The other three sides keep their current values.
        inputField.editText?.setPadding(
            inputField.editText?.paddingStart ?: 0,
            inputField.editText?.paddingTop ?: 0,
            inputField.editText?.paddingEnd ?: 0,
            context.resources.getDimensionPixelOffset(R.dimen.sushi_spacing_extra))
    }

    /**
     * Blank input, such as only spaces, is ignored. The text is saved into snippetData.pendingText
     * before the listener runs, so a later setData can put it back into the field.
     */
    fun submitInput() {
        val inputText = inputField.inputText
        if (inputText.isNotBlank()) {
            snippetData?.pendingText = inputText.toString()
            interaction?.onInputChanged(snippetData, inputText, inputField)
        }
    }

    /**
     * When focused, the floating label shows the hint and the inner hint is cleared. When
     * unfocused, this checks saved pendingText, not the live field text. If pendingText is null or
     * empty, the label is empty and the inner hint shows instead. Otherwise the label keeps the
     * hint.
     */
    fun updateHint(hasFocus: Boolean) {
        inputField.apply {
            if (hasFocus) {
                hint = snippetData?.hint?.text ?: ""
                editText?.hint = ""
            } else {
                // The floating label only shows the hint once some text was entered
                val hint = snippetData?.pendingText.let {
                    return@let when {
                        it.isNullOrEmpty() -> ""
                        else -> snippetData?.hint?.text ?: ""
                    }
                }
                this.hint = hint
                editText?.hint = if (hint.isNotEmpty()) "" else snippetData?.hint?.text ?: ""
            }
        }
    }

    override fun setData(item: FormSnippetData?) {

        // A null item changes nothing, and the earlier data stays bound.
        if (item == null) return
        snippetData = item
        val editText = inputField.editText

        // Restores submitted text. A non-null item.inputText further down overrides it.
        if (item.pendingText != null) {
            editText?.setText(item.pendingText)
        }

        bindTextDataDefaults(titleView, item.titleData)
        bindTextDataDefaults(subtitleView, item.subtitleData)
        val hint = item.hint
        editText?.hint = hint?.text ?: ""


        // With no icon, the start drawable is cleared so an earlier item's icon does not stay.
        hint?.iconStart?.icon?.let { data ->
            val color = context.resources.getColor(R.color.sushi_grey_800)
            val builder = IconDrawable.Builder(context)
            builder.setIconChar(data)
            val drawable = builder.drawable
            drawable.setColor(color)
            builder.setSize(context.resources.getDimensionPixelSize(R.dimen.sushi_textsize_400))
            editText?.setCompoundDrawablesWithIntrinsicBounds(drawable, null, null, null)
        } ?: editText?.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null)

        item.inputText?.let { inputField.setTextWithSelection(it.toString()) }
        inputField.setEditable(item.editable)
        ZButton.bindButtonData(actionButton, item.actionButton)
        // This is checked after the text has been restored or bound, so the button state matches
        // the field's content.
        actionButton.isEnabled = inputField.inputText.isNotBlank()
        bindTextDataDefaults(messageView, item.message)

        // A showLoader of null counts the same as false: the button is shown and the loader is
        // hidden.
        when (item.showLoader) {
            true -> {
                actionButton.visibility = GONE
                loader.visibility = VISIBLE
            }
            else -> {
                actionButton.visibility = VISIBLE
                loader.visibility = GONE
            }
        }

        // Sets the size once at bind time, from text size 23 when the field has non-blank text and
        // 22 otherwise.
        context.resources.apply {
            editText?.setTextSize(TypedValue.COMPLEX_UNIT_PX, getDimensionPixelOffset(
                ZTextView.getTextSizeRes(if (editText?.text?.isNotBlank() == true) 23 else 22)).toFloat())
        }
        // Replaces the FormTextWatcher that the constructor installed.
        inputField.setTextWatcher(FormEditTextWatcher(this))
        editText?.setOnFocusChangeListener(FormFocusChangeListener(this))
        // Brings the hint into line with the field's current focus right after binding.
        updateHint(editText?.hasFocus() == true)
    }
    companion object {
        const val DEFAULT_INDEX = 0
    }
}
