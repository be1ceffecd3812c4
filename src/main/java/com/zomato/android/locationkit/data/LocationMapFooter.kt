/*
 * Serializable footer model for the location map, with a type string, title and subtitle texts and
 * a background colour. Each comes from its matching JSON key and is null when the key is absent.
 */
package com.zomato.android.locationkit.data

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.zomato.ui.atomiclib.data.ColorData
import com.zomato.ui.atomiclib.data.text.TextData
import java.io.Serializable

data class LocationMapFooter(
    @SerializedName("type")
    @Expose
    private var type: String? = null,
    @SerializedName("title")
    @Expose
    private var title: TextData? = null,
    @SerializedName("subtitle")
    @Expose
    private var subtitle: TextData? = null,
    @SerializedName("bg_color")
    @Expose
    private var bgColor: ColorData? = null
) : Serializable
