package com.zomato.ui.lib.organisms.snippets.imagetext.v2type82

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
import unnamed.qy1

/**
 * Only the first nine properties carry key annotations; the last five have none, so they keep
 * their defaults unless passed in code, with cornerType ROUNDED. As a data class, equals and
 * hashCode include the var properties, so changing bgColor, cornerRadius, border or
 * spanLayoutConfig after construction changes equality.
 */
data class V2ImageTextSnippetDataType82(
    @SerializedName("id") @qy1 override val id: String? = null,
    @SerializedName("bg_color") @qy1 override var bgColor: ColorData? = null,
    @SerializedName("title") @qy1 override val titleData: TextData? = null,
    @SerializedName("subtitle") @qy1 override val subtitleData: TextData? = null,
    @SerializedName("subtitle2") @qy1 val subtitleData2: TextData? = null,
    @SerializedName("button") @qy1 val button: ButtonData? = null,
    @SerializedName("image") @qy1 override val imageData: ImageData? = null,
    @SerializedName("corner_radius") @qy1 var cornerRadius: Float? = null,
    @SerializedName("border") @qy1
    override var border : Border? = null,
    override var spanLayoutConfig: SpanLayoutConfig? = null,
    val cornerType: CornerType = CornerType.ROUNDED,
    override val clickAction:ActionItemData? = null,
    override val secondaryClickActions: List<ActionItemData>? = null,
    override val spacingConfiguration: SpacingConfiguration? = null,
) : BaseSnippetData(),SpacingProvider, SnippetData,IdentifierInterface,ImageInterface,DescriptiveTitleInterface,ActionsProvider,BackgroundColorProvider, SpanLayoutAware
