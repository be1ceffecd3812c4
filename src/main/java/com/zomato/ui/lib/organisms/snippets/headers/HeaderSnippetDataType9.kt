/*
 * Holds a header's parsed payload as public nullable vals that Gson fills by their serialized
 * keys, with the bottom row nested as BottomContainerData. Because both are data classes, they
 * compare by value and get copy. Only the constructor properties take part in equals, not any
 * state held in BaseSnippetData.
 */
package com.zomato.ui.lib.organisms.snippets.headers

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.zomato.ui.atomiclib.data.ColorData
import com.zomato.ui.atomiclib.data.GradientColorData
import com.zomato.ui.atomiclib.data.button.ButtonData
import com.zomato.ui.atomiclib.data.image.ImageData
import com.zomato.ui.atomiclib.data.text.TextData
import com.zomato.ui.atomiclib.snippets.SnippetConfigSeparator
import java.io.Serializable
import unnamed.BaseSnippetData
import unnamed.UniversalItemData

/**
 * Header type 9: a title and subtitle over a background image with a gradient, a bottom
 * separator and a bottom row of a title and a right button.
 */
data class HeaderSnippetDataType9(
    @SerializedName("title") @Expose val titleData: TextData? = null,
    @SerializedName("subtitle") @Expose val subtitleData: TextData? = null,
    @SerializedName("bg_image") @Expose val bgImage: ImageData? = null,
    @SerializedName("bg_color") @Expose val bgColor: ColorData? = null,
    @SerializedName("gradient") @Expose val gradientColorData: GradientColorData? = null,
    @SerializedName("bottom_separator") @Expose val bottomSeparator: SnippetConfigSeparator? = null,
    @SerializedName("bottom_container") @Expose val bottomContainerData: BottomContainerData? = null,
) : BaseSnippetData(), UniversalItemData {

    /**
     * Serializable because Java serialization throws NotSerializableException on any
     * non-serializable object it reaches.
     */
    data class BottomContainerData(
        @SerializedName("title") @Expose val titleData: TextData? = null,
        @SerializedName("right_button") @Expose val rightButton: ButtonData? = null,
    ) : Serializable
}
