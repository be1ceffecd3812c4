/*
 * Wraps one optional, mutable string from the JSON key "key" in a Serializable model.
 */
package com.zomato.ui.lib.data.action

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class UpdateKeyData(
    @SerializedName("key")
    @Expose
    private var key: String? = null
) : Serializable
