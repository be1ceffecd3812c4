/*
 * Base response shape with a numeric status, a private success flag and an optional ErrorData; it
 * is open so other response types can extend it.
 */
package com.zomato.driver.network.data

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import java.io.Serializable
import java.net.HttpURLConnection

open class GeneralResponse : Serializable {

    @Expose
    @SerializedName("status")
    var status: Int? = null

    /**
     * True only for exactly 200, so a null status or any other code, such as 201, gives false.
     */
    val isStatusOk: Boolean get() = status != null && status == HttpURLConnection.HTTP_OK

    @Expose
    @SerializedName("success")
    private var success: Boolean? = null

    @Expose
    @SerializedName("error")
    var error: ErrorData? = null


    /**
     * Prints only the status; the error and the success flag are left out.
     */
    override fun toString(): String {
        return "GeneralResponse{status=$status}"
    }
}
