/*
 * Alert action that pairs a type string with a payload whose class depends on that type.
 */
package com.zomato.ui.lib.data.action

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.zomato.ui.atomiclib.data.action.ActionData
import unnamed.DeserializerBinding

/**
 * alertData has no SerializedName; the bound deserializer fills it.
 */
@DeserializerBinding(CustomAlertV2Deserializer::class)
data class CustomAlertV2ActionData(
        @SerializedName("type")
        @Expose
        val alertType: String? = null,
        val alertData: Any? = null
) : ActionData
