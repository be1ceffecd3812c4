/*
 * Holds the data for one image-and-text snippet: up to four text lines, an image, click actions, a
 * bottom tag and styling flags. Gson reads the fields that carry @SerializedName and @Expose from
 * JSON. The remaining fields have no serialized key, and several of them are var, so layout and
 * display state can be set after parsing. The class offers its values through the shared snippet
 * interfaces it implements.
 */
package com.zomato.ui.lib.organisms.snippets.imagetext.type12

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.zomato.ui.atomiclib.data.ColorData
import com.zomato.ui.atomiclib.data.GradientColorData
import com.zomato.ui.atomiclib.data.TagData
import com.zomato.ui.atomiclib.data.action.ActionItemData
import com.zomato.ui.atomiclib.data.config.LayoutConfigData
import com.zomato.ui.atomiclib.data.image.ImageData
import com.zomato.ui.atomiclib.data.interfaces.BackgroundColorProvider
import com.zomato.ui.atomiclib.data.interfaces.Subtitle3Interface
import com.zomato.ui.atomiclib.data.text.TextData

import unnamed.ActionsProvider
import unnamed.BaseSnippetData
import unnamed.BgColorAware
import unnamed.NumberTextPair
import unnamed.SpacingConfig3
import unnamed.SpacingConfigurable
import unnamed.SpanLayoutAware
import unnamed.UniversalItemData

/**
 * Note that the JSON key "subtitle1" fills subtitleData while "subtitle2" and "subtitle3" fill the
 * matching numbered fields. Because this is a data class, equals and hashCode cover every
 * constructor property, including the mutable ones such as markdownSubtitle3Text, bgColor and
 * shouldShowShadow, so changing one after an item is compared or hashed changes its result.
 * imageConfigData defaults to a new LayoutConfigData rather than null.
 */
data class ImageTextSnippetDataType12(
    @SerializedName("title")
    @Expose
    override val titleData: TextData? = null,
    @SerializedName("subtitle1")
    @Expose
    override val subtitleData: TextData? = null,
    @SerializedName("subtitle2")
    @Expose
    override val subtitle2Data: TextData? = null,
    @SerializedName("subtitle3")
    @Expose
    override val subtitle3Data: TextData? = null,
    @SerializedName("image")
    @Expose
    val image: ImageData? = null,

    @SerializedName("click_action")
    @Expose
    override val clickAction: ActionItemData? = null,

    @SerializedName("secondary_click_actions")
    @Expose
    override val secondaryClickActions: List<ActionItemData>? = null,
    val isDataForCrystal: Boolean = false,
    var markdownSubtitle3Text: CharSequence? = null,

    override var spacingConfiguration: SpacingConfig3? = null,
    val cornerRadius: Float? = null,

    override var bgColor: ColorData? = null,
    override val gradientColorData: GradientColorData? = null,
    @SerializedName("should_remove_gradient")
    @Expose
    val shouldRemoveGradient: Boolean? = null,
    @SerializedName("should_show_shadow")
    @Expose
    var shouldShowShadow: Boolean? = null,
    @SerializedName("bottom_tag")
    @Expose
    val bottomTag: TagData? = null,
    @SerializedName("has_image_padding")
    @Expose
    val hasImagePadding: Boolean? = null,
    val imageConfigData: LayoutConfigData? = LayoutConfigData(),
    override var spanLayoutConfig: NumberTextPair? = null,
) : BaseSnippetData(),
    UniversalItemData,
    ActionsProvider,
    SpacingConfigurable,
    Subtitle3Interface,
    BackgroundColorProvider,
    BgColorAware,
    SpanLayoutAware
