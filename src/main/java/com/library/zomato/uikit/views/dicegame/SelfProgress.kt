package com.library.zomato.uikit.views.dicegame

import android.graphics.Bitmap

import com.google.gson.annotations.SerializedName
import com.zomato.ui.atomiclib.data.ColorData
import com.zomato.ui.atomiclib.data.image.ImageData
import com.zomato.ui.atomiclib.data.text.TextData

import unnamed.qy1

/**
 * position is a var, so it can change after construction while the rest stays fixed. Both bitmaps
 * carry no key and default to null.
 */
class SelfProgress(

        @SerializedName("position")
        @qy1
        var position: Int?,

        @SerializedName("image")
        @qy1
        private val image: ImageData?,

        @SerializedName("stand")
        @qy1
        private val imageStand: ImageData?,

        @SerializedName("tag")
        @qy1
        val tag: TextData?,

        @SerializedName("background_color")
        @qy1
        val colorData: ColorData?,

        val firstBitmap: Bitmap? = null,
        val secondBitmap: Bitmap? = null
)
