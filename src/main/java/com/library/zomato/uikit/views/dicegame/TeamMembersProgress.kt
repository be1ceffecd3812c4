package com.library.zomato.uikit.views.dicegame

import android.graphics.Bitmap

import com.zomato.ui.atomiclib.data.ColorData
import com.zomato.ui.atomiclib.data.image.ImageData

import unnamed.kt5
import unnamed.qy1

/**
 * bitmaps carries no key, defaults to null and may hold null entries, while images entries cannot
 * be null.
 */
class TeamMembersProgress(

        @kt5("position")
        @qy1
        val position: Int?,

        @kt5("images")
        @qy1
        private val images: List<ImageData>?,

        @kt5("background_color")
        @qy1
        val colorData: ColorData?,

        val bitmaps: List<Bitmap?>? = null

)
