package com.zomato.ui.lib.data

import com.google.gson.annotations.SerializedName
import java.io.Serializable
import unnamed.qy1

/**
 * snippetId and interactionId are private and fixed once built. The ISD code and flag URL stay
 * mutable.
 */
class SelectCountryCodeActionResultData(
    @SerializedName("id") @qy1 private val snippetId: String? = null,
    @SerializedName("interaction_id") @qy1 private val interactionId: String? = null,
    @SerializedName("country_isd_code") @qy1 var countryIsdCode: Int? = null,
    @SerializedName("country_flag_url") @qy1 var countryFlagUrl: String? = null,
    @SerializedName("country_id") @qy1 val countryId: String? = null
) : Serializable
