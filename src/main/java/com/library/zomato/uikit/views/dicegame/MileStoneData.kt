/*
 * Holds the milestone section of a dice game response as Gson parses it: the milestone list, an
 * achieved image, and separate left- and right-sided backgrounds for achieved and unachieved
 * milestones.
 */
package com.library.zomato.uikit.views.dicegame

import android.graphics.Bitmap

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.zomato.ui.atomiclib.data.image.ImageData

/**
 * Every JSON-backed field is nullable, so a missing key leaves it null. The milestones list and
 * each of its entries may also be null. The five bitmap slots carry no serialized name and default
 * to null when a caller leaves them out.
 */
class MileStoneData(

        @SerializedName("achieved_image")
        @Expose
        private val achievedImage: ImageData?,

        @SerializedName("milestones")
        @Expose
        val mileStones: List<MileStone?>?,

        @SerializedName("unachieved_left_sided_milestone_background")
        private val unachievedleftSidedMilestoneBackground: ImageData?,

        @SerializedName("unachieved_right_sided_milestone_background")
        private val unachievedrightSidedMilestoneBackground: ImageData?,

        @SerializedName("achieved_left_sided_milestone_background")
        private val achievedleftSidedMilestoneBackground: ImageData?,

        @SerializedName("achieved_right_sided_milestone_background")
        private val achievedrightSidedMilestoneBackground: ImageData?,

        val firstBitmap: Bitmap? = null,
        val secondBitmap: Bitmap? = null,
        val thirdBitmap: Bitmap? = null,
        val fourthBitmap: Bitmap? = null,
        val fifthBitmap: Bitmap? = null
)
