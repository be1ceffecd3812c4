/*
 * Serializable wrapper around one optional TextData title from the "title" key; the val is set by
 * Gson, not by callers.
 */
package com.zomato.android.locationkit.data

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.zomato.ui.atomiclib.data.text.TextData
import java.io.Serializable

data class HeaderInfo(
    @SerializedName("title")
    @Expose
    private val title: TextData? = null
) : Serializable
