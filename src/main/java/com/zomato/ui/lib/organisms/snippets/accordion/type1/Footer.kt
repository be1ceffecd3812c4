/*
 * Describes the accordion's footer row with two images, a title, a subtitle and a button, all read
 * from JSON.
 */
package com.zomato.ui.lib.organisms.snippets.accordion.type1

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.zomato.ui.atomiclib.data.button.ButtonData
import com.zomato.ui.atomiclib.data.image.ImageData
import com.zomato.ui.atomiclib.data.text.TextData
import java.io.Serializable

/**
 * Java serialization of this class succeeds only if every non-null field value is itself
 * serializable.
 */
data class Footer(
    @SerializedName("left_image") @Expose var leftImage: ImageData? = null,
    @SerializedName("image") @Expose var image: ImageData? = null,
    @SerializedName("title") @Expose var title: TextData? = null,
    @SerializedName("subtitle1") @Expose var subtitle1: TextData? = null,
    @SerializedName("button") @Expose var buttonData: ButtonData? = null
): Serializable
