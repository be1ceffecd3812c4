/*
 * Describes a bottom strip of images with a maximum count, a tail button and a click action, and
 * Gson reads each one from its JSON key.
 */
package com.zomato.ui.lib.organisms.snippets.rescards.v2type4

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.zomato.ui.atomiclib.data.action.ActionItemData
import com.zomato.ui.atomiclib.data.button.ButtonData
import com.zomato.ui.atomiclib.data.image.ImageData
import com.zomato.ui.atomiclib.uitracking.BaseTrackingData

/**
 * All properties are var, so they can change after parsing, and the generated equals and hashCode
 * follow those changes.
 */
data class BottomContainer(
    @SerializedName("max_count") @Expose var maxCount: Int? = null,
    @SerializedName("tail_button") @Expose var tailButton: ButtonData? = null,
    @SerializedName("click_action") @Expose var clickAction: ActionItemData? = null,
    @SerializedName("items") @Expose var items: List<ImageData>? = null
) :
    BaseTrackingData()
