/*
 * Holds a parsed section header: title, subtitle, an image at each end, background, override and
 * border colours, and separator flags and colours. Gson fills every field by its serialized name,
 * and each field may stay null. bgColor also answers BackgroundColorProvider. layoutConfig is a
 * second name for layoutConfigData, reading and writing the same field.
 */
package com.zomato.ui.lib.utils.rv.data

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.zomato.ui.atomiclib.data.ColorData
import com.zomato.ui.atomiclib.data.GradientColorData
import com.zomato.ui.atomiclib.data.config.LayoutConfigData
import com.zomato.ui.atomiclib.data.image.ImageData
import com.zomato.ui.atomiclib.data.interfaces.BackgroundColorProvider
import com.zomato.ui.atomiclib.data.text.TextData
import com.zomato.ui.atomiclib.snippets.BaseSnippetData
import unnamed.UniversalItemData

/**
 * A section header: a title and a subtitle between two separators, with optional images at
 * either end.
 */
class SnippetHeaderType4DataV2(
    @SerializedName("title") @Expose val title: TextData? = null,
    @SerializedName("subtitle") @Expose val subtitle: TextData? = null,
    @SerializedName("left_image") @Expose val leftImage: ImageData? = null,
    @SerializedName("right_image") @Expose val rightImage: ImageData? = null,
    @SerializedName("bg_color") @Expose override val bgColor: ColorData? = null,
    @SerializedName("bg_color_override") @Expose val bgColorOverride: ColorData? = null,
    @SerializedName("border_color") @Expose val borderColor: ColorData? = null,
    @SerializedName("show_separators") @Expose val showSeparators: Boolean? = null,
    @SerializedName("hide_left_separator") @Expose val hideLeftSeparator: Boolean? = null,
    @SerializedName("hide_right_separator") @Expose val hideRightSeparator: Boolean? = null,
    @SerializedName("separator_color") @Expose val separatorColor: ColorData? = null,
    @SerializedName("separator_gradient") @Expose val separatorGradient: GradientColorData? = null,
    @SerializedName("layout_config") @Expose var layoutConfigData: LayoutConfigData? = null
) : BaseSnippetData(), UniversalItemData, BackgroundColorProvider {

    /**
     * This property has no backing field, so Gson, which works on fields, never writes it
     * separately. A value set here is the one serialized under layout_config.
     */
    var layoutConfig: LayoutConfigData?
        get() = layoutConfigData
        set(value) {
            layoutConfigData = value
        }
}
