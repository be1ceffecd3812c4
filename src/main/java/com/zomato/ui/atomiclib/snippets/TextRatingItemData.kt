/*
 * Serializable rating line holding title and subtitle text and a star-icon flag.
 */
package com.zomato.ui.atomiclib.snippets

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.zomato.ui.atomiclib.data.text.TextData
import java.io.Serializable

/**
 * showStarDrawable is false unless the "star_icon_visibility" key supplies a value.
 */
data class TextRatingItemData(

    @SerializedName("title")
    @Expose
    var title: TextData? = null,

    @SerializedName("subtitle")
    @Expose
    val subtitle: TextData? = null,

    @SerializedName("star_icon_visibility")
    @Expose
    var showStarDrawable: Boolean? = false

) : Serializable
