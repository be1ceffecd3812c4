package com.zomato.driver.zriderob.network.model

import com.google.gson.annotations.SerializedName
import com.zomato.driver.network.data.GeneralResponse
import java.io.Serializable
import unnamed.qy1

data class OnboardingFormTypeResponseData(@SerializedName("data") @qy1 val data: ObFormTypeData? = null) :
    GeneralResponse() {

    /**
     * Only formId is readable outside this class; status is private but still counts in equals and
     * toString.
     */
    data class ObFormTypeData(
        @SerializedName("id") @qy1
        val formId: String? = null,
        @SerializedName("status") @qy1
        private val status: String? = null
    ) : Serializable

}
