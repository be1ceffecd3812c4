/*
 * Describes a phone number input field as a Gson-mapped data class: ISD code and flag image URL,
 * the entered value, length and regex limits, help, error and initial error texts, and read-only,
 * optional and inactive flags. Through its supertypes it serves as tracking data, a snippet, an
 * identifier holder and a form-input provider, and it overrides their id and inputData members.
 * The request state sits apart in a PhoneNumberDataStateInfo that holds only a code and a number.
 */
package com.zomato.ui.lib.data

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.zomato.ui.atomiclib.data.ColorData
import com.zomato.ui.atomiclib.data.IconData
import com.zomato.ui.atomiclib.data.interfaces.FormFieldInputDataProvider
import com.zomato.ui.atomiclib.data.text.TextData
import com.zomato.ui.atomiclib.uitracking.BaseTrackingData
import unnamed.IdentifierSettable
import unnamed.SnippetData

@Suppress("MemberVisibilityCanBePrivate")
data class PhoneNumberData(
    @SerializedName("country_isd_code") @Expose var countryIsdCode: Int? = null,
    @SerializedName("country_flag_url") @Expose var countryFlagUrl: String? = null,
    @SerializedName("should_show_country_selector") @Expose private var shouldShowCountrySelector: Boolean? = null,
    @SerializedName("value") @Expose var value: TextData? = null,
    @SerializedName("right_icon") @Expose private var rightIcon: IconData? = null,
    @SerializedName("is_inactive") @Expose val isInactive: Boolean? = null,
    @SerializedName("max_length") @Expose val maxLength: Int? = null,
    @SerializedName("id") @Expose override var id: String? = null,
    @SerializedName("help_text") @Expose val helpText: TextData? = null,
    @SerializedName("error_text") @Expose val errorText: TextData? = null,
    @SerializedName("contact_id") @Expose private var contactId: TextData? = null,
    @SerializedName("is_optional") @Expose val isOptional: Boolean? = false,
    @SerializedName("validation_regex") @Expose val validationRegex: String? = null,
    @SerializedName("enable_country_picker") @Expose var enableCountryPicker: Boolean? = false,
    @SerializedName("ime_action") @Expose val imeAction: String? = null,
    override val inputData: HashMap<String, Any?>? = HashMap(),
    var isValid: Boolean? = true,
    var requestObject: PhoneNumberDataStateInfo? = null,
    @SerializedName("subtitle") @Expose var subtitle: TextData? = null,
    @SerializedName("initial_error_text") @Expose var initialErrorText: TextData? = null,
    @SerializedName("is_read_only") @Expose val isReadOnly: Boolean? = false,
    val countryCodeChangeable: Boolean = false,
    val focusedBoxStrokeColor: ColorData? = null
) : BaseTrackingData(), SnippetData, IdentifierSettable, FormFieldInputDataProvider {

    // Only the initial error text is dropped; errorText is a val and stays as it is.
    fun clearInitialErrorText() {
        initialErrorText = null
    }
}
