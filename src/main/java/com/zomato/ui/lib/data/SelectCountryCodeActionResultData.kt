package com.zomato.ui.lib.data

import java.io.Serializable
import unnamed.kt5
import unnamed.qy1

/**
 * snippetId and interactionId are private and fixed once built. The ISD code and flag URL stay
 * mutable.
 */
class SelectCountryCodeActionResultData(
    @kt5("id") @qy1 private val snippetId: String? = null,
    @kt5("interaction_id") @qy1 private val interactionId: String? = null,
    @kt5("country_isd_code") @qy1 var countryIsdCode: Int? = null,
    @kt5("country_flag_url") @qy1 var countryFlagUrl: String? = null,
    @kt5("country_id") @qy1 val countryId: String? = null
) : Serializable
