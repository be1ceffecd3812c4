/*
 * Holds an optional rank read from the "rank" key, and is Serializable so it can be serialized as
 * part of LayoutData.
 */
package com.zomato.ui.lib.organisms.snippets.models

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class MetaData(
    @SerializedName("rank")
    @Expose
    val rank: Int? = null
) : Serializable
