/*
 * Groups a list of tags that Gson parses from "items", with an icon read from the "delimiter" key
 * and an orientation string.
 */
package com.zomato.ui.lib.data

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.zomato.ui.atomiclib.data.IconData
import com.zomato.ui.atomiclib.data.TagData
import com.zomato.ui.atomiclib.data.interfaces.IconInterface
import unnamed.UniversalItemData

/**
 * orientation is a free string, so the allowed values rest with the code that lays the tags out.
 */
data class MultiTagData(
    @SerializedName("delimiter")
    @Expose
    override val iconData: IconData? = null,

    @SerializedName("items")
    @Expose
    val tagDataList: List<TagData>? = null,

    @SerializedName("orientation")
    @Expose
    val orientation: String? = null
) : UniversalItemData, IconInterface {}
