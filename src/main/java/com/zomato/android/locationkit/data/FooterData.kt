/*
 * Gson-mapped, Serializable footer holding one optional title string read from the "title" key.
 */
package com.zomato.android.locationkit.data

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class FooterData(
    @SerializedName("title")
    @Expose
    private var title: String? = null
) : Serializable
