/*
 * Configures a blocker. BlockerItemDeserializer lowercases type to choose the payload class and
 * uses the raw type as the payload's JSON key.
 */
package com.zomato.ui.lib.data.action

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class BlockerConfigData(
        @SerializedName("type")
        @Expose
        val type: String? = null,

        @SerializedName("delay")
        @Expose
        val delay: Float? = null,

        @SerializedName("id")
        @Expose
        val id: String? = null,

        @SerializedName("ttl")
        @Expose
        val ttl: Long? = null



): Serializable
