/*
 * Carries the data for a select-country-code action, filled by Gson from the
 * "phone_number_text_box" and "id" keys; both fields stay null when a key is absent.
 */
package com.zomato.ui.lib.data.action

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.zomato.ui.atomiclib.data.action.ActionData
import com.zomato.ui.lib.data.PhoneNumberData
import java.io.Serializable

class SelectCountryCodeActionData(
    @Expose
    @SerializedName("phone_number_text_box")
    private val phoneNumberData: PhoneNumberData? = null,
    @Expose
    @SerializedName("id")
    private val snippetId: String? = null
) : ActionData, Serializable
