/*
 * Holds the Gson-mapped data for one type-49 snippet: an optional background image, header, title
 * and subtitle texts, a centre image with its own layout config, and a decoration image, all
 * nullable and null by default. spacingConfiguration has no default, so a caller must pass it,
 * even as null.
 */
package com.library.zomato.uikit.snippets.type49

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.zomato.ui.atomiclib.data.config.LayoutConfigData
import com.zomato.ui.atomiclib.data.image.ImageData
import com.zomato.ui.atomiclib.data.text.TextData
import com.zomato.ui.atomiclib.snippets.BaseSnippetData
import unnamed.SnippetData
import unnamed.SpacingConfiguration
import unnamed.SpacingProvider

class TitleImageBackgroundType49Data(

    @SerializedName("background_image")
    @Expose
    val backgroundImage: ImageData? = null,

    @SerializedName("header_title")
    @Expose
    val header: TextData? = null,

    @SerializedName("image")
    @Expose
    val image: ImageData? = null,

    @SerializedName("image_decoration")
    @Expose
    val imageDecoration: ImageData? = null,

    @SerializedName("title")
    @Expose
    val title: TextData? = null,

    @SerializedName("subtitle")
    @Expose
    val subtitle: TextData? = null,

    @SerializedName("image_layout_config")
    @Expose
    val imageLayoutConfig: LayoutConfigData? = null,

    override val spacingConfiguration: SpacingConfiguration?,

    ) : BaseSnippetData(), SnippetData, SpacingProvider {
    /**
     * Each of the four spacing getters returns SpacingProvider's inherited implementation, picked
     * explicitly with super<SpacingProvider>.
     */
    override val bottomSpacing: Int get() = super<SpacingProvider>.bottomSpacing
    override val leftSpacing: Int get() = super<SpacingProvider>.leftSpacing
    override val rightSpacing: Int get() = super<SpacingProvider>.rightSpacing
    override val topSpacing: Int get() = super<SpacingProvider>.topSpacing
}
