package com.zomato.ui.atomiclib.utils.rv.data

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * One section of a grid layout: the items whose id matches take spanWidth of columnCount columns
 * and spanHeight rows.
 */
data class SectionsData(
    @SerializedName("id") @Expose val id: String? = null,
    @SerializedName("column_count") @Expose val columnCount: Int = 1,
    @SerializedName("span_width") @Expose val spanWidth: Int? = null,
    @SerializedName("span_height") @Expose val spanHeight: Int? = null
) : Serializable
