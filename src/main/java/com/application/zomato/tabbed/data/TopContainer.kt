/*
 * Models a tappable top banner with an id, title, image, right icon button, gradient and click
 * action, all optional and filled by Gson, plus tracking fields inherited from BaseTrackingData.
 */
package com.application.zomato.tabbed.data

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.zomato.ui.atomiclib.data.GradientColorData
import com.zomato.ui.atomiclib.data.IconData
import com.zomato.ui.atomiclib.data.action.ActionItemData
import com.zomato.ui.atomiclib.data.image.ImageData
import com.zomato.ui.atomiclib.data.text.TextData
import com.zomato.ui.atomiclib.uitracking.BaseTrackingData

/**
 * Every property defaults to null; keys like right_icon_button and gradient map to rightIcon and
 * gradientColorData, so renaming a property leaves the JSON format unchanged.
 */
data class TopContainer(
        @SerializedName("id")
        @Expose
        val id: String? = null,

        @SerializedName("title")
        @Expose
        val title: TextData? = null,

        @SerializedName("image")
        @Expose
        val image: ImageData? = null,

        @SerializedName("right_icon_button")
        @Expose
        val rightIcon: IconData? = null,

        @SerializedName("gradient")
        @Expose
        val gradientColorData: GradientColorData? = null,

        @SerializedName("click_action")
        @Expose
        val clickAction: ActionItemData? = null
) : BaseTrackingData()
