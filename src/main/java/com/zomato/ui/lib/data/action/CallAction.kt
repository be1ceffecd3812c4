/*
 * Phone call action payload: the number to use plus a VoIP-support flag whose constructor default
 * is false.
 */
package com.zomato.ui.lib.data.action

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class CallAction(
    @SerializedName("number")
    @Expose
    val number : String?,

    @SerializedName("is_voip_supported")
    @Expose
    val isVoipSupported: Boolean? = false
): Serializable
