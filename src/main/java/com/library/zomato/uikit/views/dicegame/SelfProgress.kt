/*
 * Describes one entry for the current player as parsed from JSON: a position, an image and a stand
 * image, a tag text and a background colour, with two optional bitmaps alongside.
 */
package com.library.zomato.uikit.views.dicegame

import android.graphics.Bitmap

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.zomato.ui.atomiclib.data.ColorData
import com.zomato.ui.atomiclib.data.image.ImageData
import com.zomato.ui.atomiclib.data.text.TextData

/**
 * Only position is a var, so it can change after parsing while the other fields stay fixed. Both
 * bitmaps default to null when the constructor leaves them out.
 */
class SelfProgress(

        @SerializedName("position")
        @Expose
        var position: Int?,

        @SerializedName("image")
        @Expose
        private val image: ImageData?,

        @SerializedName("stand")
        @Expose
        private val imageStand: ImageData?,

        @SerializedName("tag")
        @Expose
        val tag: TextData?,

        @SerializedName("background_color")
        @Expose
        val colorData: ColorData?,

        val firstBitmap: Bitmap? = null,
        val secondBitmap: Bitmap? = null
)
