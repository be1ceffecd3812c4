/*
 * Holds the data for one image-and-text snippet: a title, two subtitles, a button, an image,
 * background and border styling, a corner radius and click actions. Gson fills only the properties
 * marked with SerializedName and Expose. The span layout, corner type, actions and spacing have no
 * JSON names, so they keep their defaults unless they are set in code. ZV2ImageTextSnippetType82
 * reads these fields in its setData to bind text, image and styling.
 */
package com.zomato.ui.lib.organisms.snippets.imagetext.v2type82

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.zomato.ui.atomiclib.data.ColorData
import com.zomato.ui.atomiclib.data.action.ActionItemData
import com.zomato.ui.atomiclib.data.button.ButtonData
import com.zomato.ui.atomiclib.data.image.Border
import com.zomato.ui.atomiclib.data.image.ImageData
import com.zomato.ui.atomiclib.data.interfaces.BackgroundColorProvider
import com.zomato.ui.atomiclib.data.interfaces.DescriptiveTitleInterface
import com.zomato.ui.atomiclib.data.interfaces.IdentifierInterface
import com.zomato.ui.atomiclib.data.interfaces.ImageInterface
import com.zomato.ui.atomiclib.data.text.TextData
import com.zomato.ui.lib.organisms.snippets.helper.CornerType
import unnamed.BaseSnippetData
import unnamed.ActionsProvider
import unnamed.SnippetData
import unnamed.SpacingConfiguration
import unnamed.SpacingProvider
import unnamed.SpanLayoutAware
import unnamed.SpanLayoutConfig

/**
 * Every property has a default: null for all of them except cornerType, which is ROUNDED. bgColor,
 * cornerRadius, border and spanLayoutConfig are var and can be changed after creation, while the
 * rest are fixed once built. subtitleData2, button and cornerRadius are not overrides, so only
 * code that knows this concrete type can reach them.
 */
data class V2ImageTextSnippetDataType82(
    @SerializedName("id") @Expose override val id: String? = null,
    @SerializedName("bg_color") @Expose override var bgColor: ColorData? = null,
    @SerializedName("title") @Expose override val titleData: TextData? = null,
    @SerializedName("subtitle") @Expose override val subtitleData: TextData? = null,
    @SerializedName("subtitle2") @Expose val subtitleData2: TextData? = null,
    @SerializedName("button") @Expose val button: ButtonData? = null,
    @SerializedName("image") @Expose override val imageData: ImageData? = null,
    @SerializedName("corner_radius") @Expose var cornerRadius: Float? = null,
    @SerializedName("border") @Expose
    override var border : Border? = null,
    override var spanLayoutConfig: SpanLayoutConfig? = null,
    val cornerType: CornerType = CornerType.ROUNDED,
    override val clickAction:ActionItemData? = null,
    override val secondaryClickActions: List<ActionItemData>? = null,
    override val spacingConfiguration: SpacingConfiguration? = null,
) : BaseSnippetData(),SpacingProvider, SnippetData,IdentifierInterface,ImageInterface,DescriptiveTitleInterface,ActionsProvider,BackgroundColorProvider, SpanLayoutAware
