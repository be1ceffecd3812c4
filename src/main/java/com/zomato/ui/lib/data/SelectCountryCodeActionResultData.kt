/*
 * Holds a serializable country choice: ISD code, flag URL and country id, together with a snippet
 * id and an interaction id that are private and so cannot be read from outside.
 */
package com.zomato.ui.lib.data

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import java.io.Serializable

class SelectCountryCodeActionResultData(
    @SerializedName("id") @Expose private val snippetId: String? = null,
    @SerializedName("interaction_id") @Expose private val interactionId: String? = null,
    @SerializedName("country_isd_code") @Expose var countryIsdCode: Int? = null,
    @SerializedName("country_flag_url") @Expose var countryFlagUrl: String? = null,
    @SerializedName("country_id") @Expose val countryId: String? = null
) : Serializable
