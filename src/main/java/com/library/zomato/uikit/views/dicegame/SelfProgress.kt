package com.library.zomato.uikit.views.dicegame

import android.graphics.Bitmap

import com.zomato.ui.atomiclib.data.ColorData
import com.zomato.ui.atomiclib.data.image.ImageData
import com.zomato.ui.atomiclib.data.text.TextData

import unnamed.kt5
import unnamed.qy1

/**
 * position is a var, so it can change after construction while the rest stays fixed. Both bitmaps
 * carry no key and default to null.
 */
class SelfProgress(

        @kt5("position")
        @qy1
        var position: Int?,

        @kt5("image")
        @qy1
        private val image: ImageData?,

        @kt5("stand")
        @qy1
        private val imageStand: ImageData?,

        @kt5("tag")
        @qy1
        val tag: TextData?,

        @kt5("background_color")
        @qy1
        val colorData: ColorData?,

        val firstBitmap: Bitmap? = null,
        val secondBitmap: Bitmap? = null
)
