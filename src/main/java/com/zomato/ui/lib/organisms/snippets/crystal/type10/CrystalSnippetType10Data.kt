/*
 * Holds the title, subtitle and image that CrystalSnippetType10 binds, which Gson reads from JSON
 * under the keys title, subtitle and image.
 */
package com.zomato.ui.lib.organisms.snippets.crystal.type10

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.zomato.ui.atomiclib.data.image.ImageData
import com.zomato.ui.atomiclib.data.interfaces.TitleInterface
import com.zomato.ui.atomiclib.data.text.TextData
import com.zomato.ui.atomiclib.snippets.BaseSnippetData
import unnamed.ActionsProvider
import unnamed.UniversalItemData

class CrystalSnippetType10Data(
    @SerializedName("title")
    @Expose
    override val titleData: TextData? = null,
    @SerializedName("subtitle")
    @Expose
    val subtitleData: TextData? = null,
    @SerializedName("image")
    @Expose
    val imageData: ImageData? = null,

) : BaseSnippetData(), UniversalItemData, TitleInterface , ActionsProvider {

    /**
     * Compares only these three fields, using their own equals, so separate objects with the same
     * content are equal, and fields from BaseSnippetData play no part.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is CrystalSnippetType10Data) return false
        if (titleData != other.titleData) return false
        if (subtitleData != other.subtitleData) return false
        if (imageData != other.imageData) return false

        return true
    }

    override fun hashCode(): Int {
        // Combines the same three fields with multiplier 31, counting nulls as 0, so equal items
        // get equal hashes.
        var result = titleData?.hashCode() ?: 0
        result = 31 * result + (subtitleData?.hashCode() ?: 0)
        result = 31 * result + (imageData?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "CrystalSnippetType10Data(titleData=$titleData, subtitleData=$subtitleData, imageData=$imageData)"
    }
}
