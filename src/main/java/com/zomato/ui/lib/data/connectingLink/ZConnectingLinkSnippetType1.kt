package com.zomato.ui.lib.data.connectingLink

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.widget.LinearLayout
import com.calvizo.storeob.R
import com.zomato.ui.atomiclib.atom.ZButton
import com.zomato.ui.atomiclib.data.button.ButtonData
import com.zomato.ui.atomiclib.molecules.ZTextInputField
import unnamed.ActionClickListener6
import unnamed.ConnectingLinkFocusListener
import unnamed.DataBindable
import unnamed.getPixelOffset

/**
 * A text field for a link with a button on its right. The button opens the data's radio dropdown
 * when it has items, else it reports the click (ActionClickListener6 kind 2).
 */
class ZConnectingLinkSnippetType1 @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
    val listener: ConnectingLinkListener? = null
) : LinearLayout(context, attrs, defStyleAttr), DataBindable<ConnectingLinkSnippetType1Data> {

    interface ConnectingLinkListener {
        fun onTextChanged(text: String?)
        fun onButtonClicked(data: ButtonData?)
        fun onConnectingLinkFocusChanged(hasFocus: Boolean)
    }

    var connectingLinkData: ConnectingLinkSnippetType1Data? = null
        private set

    val defaultSpacing: Int = context.getPixelOffset(R.dimen.sushi_spacing_base)
    val smallSpacing: Int = context.getPixelOffset(R.dimen.sushi_spacing_mini)

    val inputField: ZTextInputField = ZTextInputField(context)
    val rightButton: ZButton = ZButton(context)

    init {
        orientation = HORIZONTAL
        gravity = Gravity.CENTER_VERTICAL
        setPadding(defaultSpacing, smallSpacing, defaultSpacing, smallSpacing)
        addView(inputField, LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f))
        addView(rightButton, LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT).apply {
            marginStart = smallSpacing
        })
        inputField.setTextWatcher(ConnectingLinkTextWatcher(this, inputField))
        inputField.setEditTextFocusListener(ConnectingLinkFocusListener(this))
        rightButton.setOnClickListener(ActionClickListener6(2, this))
    }

    override fun setData(data: ConnectingLinkSnippetType1Data?) {
        connectingLinkData = data
        if (data == null) {
            visibility = GONE
            return
        }
        visibility = VISIBLE
        inputField.hint = data.textFieldData?.placeholder?.text
        inputField.setText(data.textFieldData?.text?.text)
        rightButton.setButtonData(data.buttonData)
    }

    /**
     * Checks the typed text against the field's validation regex: a mismatch shows the field's
     * error text. An empty text or a field without a regex counts as valid.
     */
    fun validateInput(): Boolean {
        val field = connectingLinkData?.textFieldData
        val input = field?.text?.text.orEmpty()
        val regex = field?.validationRegex
        val valid = regex.isNullOrEmpty() || input.isEmpty() || Regex(regex).matches(input)
        field?.isValid = valid
        inputField.error = if (valid) null else field?.errorText?.text
        return valid
    }
}
