package com.zomato.ui.lib.organisms.snippets.crystal.data

import com.google.gson.annotations.SerializedName
import com.zomato.ui.atomiclib.data.button.ButtonData
import com.zomato.ui.atomiclib.data.image.ImageData
import com.zomato.ui.atomiclib.data.text.TextData
import com.zomato.ui.lib.data.ztiptagview.ZTipPillViewData
import unnamed.qy1
import java.io.Serializable

/**
 * The rider tip snippet (RiderTipSnippetView): title, subtitle, a left image, the tip pills and a
 * bottom button. Every field is nullable and is null when its key is missing.
 */
data class RiderTipSnippetData(
        @SerializedName("title") @qy1
        val title: TextData? = null,
        @SerializedName("subtitle") @qy1
        val subtitle: TextData? = null,
        @SerializedName("image") @qy1
        val imageData: ImageData? = null,
        @SerializedName("tip_pills") @qy1
        val tipPills: ArrayList<ZTipPillViewData>? = null,
        @SerializedName("bottom_button") @qy1
        val bottomButton: ButtonData? = null
) : Serializable
