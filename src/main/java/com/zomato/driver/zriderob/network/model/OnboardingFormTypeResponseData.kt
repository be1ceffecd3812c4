/*
 * Extends GeneralResponse with a data object carrying a form id and a status; status is private
 * with no accessor here, so only formId can be read.
 */
package com.zomato.driver.zriderob.network.model

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.zomato.driver.network.data.GeneralResponse
import java.io.Serializable

data class OnboardingFormTypeResponseData(@SerializedName("data") @Expose val data: ObFormTypeData? = null) :
    GeneralResponse() {

    data class ObFormTypeData(
        @SerializedName("id") @Expose
        val formId: String? = null,
        @SerializedName("status") @Expose
        private val status: String? = null
    ) : Serializable

}
