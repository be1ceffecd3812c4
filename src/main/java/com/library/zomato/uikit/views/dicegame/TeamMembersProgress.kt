package com.library.zomato.uikit.views.dicegame

import android.graphics.Bitmap

import com.google.gson.annotations.SerializedName
import com.zomato.ui.atomiclib.data.ColorData
import com.zomato.ui.atomiclib.data.image.ImageData

import unnamed.qy1

/**
 * bitmaps carries no key, defaults to null and may hold null entries, while images entries cannot
 * be null.
 */
class TeamMembersProgress(

        @SerializedName("position")
        @qy1
        val position: Int?,

        @SerializedName("images")
        @qy1
        private val images: List<ImageData>?,

        @SerializedName("background_color")
        @qy1
        val colorData: ColorData?,

        val bitmaps: List<Bitmap?>? = null

)
