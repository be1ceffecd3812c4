/*
 * Holds the three images for a centered image row, read by Gson from the "image", "left_image" and
 * "right_image" keys. The setters are private, so outside code can only read these fields, and
 * ImageSnippetType1 does so in setData.
 */
package com.zomato.ui.lib.organisms.snippets.image.type1

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.zomato.ui.atomiclib.data.image.ImageData
import com.zomato.ui.atomiclib.snippets.BaseSnippetData
import unnamed.ActionsProvider
import unnamed.UniversalItemData

class ImageSnippetDataType1 : BaseSnippetData(), UniversalItemData, ActionsProvider {
    @SerializedName("image")
    @Expose
    var image: ImageData? = null
        private set

    @SerializedName("left_image")
    @Expose
    var leftImage: ImageData? = null
        private set

    @SerializedName("right_image")
    @Expose
    var rightImage: ImageData? = null
        private set
}
