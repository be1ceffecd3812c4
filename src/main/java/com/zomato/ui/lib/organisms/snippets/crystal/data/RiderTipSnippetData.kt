package com.zomato.ui.lib.organisms.snippets.crystal.data

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.zomato.ui.atomiclib.data.button.ButtonData
import com.zomato.ui.atomiclib.data.image.ImageData
import com.zomato.ui.atomiclib.data.text.TextData
import com.zomato.ui.lib.data.ztiptagview.ZTipPillViewData
import java.io.Serializable

/**
 * The rider tip snippet (RiderTipSnippetView): title, subtitle, a left image, the tip pills and a
 * bottom button. Every field is nullable and is null when its key is missing.
 */
data class RiderTipSnippetData(
        @SerializedName("title") @Expose
        val title: TextData? = null,
        @SerializedName("subtitle") @Expose
        val subtitle: TextData? = null,
        @SerializedName("image") @Expose
        val imageData: ImageData? = null,
        @SerializedName("tip_pills") @Expose
        val tipPills: ArrayList<ZTipPillViewData>? = null,
        @SerializedName("bottom_button") @Expose
        val bottomButton: ButtonData? = null
) : Serializable
