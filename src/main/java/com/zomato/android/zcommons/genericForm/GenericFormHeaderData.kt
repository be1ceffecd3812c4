/*
 * Gson model for a generic form's header, made of a title text, an image and an icon for the
 * top-right corner. Each part is optional and defaults to null when the JSON lacks its key.
 */
package com.zomato.android.zcommons.genericForm

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.zomato.ui.atomiclib.data.IconData
import com.zomato.ui.atomiclib.data.image.ImageData
import com.zomato.ui.atomiclib.data.text.TextData
import java.io.Serializable

data class GenericFormHeaderData(
    @SerializedName("title")
    @Expose
    val title: TextData? = null,

    @SerializedName("image")
    @Expose
    val image: ImageData? = null,

    @SerializedName("top_right_icon")
    @Expose
    val topRightIconData : IconData? = null
) : Serializable
