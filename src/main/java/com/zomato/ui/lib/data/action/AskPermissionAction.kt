/*
 * Pairs a permission type with an untyped payload, and Gson builds it through
 * AskPermissionDeserializer.
 */
package com.zomato.ui.lib.data.action

import com.google.gson.annotations.Expose
import com.google.gson.annotations.JsonAdapter
import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * data has no serialized name, so only the deserializer fills it.
 */
@JsonAdapter(AskPermissionDeserializer::class)
data class AskPermissionAction(

    @SerializedName("permission_type")
    @Expose
    val permissionType: String? = null,

    val data: Any? = null

) : Serializable
