/*
 * Models a selectable photo of item type 1 whose stored path is turned into a URI when read.
 */
package com.zomato.android.zmediakit.photos.photos.model

import com.google.gson.annotations.SerializedName

import java.io.Serializable

import unnamed.BaseSnippetState
import unnamed.MediaItem
import unnamed.SnippetData

open class Photo(
    @SerializedName("imagePath")
    private var imageUri: String
) : BaseSnippetState(), MediaItem, Serializable,SnippetData {

    open var selected = false

    override val type = 1

    val fileUri: String
        get() = if (!imageUri.contains("file://") && !imageUri.contains("content://") && !imageUri.contains("http://") && !imageUri.contains(
                "https://"
            )
        ) "file://$imageUri" else imageUri
}
