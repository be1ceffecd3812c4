/*
 * Holds one image, title and subtitle entry that Gson reads from the image, title and subtitle
 * keys, and gives it value semantics. equals, hashCode and toString all cover the same three
 * fields, so two items built from identical data compare equal and hash alike.
 */
package com.zomato.ui.lib.organisms.snippets.orderhistory.type2

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.zomato.ui.atomiclib.data.image.ImageData
import com.zomato.ui.atomiclib.data.interfaces.DescriptiveTitleInterface
import com.zomato.ui.atomiclib.data.text.TextData

import java.io.Serializable

class OrderHistorySnippetType2Item(
        @SerializedName("image") @Expose val imageData: ImageData? = null,
        @SerializedName("title") @Expose override val titleData: TextData? = null,
        @SerializedName("subtitle") @Expose override val subtitleData: TextData? = null

) : DescriptiveTitleInterface, Serializable {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true

        if (other !is OrderHistorySnippetType2Item) return false

        if (imageData != other.imageData) return false
        if (titleData != other.titleData) return false
        if (subtitleData != other.subtitleData) return false

        return true
    }

    override fun hashCode(): Int {
        // A null field counts as 0. With only a title whose hash is 5, the steps give 0, then 5,
        // then 31*5+0 = 155.
        var result = imageData?.hashCode() ?: 0
        result = 31 * result + (titleData?.hashCode() ?: 0)
        result = 31 * result + (subtitleData?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "OrderHistorySnippetType2Item(imageData=$imageData, titleData=$titleData, subtitleData=$subtitleData)"
    }


}
