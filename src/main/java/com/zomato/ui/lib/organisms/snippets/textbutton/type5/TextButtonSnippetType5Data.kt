/*
 * Gson model for a row of up to three text buttons, where only fields marked @Expose are read
 * under the given JSON keys and bg_color supplies the background colour.
 */
package com.zomato.ui.lib.organisms.snippets.textbutton.type5

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.zomato.ui.atomiclib.data.ColorData
import com.zomato.ui.atomiclib.data.button.ButtonData
import com.zomato.ui.atomiclib.data.interfaces.BackgroundColorProvider
import com.zomato.ui.atomiclib.snippets.BaseSnippetData
import java.io.Serializable
import unnamed.UniversalItemData

data class TextButtonSnippetType5Data(
    @SerializedName("button_data") @Expose val buttonLayoutData : ButtonLayoutData? = null,

    @SerializedName("bg_color")
    @Expose
    override var bgColor: ColorData?

) : BaseSnippetData(), UniversalItemData, BackgroundColorProvider {
    /**
     * weights and items are matched by index, and either list may be null or shorter than three,
     * in which case the view falls back slot by slot.
     */
    data class ButtonLayoutData(
        @SerializedName("weights") @Expose val weights: List<Float>? = null,
        @SerializedName("items") @Expose val items : List<ButtonData>? = null
    ) : Serializable
}
