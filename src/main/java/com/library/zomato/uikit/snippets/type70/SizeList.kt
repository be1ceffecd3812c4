/*
 * Gson model for one selectable size. isSelected is the only mutable field, so selection can
 * change after parsing.
 */
package com.library.zomato.uikit.snippets.type70

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import java.io.Serializable

class SizeList(
    @SerializedName("id") @Expose val id: String? = null,
    @SerializedName("title") @Expose val title: String? = null,
    @SerializedName("subtitle") @Expose val subtitle: String? = null,
    @SerializedName("is_selected") @Expose var isSelected: Boolean? = false,
) : Serializable
