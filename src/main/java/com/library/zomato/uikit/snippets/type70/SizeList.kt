package com.library.zomato.uikit.snippets.type70

import com.google.gson.annotations.SerializedName
import java.io.Serializable
import unnamed.qy1

/**
 * One selectable size. isSelected is mutable and defaults to false.
 */
class SizeList(
    @SerializedName("id") @qy1 val id: String? = null,
    @SerializedName("title") @qy1 val title: String? = null,
    @SerializedName("subtitle") @qy1 val subtitle: String? = null,
    @SerializedName("is_selected") @qy1 var isSelected: Boolean? = false,
) : Serializable
