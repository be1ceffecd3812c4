package com.zomato.ui.lib.organisms.snippets.textbutton.type5

import com.google.gson.annotations.SerializedName
import com.zomato.ui.atomiclib.data.ColorData
import com.zomato.ui.atomiclib.data.button.ButtonData
import com.zomato.ui.atomiclib.data.interfaces.BackgroundColorProvider
import com.zomato.ui.atomiclib.snippets.BaseSnippetData
import java.io.Serializable
import unnamed.UniversalItemData
import unnamed.qy1

/**
 * Entries pair up by position: items[i] and weights[i] drive the i-th of three buttons, and
 * entries past index 2 are never shown.
 */
data class TextButtonSnippetType5Data(
    @SerializedName("button_data") @qy1 val buttonLayoutData : ButtonLayoutData? = null,

    @SerializedName("bg_color")
    @qy1
    override var bgColor: ColorData?

) : BaseSnippetData(), UniversalItemData, BackgroundColorProvider {
    data class ButtonLayoutData(
        @SerializedName("weights") @qy1 val weights: List<Float>? = null,
        @SerializedName("items") @qy1 val items : List<ButtonData>? = null
    ) : Serializable
}
