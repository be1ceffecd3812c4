/*
 * Passes edits from a phone number input to the owning form field view holder. A number change
 * stores the number and ISD code in extraData and the raw input in inputData, then refreshes field
 * states and notifies the interaction. A data change refreshes, may ask for country selection, and
 * notifies.
 */
package com.zomato.ui.lib.organisms.snippets.formfieldtype2

import com.zomato.ui.lib.data.PhoneNumberData
import com.zomato.ui.lib.data.action.SelectCountryCodeActionData
import com.zomato.ui.lib.snippets.PhoneNumberEditView

class PhoneNumberFormFieldListener(val viewHolder: ZFormFieldType2VH) :
        PhoneNumberEditView.PhoneNumberEditListener {

    override fun onPhoneNumberChanged(data: PhoneNumberData?) {
        val phoneDetailsMap : MutableMap<String, Any> = HashMap()
        // Missing values become an empty number and ISD code 0, so the map always holds both keys.
        phoneDetailsMap["phone_number"] = data?.requestObject?.phoneNumber ?: ""
        phoneDetailsMap["country_isd_code"] = data?.requestObject?.countryIsdCode ?: 0
        val fieldData = viewHolder.data
        val defaultpId = viewHolder.defaultId
        // Both maps use the phone data id as the key, or defaultId when data or its id is null.
        fieldData?.extraData?.let { it[data?.id ?: defaultpId] = phoneDetailsMap }
        viewHolder.data?.inputData?.let { it[data?.id ?: defaultpId] = data?.inputData}

        viewHolder.data?.let {
            viewHolder.refreshFieldStates()
        }

        viewHolder.interaction?.onFieldDataChanged(viewHolder.data, null, null)
    }

    override fun onDataChanged(data: PhoneNumberData?) {
        viewHolder.data?.let {
            viewHolder.refreshFieldStates()
        }

        if(data?.enableCountryPicker == true){
            // Sent only when the picker is enabled, carrying the phone data and the form field's
            // id.
            viewHolder.interaction?.onCountryCodeSelected(SelectCountryCodeActionData(data, viewHolder.data?.id))
        }

        viewHolder.interaction?.onFieldDataChanged(viewHolder.data, null, null)
    }

    override fun onFocusChanged(isFocused: Boolean) {
        // Focus is passed on as the loading state, so focused means true.
        viewHolder.interaction?.onLoadingStateChanged(isFocused)
    }
}
