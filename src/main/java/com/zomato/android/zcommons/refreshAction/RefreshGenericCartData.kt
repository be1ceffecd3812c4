/*
 * Gson model for refresh settings on a generic cart: whether to piggyback the request, a form key
 * and value, the body type and data, and whether to show a loader. Because of the class-level
 * JsonAdapter, Gson parses this type through RefreshGenericCartDeserializer, which returns null.
 * The Kotlin defaults therefore only apply when the class is built directly.
 */
package com.zomato.android.zcommons.refreshAction

import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import com.google.gson.annotations.Expose
import com.google.gson.annotations.JsonAdapter
import com.google.gson.annotations.SerializedName
import java.io.Serializable
import java.lang.reflect.Type
import unnamed.VisionHelper

@JsonAdapter(RefreshGenericCartData.RefreshGenericCartDeserializer::class)
data class RefreshGenericCartData(
    @SerializedName("should_piggyback_request") @Expose val piggyBackRequest: Boolean?= null,
    @SerializedName("form_key") @Expose val formKey: String? = null,
    @SerializedName("form_value") @Expose var formValue: String?=null,
    @SerializedName("request_body_type") @Expose val requestBodyType: String? = null,
    @SerializedName("data") @Expose val requestBodyData: Any? = null,
    @SerializedName("should_show_loader") @Expose val shouldShowLoader: Boolean? = true,
) : Serializable {

    data class SelectedTicketItemsData(
        @SerializedName("key") @Expose  val key: String? = null,
        @SerializedName("value") @Expose var value: String? = null,
        @SerializedName("type") @Expose val type: String? = null) : Serializable

    class RefreshGenericCartDeserializer : JsonDeserializer<Any> {
        override fun deserialize(
            element: JsonElement?,
            type: Type?,
            context: JsonDeserializationContext?
        ): Any? {
            // asJsonObject throws IllegalStateException when the element is not a JSON object, and
            // a null element skips the call.
            element?.asJsonObject
            VisionHelper.requireCommunicator()
            return null
        }
    }

}
