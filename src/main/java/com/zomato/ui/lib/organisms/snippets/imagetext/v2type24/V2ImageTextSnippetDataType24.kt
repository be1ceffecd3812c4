/*
 * Holds the parsed title, right-side image and first subtitle of a snippet, filled by Gson from
 * the keys title, right_image and subtitle1, and exposes them through the title and image
 * interfaces it implements. Equality, hashing and toString all read the same three fields, so two
 * instances with equal content compare equal.
 */
package com.zomato.ui.lib.organisms.snippets.imagetext.v2type24

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.zomato.ui.atomiclib.data.image.ImageData
import com.zomato.ui.atomiclib.data.interfaces.DescriptiveTitleInterface
import com.zomato.ui.atomiclib.data.interfaces.ImageInterface
import com.zomato.ui.atomiclib.data.text.TextData
import com.zomato.ui.atomiclib.snippets.BaseSnippetData
import unnamed.ActionsProvider
import unnamed.UniversalItemData

class V2ImageTextSnippetDataType24(
    @SerializedName("title")
    @Expose
    override val titleData: TextData? = null,
    
    @SerializedName("right_image")
    @Expose
    override val imageData: ImageData? = null,
    
    @SerializedName("subtitle1")
    @Expose
    override val subtitleData: TextData? = null
) : BaseSnippetData(), DescriptiveTitleInterface, ImageInterface, UniversalItemData, ActionsProvider {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is V2ImageTextSnippetDataType24) return false
        if (titleData != other.titleData) return false
        if (imageData != other.imageData) return false
        if (subtitleData != other.subtitleData) return false
        return true
    }

    override fun hashCode(): Int {
        // Kotlin's hashCode on a null reference gives 0, so a missing title contributes 0 before
        // the other fields are folded in with the factor 31.
        var result = titleData.hashCode()
        result = 31 * result + imageData.hashCode()
        result = 31 * result + subtitleData.hashCode()
        return result
    }

    override fun toString(): String {
        return "V2ImageTextSnippetDataType24(titleData=$titleData, imageData=$imageData, subtitleData=$subtitleData)"
    }
}
