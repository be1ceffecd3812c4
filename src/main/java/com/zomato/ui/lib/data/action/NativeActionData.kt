/*
 * Pairs a type string with postback params, which stay a raw unparsed string.
 */
package com.zomato.ui.lib.data.action

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * As a plain class, two instances are equal only when they are the same object.
 */
class NativeActionData(
    @SerializedName("type") @Expose private val type: String? = null,
    @SerializedName("postback_params") @Expose private val postbackParams: String? = null
) : Serializable
