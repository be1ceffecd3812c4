/*
 * Holds the image, title and subtitle parsed from JSON for a sticky referral container. All three
 * are private and nullable, and only title is a var, so it alone can be reassigned inside the
 * class.
 */
package com.zomato.android.zcommons.referralScratchCard.data

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.zomato.ui.atomiclib.data.image.ImageData
import com.zomato.ui.atomiclib.data.text.TextData
import java.io.Serializable

class ReferralStickyContainerData(
        @SerializedName("image")
        @Expose
        private val imageData: ImageData? = null,

        @SerializedName("title")
        @Expose
        private var title: TextData? = null,

        @SerializedName("subtitle")
        @Expose
        private val subtitle: TextData? = null

) : Serializable
