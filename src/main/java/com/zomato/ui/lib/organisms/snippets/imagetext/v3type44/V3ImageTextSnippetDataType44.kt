package com.zomato.ui.lib.organisms.snippets.imagetext.v3type44

import com.google.gson.annotations.Expose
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

/**
 * Every property is nullable with a null default, so any key may be absent and Kotlin generates a
 * no-argument constructor. The last two properties carry no SerializedName name. spanLayoutConfig is a var
 * but still counts in data-class equals and hashCode, so setting it after insertion into a
 * hash-based collection changes the hash.
 */
data class V3ImageTextSnippetDataType44(

    @SerializedName("image") @Expose override val imageData: ImageData? = null,
    @SerializedName("title") @Expose override val titleData: TextData? = null,
    @SerializedName("subtitle") @Expose override val subtitleData: TextData? = null,
    @SerializedName("subtitle2") @Expose override val subtitle2Data: TextData? = null,
    @SerializedName("top_left_tag") @Expose val topLeftTag: TagData? = null,
    @SerializedName("gradient") @Expose val gradientColorData: GradientColorData? = null,
    @SerializedName("border") @Expose val borderData: Border? = null,
    @SerializedName("overlay_container") @Expose val overlayContainer: OverlayContainer? = null,
    @SerializedName("icon") @Expose val centerIcon: IconData? = null,
    @SerializedName("corner_radius") @Expose val cornerRadius: Float? = null,
    @SerializedName("click_action") @Expose override val clickAction: ActionItemData?=null,

    override val secondaryClickActions: List<ActionItemData>?=null,
    override var spanLayoutConfig: SpanLayoutConfig? = null

) : TitleInterface, SubtitleInterface, BaseSnippetData(), Subtitle2Interface, UniversalItemData, ActionsProvider, SpanLayoutAware, ImageInterface {

}
