/*
 * Describes one team members entry: a position, a list of images, a background colour and an
 * optional list of bitmaps.
 */
package com.library.zomato.uikit.views.dicegame

import android.graphics.Bitmap

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.zomato.ui.atomiclib.data.ColorData
import com.zomato.ui.atomiclib.data.image.ImageData

/**
 * The bitmap list defaults to null and may itself hold null entries.
 */
class TeamMembersProgress(

        @SerializedName("position")
        @Expose
        val position: Int?,

        @SerializedName("images")
        @Expose
        private val images: List<ImageData>?,

        @SerializedName("background_color")
        @Expose
        val colorData: ColorData?,

        val bitmaps: List<Bitmap?>? = null

)
