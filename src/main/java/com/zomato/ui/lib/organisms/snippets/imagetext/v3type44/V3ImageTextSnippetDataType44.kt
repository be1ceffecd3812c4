package com.zomato.ui.lib.organisms.snippets.imagetext.v3type44

import com.google.gson.annotations.SerializedName
import com.zomato.ui.atomiclib.data.interfaces.SubtitleInterface
import com.zomato.ui.atomiclib.data.interfaces.TitleInterface
import com.zomato.ui.atomiclib.data.GradientColorData
import com.zomato.ui.atomiclib.data.IconData
import com.zomato.ui.atomiclib.data.TagData
import com.zomato.ui.atomiclib.data.action.ActionItemData
import com.zomato.ui.atomiclib.data.image.Border
import com.zomato.ui.atomiclib.data.image.ImageData
import com.zomato.ui.atomiclib.data.interfaces.ImageInterface
import com.zomato.ui.atomiclib.data.interfaces.Subtitle2Interface
import com.zomato.ui.atomiclib.data.text.TextData
import unnamed.ActionsProvider
import unnamed.BaseSnippetData
import unnamed.SpanLayoutAware
import unnamed.SpanLayoutConfig
import unnamed.UniversalItemData
import unnamed.qy1

/**
 * Every property is nullable with a null default, so any key may be absent and Kotlin generates a
 * no-argument constructor. The last two properties carry no SerializedName name. spanLayoutConfig is a var
 * but still counts in data-class equals and hashCode, so setting it after insertion into a
 * hash-based collection changes the hash.
 */
data class V3ImageTextSnippetDataType44(

    @SerializedName("image") @qy1 override val imageData: ImageData? = null,
    @SerializedName("title") @qy1 override val titleData: TextData? = null,
    @SerializedName("subtitle") @qy1 override val subtitleData: TextData? = null,
    @SerializedName("subtitle2") @qy1 override val subtitle2Data: TextData? = null,
    @SerializedName("top_left_tag") @qy1 val topLeftTag: TagData? = null,
    @SerializedName("gradient") @qy1 val gradientColorData: GradientColorData? = null,
    @SerializedName("border") @qy1 val borderData: Border? = null,
    @SerializedName("overlay_container") @qy1 val overlayContainer: OverlayContainer? = null,
    @SerializedName("icon") @qy1 val centerIcon: IconData? = null,
    @SerializedName("corner_radius") @qy1 val cornerRadius: Float? = null,
    @SerializedName("click_action") @qy1 override val clickAction: ActionItemData?=null,

    override val secondaryClickActions: List<ActionItemData>?=null,
    override var spanLayoutConfig: SpanLayoutConfig? = null

) : TitleInterface, SubtitleInterface, BaseSnippetData(), Subtitle2Interface, UniversalItemData, ActionsProvider, SpanLayoutAware, ImageInterface {

}
