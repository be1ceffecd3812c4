/*
 * Holds the data for one image-and-text snippet, with fields filled from JSON or set in code.
 * Fields that have serialized-name annotations bind to JSON keys, and those keys can differ from
 * the property names, as with subtitle1 for subtitle. The class implements several provider
 * interfaces, so shared list and rendering code can read its corner radius, spacing, span layout,
 * background colour, image and id without knowing the concrete type.
 */
package com.zomato.ui.lib.organisms.snippets.imagetext.type13

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.zomato.ui.atomiclib.data.ColorData
import com.zomato.ui.atomiclib.data.CornerRadiusData
import com.zomato.ui.atomiclib.data.IconData
import com.zomato.ui.atomiclib.data.TagData
import com.zomato.ui.atomiclib.data.action.ActionItemData
import com.zomato.ui.atomiclib.data.image.ImageData
import com.zomato.ui.atomiclib.data.interfaces.BackgroundColorProvider
import com.zomato.ui.atomiclib.data.interfaces.CornerRadiusProvider
import com.zomato.ui.atomiclib.data.interfaces.ExtraSpacingProvider
import com.zomato.ui.atomiclib.data.interfaces.IdentifierInterface
import com.zomato.ui.atomiclib.data.interfaces.ImageInterface
import com.zomato.ui.atomiclib.data.text.TextData

import unnamed.BaseSnippetData
import unnamed.SnippetData
import unnamed.SpacingConfiguration
import unnamed.SpacingProvider
import unnamed.SpanLayoutAware
import unnamed.SpanLayoutConfig
import unnamed.UniversalRvData

/**
 * Nullable Boolean fields start from explicit defaults: shouldHideShadow is false and
 * imagewithRoundedCorners is true. Fields declared as var, such as cornerRadius, spanLayoutConfig,
 * bgColor and extraHorizontalSpacing, can be reassigned after construction.
 */
data class ImageTextSnippetDataType13(
    @SerializedName("title")
    @Expose
    val title: TextData? = null,
    @SerializedName("subtitle1")
    @Expose
    val subtitle: TextData? = null,
    @SerializedName("image")
    @Expose
    override val imageData: ImageData? = null,
    @SerializedName("tag")
    @Expose
    val tag: TagData? = null,
    @SerializedName("click_action")
    @Expose
    override val clickAction: ActionItemData? = null,
    @SerializedName("secondary_click_actions")
    @Expose
    override val secondaryClickActions: List<ActionItemData>? = null,
    @SerializedName("corner_radius")
    @Expose
    override var cornerRadius: Int? = null,
    @SerializedName("should_hide_shadow")
    @Expose
    val shouldHideShadow: Boolean? = false,
    val imagewithRoundedCorners: Boolean? = true,
    override val spacingConfiguration: SpacingConfiguration? = null,
    override var spanLayoutConfig: SpanLayoutConfig? = null,
    override var bgColor: ColorData? = null,
    @SerializedName("corner_radius_data")
    @Expose
    private var cornerRadiusData: CornerRadiusData? = null,
    @SerializedName("id")
    @Expose
    override val id: String? = null,
    val bgImage: ImageData? = null,
    override var extraHorizontalSpacing: Int? = null,
) : BaseSnippetData(), CornerRadiusProvider, SnippetData, UniversalRvData, SpacingProvider, SpanLayoutAware,
    BackgroundColorProvider, ExtraSpacingProvider, ImageInterface, IdentifierInterface
{
    // This is declared in the class body, not the constructor, so it is left out of the generated
    // equals, hashCode, copy and toString.
    @SerializedName("should_hide_gradient")
    @Expose
    var shouldHideGradient: Boolean? = null

    // Like shouldHideGradient, this is a body property, so copy() does not carry it over.
    @SerializedName("top_right_icon")
    @Expose
    var topRightIcon: IconData? = null
}
