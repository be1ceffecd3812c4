package com.zomato.ui.lib.organisms.snippets.inforail.type8

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.zomato.ui.atomiclib.data.ColorData
import com.zomato.ui.atomiclib.data.IconData
import java.io.Serializable

/** How an image of an info rail type 8 looks in one selection state ("selected", "unselected"). */
class ImageState(
    @SerializedName("state") @Expose val state: String? = null,
    @SerializedName("border_color") @Expose val borderColor: ColorData? = null,
    @SerializedName("icon") @Expose val iconData: IconData? = null
) : Serializable
