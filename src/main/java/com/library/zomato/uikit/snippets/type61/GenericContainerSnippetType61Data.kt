/*
 * Holds the JSON-mapped settings of a type-61 container snippet: background colour or gradient,
 * border, divider flag and a raw items list. It also carries subSnippets, the list that
 * GenericContainerSnippetType61View actually renders, and implements the spacing, background and
 * border interfaces by overriding their members.
 */
package com.library.zomato.uikit.snippets.type61

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.zomato.ui.atomiclib.data.ColorData
import com.zomato.ui.atomiclib.data.GradientColorData
import com.zomato.ui.atomiclib.data.image.Border
import com.zomato.ui.atomiclib.data.interfaces.BackgroundColorProvider
import com.zomato.ui.atomiclib.snippets.BaseSnippetData

import unnamed.BgColorAware
import unnamed.RiderSnippetResponseData
import unnamed.SpacingConfig3
import unnamed.SpacingConfigurable
import unnamed.UniversalItemData

class GenericContainerSnippetType61Data(
    override val spacingConfiguration: SpacingConfig3? = null,
    @SerializedName("bg_color")
    @Expose
    override var bgColor: ColorData? = null,
    @SerializedName("bg_gradient")
    @Expose
    override val gradientColorData: GradientColorData? = null,
    var subSnippets: List<UniversalItemData>? = null,
    @SerializedName("items")
    @Expose
    val items: List<RiderSnippetResponseData>? = null,
    @SerializedName("border")
    @Expose
    override var border: Border? = null,
    @SerializedName("should_add_decoration")
    @Expose
    val shouldAddDividerDecoration: Boolean? = null,
    @SerializedName("should_clip_to_padding")
    @Expose
    private val shouldClipToPadding: Boolean? = null
) : BaseSnippetData(), UniversalItemData, SpacingConfigurable, BackgroundColorProvider, BgColorAware
