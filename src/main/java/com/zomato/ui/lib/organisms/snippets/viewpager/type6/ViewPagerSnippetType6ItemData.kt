/*
 * Gson fills these models from the JSON keys shown, and every field defaults to null, so a missing
 * key leaves that part null. TagData is Serializable on its own and is read only through its item.
 */
package com.zomato.ui.lib.organisms.snippets.viewpager.type6

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.zomato.ui.atomiclib.data.GradientColorData
import com.zomato.ui.atomiclib.data.image.ImageData
import com.zomato.ui.atomiclib.data.text.TextData
import unnamed.BaseItemData
import java.io.Serializable

/**
 * One page of the type-6 view pager: an image, a title and a gradient tag with a subtitle.
 */
data class ViewPagerSnippetType6ItemData(
    @SerializedName("image")
    @Expose
    val imageData: ImageData? = null,
    @SerializedName("title")
    @Expose
    val titleData: TextData? = null,
    @SerializedName("tag")
    @Expose
    val tagData: TagData? = null
) : BaseItemData() {

    /**
     * Maps the keys title, subtitle and gradient to tagText, subtitle and gradientColorData; the
     * field names differ from the keys, so rename with care.
     */
    data class TagData(
        @SerializedName("title")
        @Expose
        val tagText: TextData? = null,
        @SerializedName("subtitle")
        @Expose
        val subtitle: TextData? = null,
        @SerializedName("gradient")
        @Expose
        val gradientColorData: GradientColorData? = null
    ) : Serializable
}
