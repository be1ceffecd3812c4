/*
 * Builds ZFormFieldType2VH views for FormFieldDataType2 items and applies partial updates to them
 * through typed payloads. After the base rebind, rebindView handles each payload in list order,
 * and every branch follows the same path: cast the holder's itemView to ZFormFieldType2VH, walk
 * the view's current data.inputFields, map each field id to a view id through viewIdMap, then find
 * the child view with findViewById. The branches differ only in what they do to those children:
 * copy payload text into edit texts, validate, clear errors, reset the bottom title and subtitle,
 * refresh the country code, or toggle a progress bar and side button. A branch does nothing when
 * the holder is not a ZFormFieldType2VH or when its data or inputFields is null.
 */
package unnamed

import androidx.recyclerview.widget.RecyclerView

import android.text.Editable
import android.view.View
import android.view.ViewGroup
import com.calvizo.storeob.R
import com.google.android.material.textfield.TextInputEditText
import com.zomato.ui.atomiclib.data.text.TextData
import com.zomato.ui.atomiclib.data.text.ZTextData
import com.zomato.ui.atomiclib.molecules.ZTextInputField
import com.zomato.ui.lib.data.PhoneNumberData
import com.zomato.ui.lib.data.PhoneNumberDataStateInfo
import com.zomato.ui.lib.data.formfieldtype2.FormFieldDataType2
import com.zomato.ui.lib.data.textfield.TextFieldData
import com.zomato.ui.lib.organisms.snippets.formfieldtype2.ZFormFieldType2VH
import com.zomato.ui.lib.organisms.snippets.textbox.TextBoxSnippet
import com.zomato.ui.lib.snippets.PhoneNumberEditView

class FormFieldType2Delegate(interaction: SnippetInteractionProvider) :
    BaseSnippetAdapter<FormFieldDataType2>(FormFieldDataType2::class.java) {

    /**
     * The constructor parameter is assigned to a ZFormFieldType2VH.Interaction, so any
     * SnippetInteractionProvider passed in must also implement that interface; it is handed to
     * every view this delegate creates.
     */
    val interaction: ZFormFieldType2VH.Interaction = interaction

    /**
     * Each view fills the list width and wraps its content height, and the same view object is
     * passed as both DataViewHolder arguments.
     */
    override fun createViewHolder(parent: ViewGroup): DataViewHolder<FormFieldDataType2> {
        ZFormFieldType2VH(parent.context, interaction = interaction).apply {
            layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        }.let { return DataViewHolder(it, it) }
    }

    /**
     * The base rebind runs before any payload is applied, so payload changes land on top of a
     * freshly bound item. Payloads are applied in list order, so a later payload acts on the state
     * an earlier one left behind. A payload that matches no branch falls through the when and is
     * ignored.
     */
    override fun rebindView(item: FormFieldDataType2, holder: RecyclerView.ViewHolder?, payloads: List<Any>) {
        super.rebindView(item, holder, payloads)
        payloads.forEach { payload ->

            when(payload) {

                is FormFieldPayload.DataMapPayload -> {
                    // Copies each textbox's TextFieldData text into its edit text. The view is
                    // found through the chain viewIdMap, then TextBoxSnippet, then the
                    // ZTextInputField with id edit_text, then its editText, and a null at any step
                    // skips that field.
                    val formFieldView = holder?.itemView as? ZFormFieldType2VH
                    if (formFieldView != null) {
                        val inputFields = formFieldView.data?.inputFields
                        if (inputFields != null) {
                            for (field in inputFields) {
                                if (field.type == "textbox" && field.id.equals(null, false)) {
                                    val textFieldData = field.payload as? TextFieldData
                                    val editText: TextInputEditText? = formFieldView.viewIdMap?.get(field.id)
                                        ?.let { formFieldView.findViewById<TextBoxSnippet>(it) }
                                        ?.findViewById<ZTextInputField>(R.id.edit_text)?.editText
                                    if (editText != null && textFieldData != null) {
                                        // A null text value reaches setText as null, which leaves
                                        // the field empty.
                                        editText.setText(textFieldData.text?.text)
                                    }
                                }
                            }
                        }
                    }
                }

                is FormFieldPayload.ValidatePhonePayload -> {
                    // Textboxes validate themselves through TextBoxSnippet.validate(), while phone
                    // fields are checked here against their own data.
                    val formFieldView = holder?.itemView as? ZFormFieldType2VH
                    if (formFieldView != null) {
                        val inputFields = formFieldView.data?.inputFields
                        if (inputFields != null) {
                            for (field in inputFields) {
                                var hasError = false
                                val viewIdMap = formFieldView.viewIdMap
                                // Comparing isHidden with false means a field whose isHidden is
                                // null is treated like a hidden field and is not validated.
                                if(field.type == "textbox" && field.isHidden == false) {
                                    viewIdMap?.get(field.id)?.let { formFieldView.findViewById<TextBoxSnippet>(it) }?.validate()
                                } else if (field.type == "phone_number" && field.isHidden == false) {
                                    val phoneView = viewIdMap?.get(field.id)?.let { formFieldView.findViewById<PhoneNumberEditView>(it) }
                                    if (phoneView != null) {
                                        val regex = phoneView.data?.validationRegex
                                        // A phone field without a validationRegex is always
                                        // counted as invalid, so it always shows its error.
                                        val isValid = if (regex != null) {
                                            // Checks the value stored in the view's data, not what
                                            // is currently typed, wrapped in an Editable because
                                            // isValidInput takes one; a null value is checked as
                                            // an empty string.
                                            phoneView.isValidInput(Editable.Factory.getInstance().newEditable(phoneView.data?.value?.text ?: ""), regex)
                                        } else {
                                            false
                                        }
                                        // An invalid number shows the data's errorText; a valid
                                        // one refreshes the view's colours instead.
                                        if(!isValid) {
                                            phoneView.showError(phoneView.data?.errorText)
                                            hasError = true
                                        } else {
                                            phoneView.updateColors()
                                        }
                                    }
                                }
                            }
                        }
                    }
                }

                is FormFieldPayload.ContactDetailsPayload -> {
                    // Copies phone values and textbox texts into their edit texts, then reports
                    // the change through a single callback.
                    val formFieldView = holder?.itemView as? ZFormFieldType2VH
                    if (formFieldView != null) {
                        var hasChanges = false
                        val inputFields = formFieldView.data?.inputFields
                        if (inputFields != null) {
                            for (field in inputFields) {
                                val viewIdMap = formFieldView.viewIdMap
                                if (field.type == "phone_number" && field.id.equals(null, false)) {
                                    val phoneNumberData = field.payload as? PhoneNumberData
                                    val editText: TextInputEditText? = viewIdMap?.get(field.id)
                                        ?.let { formFieldView.findViewById<PhoneNumberEditView>(it) }
                                        ?.findViewById<ZTextInputField>(R.id.edit_text)?.editText
                                    if (editText != null && phoneNumberData != null) {
                                        editText.setText(phoneNumberData.value?.text)
                                    }
                                } else {
                                    // Fields that match neither the phone branch nor this textbox
                                    // condition skip the rest of the loop, so they never set
                                    // hasChanges.
                                    if (field.type != "textbox" || !field.id.equals(null, false)) {
                                        continue
                                    }
                                    val textFieldData = field.payload as? TextFieldData
                                    val editText: TextInputEditText? = viewIdMap?.get(field.id)
                                        ?.let { formFieldView.findViewById<TextBoxSnippet>(it) }
                                        ?.findViewById<ZTextInputField>(R.id.edit_text)?.editText
                                    if (editText != null && textFieldData != null) {
                                        editText.setText(textFieldData.text?.text)
                                    }
                                }
                                // Set for every field that gets this far, even when no edit text
                                // was found and no text was written.
                                hasChanges = true
                            }
                        }
                        // The callback runs once after the loop, with the whole form data and null
                        // for its other two arguments, rather than once per field.
                        if(hasChanges) {
                            formFieldView.interaction?.onFieldDataChanged(formFieldView.data, null, null)
                        }
                    }
                }

                is FormFieldPayload.CountryChangePayload -> {
                    // Resets the country details of phone fields and redraws their country code
                    // display.
                    val formFieldView = holder?.itemView as? ZFormFieldType2VH
                    if (formFieldView != null) {
                        val inputFields = formFieldView.data?.inputFields
                        if (inputFields != null) {
                            for (field in inputFields) {
                                if (field.type == "phone_number" && field.id.equals(null, false)) {
                                    val phoneFieldData = (field.payload as? PhoneNumberData)
                                    // These two values are cleared on the field's payload object.
                                    // The copy below reads from the bound view's data.
                                    phoneFieldData?.countryFlagUrl = null
                                    phoneFieldData?.countryIsdCode = null
                                    val phoneView = formFieldView.viewIdMap?.get(field.id)
                                        ?.let { formFieldView.findViewById<PhoneNumberEditView>(it) }
                                    if (phoneView != null) {
                                        // requestObject is created when it is missing, so the copy
                                        // of countryIsdCode below has somewhere to go.
                                        if (phoneView.data?.requestObject == null) {
                                            phoneView.data?.requestObject = PhoneNumberDataStateInfo()
                                        }
                                        val data = phoneView.data
                                        if (data != null) {
                                        }
                                        if (data != null) {
                                        }
                                        data?.requestObject?.countryIsdCode = data?.countryIsdCode
                                        phoneView.data?.let {
                                            // The code is also stored under the key
                                            // "country_isd_code"; if inputData is null, this write
                                            // is skipped.
                                            it.inputData?.put("country_isd_code", it.countryIsdCode)
                                        }
                                        // Called only after the data is updated, so the view draws
                                        // the new value.
                                        phoneView.updateCountryIsdView()
                                    }
                                }
                            }
                        }
                    }
                }

                is FormFieldPayload.ResetPayload -> {
                    // Clears the bottom title and subtitle in both the data and the view.
                    val formFieldView = holder?.itemView as? ZFormFieldType2VH
                    if (formFieldView != null) {
                        formFieldView.data?.bottomContainerData?.titleData = null
                        // Rebinds the title view with a ZTextData that has no text and the
                        // grey_600 colour.
                        formFieldView.bottomTitleView?.bindMarkdownTextDefaults(
                            ZTextData.create(
                                23,
                                null,
                                colorId = R.color.sushi_grey_600
                            )
                        )

                        formFieldView.data?.bottomContainerData?.subtitleData = null
                        // Assigning the data back to itself calls the view's data setter again, so
                        // any rebinding it does picks up the nulled title and subtitle.
                        formFieldView.data = formFieldView.data

                        formFieldView.setBottomSubtitle("", "")
                    }
                }

                is FormFieldPayload.ClearFieldPayload -> {
                    // Removes error states from visible textbox and phone fields.
                    val formFieldView = holder?.itemView as? ZFormFieldType2VH
                    if (formFieldView != null) {
                        val inputFields = formFieldView.data?.inputFields
                        if (inputFields != null) {
                            for (field in inputFields) {
                                val viewIdMap = formFieldView.viewIdMap
                                if(field.type == "textbox" && field.isHidden == false && field.id.equals(null, false)) {
                                    viewIdMap?.get(field.id)?.let { formFieldView.findViewById<TextBoxSnippet>(it) }?.showError(null)
                                } else if (field.type == "phone_number" && field.isHidden == false && field.id.equals(null, false)) {
                                    // The phone view's showError takes a TextData, so the empty
                                    // error is wrapped as TextData(null), while
                                    // TextBoxSnippet.showError takes null directly.
                                    viewIdMap?.get(field.id)?.let { formFieldView.findViewById<PhoneNumberEditView>(it) }?.showError(TextData(null))
                                }
                            }
                        }
                    }
                }

                is FormFieldPayload.HighlightFieldPayload -> {
                    // Hides the progress bar and shows the side button on the first field that
                    // passes the check.
                    val formFieldView = holder?.itemView as? ZFormFieldType2VH
                    if (formFieldView != null) {
                        val inputFields = formFieldView.data?.inputFields
                        if (inputFields != null) {
                            for (field in inputFields) {
                                if (field.id.equals(null, false)) {
                                    val snippet = formFieldView.viewIdMap?.get(field.id)
                                        ?.let { formFieldView.findViewById<TextBoxSnippet>(it) }
                                    snippet?.also {
                                        it.progressBar.visibility = View.GONE
                                        it.sideButton.visibility = View.VISIBLE
                                    }
                                    // The break runs whether or not a snippet was found, so at
                                    // most one field is touched.
                                    break
                                }
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * Payload classes carry no state and are matched by type with is, so a new instance can be
     * created for every dispatch. A new subclass needs its own branch in rebindView, or it is
     * silently ignored.
     */
    sealed class FormFieldPayload {
        class ValidatePhonePayload: FormFieldPayload()
        class HighlightFieldPayload: FormFieldPayload()
        class ResetPayload: FormFieldPayload()
        class ClearFieldPayload: FormFieldPayload()
        class CountryChangePayload: FormFieldPayload()
        class DataMapPayload: FormFieldPayload()
        class ContactDetailsPayload: FormFieldPayload()
    }
}
