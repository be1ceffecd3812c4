/*
 * A selectable menu section with a title and a list of images, read by Gson and Serializable.
 */
package com.zomato.ui.lib.data.action

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.zomato.ui.atomiclib.data.image.ImageData
import com.zomato.ui.atomiclib.data.text.TextData
import java.io.Serializable

/**
 * Data-class equals and hashCode compare all three fields, including each element of the images
 * list.
 */
data class MenuSectionData(
    @SerializedName("is_selected") @Expose private val isSelected: Boolean? = null,
    @SerializedName("title") @Expose private val title: TextData? = null,
    @SerializedName("images") @Expose private val images: List<ImageData>? = null
) : Serializable {

    /**
     * Renders the fields in the default data-class layout, so isSelected=true, title=null and
     * images=[] give "MenuSectionData(isSelected=true, title=null, images=[])".
     */
    override fun toString() =
        "MenuSectionData(" +
                "isSelected=$isSelected," +
                " title=$title," +
                " images=$images" +
                ")"

}
