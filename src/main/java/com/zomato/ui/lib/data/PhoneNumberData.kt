package com.zomato.ui.lib.data

import com.google.gson.annotations.SerializedName
import com.zomato.ui.atomiclib.data.ColorData
import com.zomato.ui.atomiclib.data.IconData
import com.zomato.ui.atomiclib.data.interfaces.FormFieldInputDataProvider
import com.zomato.ui.atomiclib.data.text.TextData
import com.zomato.ui.atomiclib.uitracking.BaseTrackingData
import unnamed.IdentifierSettable
import unnamed.SnippetData
import unnamed.qy1

/**
 * isOptional, enableCountryPicker and isReadOnly default to false, and isValid defaults to true.
 * inputData starts as an empty map rather than null. All other fields default to null.
 */
@Suppress("MemberVisibilityCanBePrivate")
data class PhoneNumberData(
    @SerializedName("country_isd_code") @qy1 var countryIsdCode: Int? = null,
    @SerializedName("country_flag_url") @qy1 var countryFlagUrl: String? = null,
    @SerializedName("should_show_country_selector") @qy1 private var shouldShowCountrySelector: Boolean? = null,
    @SerializedName("value") @qy1 var value: TextData? = null,
    @SerializedName("right_icon") @qy1 private var rightIcon: IconData? = null,
    @SerializedName("is_inactive") @qy1 val isInactive: Boolean? = null,
    @SerializedName("max_length") @qy1 val maxLength: Int? = null,
    @SerializedName("id") @qy1 override var id: String? = null,
    @SerializedName("help_text") @qy1 val helpText: TextData? = null,
    @SerializedName("error_text") @qy1 val errorText: TextData? = null,
    @SerializedName("contact_id") @qy1 private var contactId: TextData? = null,
    @SerializedName("is_optional") @qy1 val isOptional: Boolean? = false,
    @SerializedName("validation_regex") @qy1 val validationRegex: String? = null,
    @SerializedName("enable_country_picker") @qy1 var enableCountryPicker: Boolean? = false,
    @SerializedName("ime_action") @qy1 val imeAction: String? = null,
    override val inputData: HashMap<String, Any?>? = HashMap(),
    var isValid: Boolean? = true,
    var requestObject: PhoneNumberDataStateInfo? = null,
    @SerializedName("subtitle") @qy1 var subtitle: TextData? = null,
    @SerializedName("initial_error_text") @qy1 var initialErrorText: TextData? = null,
    @SerializedName("is_read_only") @qy1 val isReadOnly: Boolean? = false,
    val countryCodeChangeable: Boolean = false,
    val focusedBoxStrokeColor: ColorData? = null
) : BaseTrackingData(), SnippetData, IdentifierSettable, FormFieldInputDataProvider {

    // This clears only initialErrorText. errorText is a val and keeps the value it was built with.
    fun clearInitialErrorText() {
        initialErrorText = null
    }
}
