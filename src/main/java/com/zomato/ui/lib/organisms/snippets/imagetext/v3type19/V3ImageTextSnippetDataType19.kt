/*
 * Holds the parsed data for the type-19 image-text snippet. Gson fills the image, "bg_color" and
 * title fields from JSON. The spacing, gradient and bgColor properties carry no serialization
 * annotations and only satisfy the implemented interfaces. ZV3ImageTextSnippetType19 reads the
 * image, the title and the "bg_color" value through getSnippetBGColor.
 */
package com.zomato.ui.lib.organisms.snippets.imagetext.v3type19

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.zomato.ui.atomiclib.data.ColorData
import com.zomato.ui.atomiclib.data.GradientColorData
import com.zomato.ui.atomiclib.data.image.ImageData
import com.zomato.ui.atomiclib.data.interfaces.BackgroundColorProvider
import com.zomato.ui.atomiclib.data.text.TextData
import com.zomato.ui.atomiclib.snippets.BaseSnippetData
import unnamed.BgColorAware
import unnamed.ActionsProvider
import unnamed.UniversalItemData
import unnamed.SpacingConfig
import unnamed.SpacingConfigurable

data class V3ImageTextSnippetDataType19(
    @SerializedName("image")
    @Expose
    val imageData: ImageData? = null,
    @SerializedName("bg_color")
    @Expose
    private var snippetBGColor: ColorData? = null,
    @SerializedName("title")
    @Expose
    val titleData: TextData? = null,
    override val spacingConfiguration: SpacingConfig? = null,
    override val gradientColorData: GradientColorData? = null,
    override var bgColor: ColorData? = null
): BaseSnippetData(), UniversalItemData, SpacingConfigurable, ActionsProvider, BackgroundColorProvider, BgColorAware {

    /**
     * The "bg_color" value is a separate field from the overridden bgColor, and because the field
     * is private this getter is the only way to read it from outside.
     */
    fun getSnippetBGColor(): ColorData? {
        return snippetBGColor
    }
}
