/*
 * Carries the JSON-mapped settings of a game journey: colors, start and finish images, road
 * numbers, milestone data and team progress, each nullable so an absent key leaves it null. The
 * three aux bitmaps have no SerializedName or Expose, so a Gson instance that requires Expose
 * skips them. They default to null and can only be set through the constructor.
 */
package com.library.zomato.uikit.views.dicegame

import android.graphics.Bitmap
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.zomato.ui.atomiclib.data.ColorData
import com.zomato.ui.atomiclib.data.image.ImageData

class GameJourney(

        @SerializedName("background_color")
        @Expose
        val backgroundColor: ColorData?,
        @SerializedName("start_image")
        @Expose
        val startImage: ImageData?,
        @SerializedName("finish_image")
        @Expose
        val finishImage: ImageData?,
        @SerializedName("finish_left_image")
        @Expose
        val finishLeftImage: ImageData?,
        @SerializedName("path_color")
        @Expose
        val pathColor: ColorData?,
        @SerializedName("strip_color")
        @Expose
        val stripColor: ColorData?,
        @SerializedName("numbers")
        @Expose
        val numbers: RoadNumberData?,
        @SerializedName("milestone_data")
        @Expose
        val milestoneData: MileStoneData?,
        @SerializedName("team_progress")
        @Expose
        val teamProgress: TeamProgress?,
        val auxBitmapOne: Bitmap? = null,
        val auxBitmapTwo: Bitmap? = null,
        val auxBitmapThree: Bitmap? = null
)
