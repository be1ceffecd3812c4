package com.zomato.ui.lib.organisms.snippets.imagetext.v3type35

import com.google.gson.annotations.SerializedName
import com.zomato.ui.atomiclib.data.ColorData
import com.zomato.ui.atomiclib.data.IconData
import com.zomato.ui.atomiclib.data.button.ButtonData
import com.zomato.ui.atomiclib.data.text.TextData
import java.io.Serializable
import unnamed.qy1

/**
 * Every field is nullable and defaults to null. rightIcon is a var, so it can be swapped after
 * construction. Serializing this needs every field's type to be Serializable too.
 */
data class BottomContainerData(
    @SerializedName("title") @qy1 val titleData: TextData? = null,
    @SerializedName("subtitle1") @qy1 val subtitle1Data: TextData? = null,
    @SerializedName("subtitle2") @qy1 val subtitle2Data: TextData? = null,
    @SerializedName("button") @qy1 val buttonData: ButtonData? = null,
    @SerializedName("right_icon") @qy1 var rightIcon: IconData? = null,
    @SerializedName("bg_color") @qy1 val bgColorData: ColorData? = null,
): Serializable
