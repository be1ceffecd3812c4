package com.zomato.ui.atomiclib.data.action

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import java.io.Serializable
import okhttp3.ResponseBody
import retrofit2.Callback

/**
 * The data of an "api" action: the URL to call and its parameters as a JSON object string. The
 * completion listener, if the screen sets one, gets the call's result.
 */
data class ApiActionData(
    @SerializedName("url")
    @Expose
    val url: String? = null,

    @SerializedName("params")
    @Expose
    val params: String? = null
) : ActionData, Serializable {
    @Transient
    var completionListener: Callback<ResponseBody>? = null
}
