/*
 * Gson-mapped badge with an optional icon, title and image.
 */
package com.library.zomato.uikit.snippets.type16

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.zomato.ui.atomiclib.data.IconData
import com.zomato.ui.atomiclib.data.image.ImageData
import com.zomato.ui.atomiclib.data.text.TextData
import java.io.Serializable

class BadgeData(
    @Expose
    @SerializedName("icon")
    @get:JvmName("iconValue")
    var icon: IconData? = null,

    @Expose
    @SerializedName("title")
    @get:JvmName("titleValue")
    var title: TextData? = null,

    @Expose
    @SerializedName("image")
    @get:JvmName("imageValue")
    var image: ImageData? = null
) : Serializable {
    fun getIcon() = icon

    fun getImage() = image

    fun getTitle() = title
}
