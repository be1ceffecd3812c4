package com.zomato.android.zcommons.refreshAction

import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import com.google.gson.annotations.SerializedName
import java.io.Serializable
import java.lang.reflect.Type
import unnamed.VisionHelper
import unnamed.qy1
import unnamed.te3

@te3(RefreshGenericCartData.RefreshGenericCartDeserializer::class)
data class RefreshGenericCartData(
    @SerializedName("should_piggyback_request") @qy1 val piggyBackRequest: Boolean?= null,
    @SerializedName("form_key") @qy1 val formKey: String? = null,
    @SerializedName("form_value") @qy1 var formValue: String?=null,
    @SerializedName("request_body_type") @qy1 val requestBodyType: String? = null,
    @SerializedName("data") @qy1 val requestBodyData: Any? = null,
    @SerializedName("should_show_loader") @qy1 val shouldShowLoader: Boolean? = true,
) : Serializable {

    data class SelectedTicketItemsData(
        @SerializedName("key") @qy1  val key: String? = null,
        @SerializedName("value") @qy1 var value: String? = null,
        @SerializedName("type") @qy1 val type: String? = null) : Serializable

    class RefreshGenericCartDeserializer : JsonDeserializer<Any> {
        override fun deserialize(
            element: JsonElement?,
            type: Type?,
            context: JsonDeserializationContext?
        ): Any? {
            // Whatever the element holds, including null, this returns null.
            element?.asJsonObject
            VisionHelper.requireCommunicator()
            return null
        }
    }

}
