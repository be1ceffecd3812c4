/*
 * Four optional margins read by Gson from snake_case keys.
 */
package com.zomato.ui.atomiclib.data

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

import java.io.Serializable

/**
 * Every parameter has a default, so a no-argument constructor exists and a missing key stays 0; an
 * explicit JSON null still gives null.
 */
data class MarginConfigData(
        @SerializedName("margin_top")
        @Expose
        val marginTop: Int? = 0,

        @SerializedName("margin_bottom")
        @Expose
        val marginBottom: Int? = 0,

        @SerializedName("margin_start")
        @Expose
        val marginStart: Int? = 0,

        @SerializedName("margin_end")
        @Expose
        val marginEnd: Int? = 0) : Serializable
