package com.zomato.driver.zriderob.network.model

import com.zomato.driver.network.data.GeneralResponse
import java.io.Serializable
import unnamed.kt5
import unnamed.qy1

data class OnboardingFormTypeResponseData(@kt5("data") @qy1 val data: ObFormTypeData? = null) :
    GeneralResponse() {

    /**
     * Only formId is readable outside this class; status is private but still counts in equals and
     * toString.
     */
    data class ObFormTypeData(
        @kt5("id") @qy1
        val formId: String? = null,
        @kt5("status") @qy1
        private val status: String? = null
    ) : Serializable

}
