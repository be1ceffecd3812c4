/*
 * Describes one milestone parsed from JSON: whether it is achieved, its background color, value
 * and amount texts, and an image reference, all nullable. The bitmap has no SerializedName or
 * Expose, so JSON never fills it; it defaults to null and is set only through the constructor.
 */
package com.library.zomato.uikit.views.dicegame

import android.graphics.Bitmap
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.zomato.ui.atomiclib.data.ColorData
import com.zomato.ui.atomiclib.data.image.ImageData
import com.zomato.ui.atomiclib.data.text.TextData

class MileStone(

        @SerializedName("achieved")
        @Expose
        val achieved: Boolean?,
        @SerializedName("background_color")
        @Expose
        val backgroundColor: ColorData?,
        @SerializedName("value")
        @Expose
        val value: TextData?,
        @SerializedName("milestone_amount")
        @Expose
        val milestoneAmount: TextData?,
        @SerializedName("milestone_image")
        @Expose
        val milestoneImage: ImageData?,
        val bitmap: Bitmap? = null
)
