package com.library.zomato.uikit.views.dicegame

import android.graphics.Bitmap

import com.zomato.ui.atomiclib.data.image.ImageData

import unnamed.kt5
import unnamed.qy1

/**
 * Every keyed field is nullable, and milestone entries may themselves be null. The five bitmaps
 * carry no key and default to null, so they hold values only when a constructor caller passes
 * them.
 */
class MileStoneData(

        @kt5("achieved_image")
        @qy1
        private val achievedImage: ImageData?,

        @kt5("milestones")
        @qy1
        val mileStones: List<MileStone?>?,

        @kt5("unachieved_left_sided_milestone_background")
        private val unachievedleftSidedMilestoneBackground: ImageData?,

        @kt5("unachieved_right_sided_milestone_background")
        private val unachievedrightSidedMilestoneBackground: ImageData?,

        @kt5("achieved_left_sided_milestone_background")
        private val achievedleftSidedMilestoneBackground: ImageData?,

        @kt5("achieved_right_sided_milestone_background")
        private val achievedrightSidedMilestoneBackground: ImageData?,

        val firstBitmap: Bitmap? = null,
        val secondBitmap: Bitmap? = null,
        val thirdBitmap: Bitmap? = null,
        val fourthBitmap: Bitmap? = null,
        val fifthBitmap: Bitmap? = null
)
