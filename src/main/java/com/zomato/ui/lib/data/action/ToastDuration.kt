/*
 * Lists the toast lengths Gson can read from "duration_type"; each constant maps from its
 * lower-case JSON name.
 */
package com.zomato.ui.lib.data.action

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import java.io.Serializable

enum class ToastDuration : Serializable {
    @SerializedName("short")
    @Expose
    SHORT,

    @SerializedName("medium")
    @Expose
    MEDIUM,

    @SerializedName("long")
    @Expose
    LONG
}
