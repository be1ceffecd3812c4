package com.zomato.ui.lib.organisms.snippets.imagetext.v3type44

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
import unnamed.kt5
import unnamed.qy1

/**
 * Every property is nullable with a null default, so any key may be absent and Kotlin generates a
 * no-argument constructor. The last two properties carry no kt5 name. spanLayoutConfig is a var
 * but still counts in data-class equals and hashCode, so setting it after insertion into a
 * hash-based collection changes the hash.
 */
data class V3ImageTextSnippetDataType44(

    @kt5("image") @qy1 override val imageData: ImageData? = null,
    @kt5("title") @qy1 override val titleData: TextData? = null,
    @kt5("subtitle") @qy1 override val subtitleData: TextData? = null,
    @kt5("subtitle2") @qy1 override val subtitle2Data: TextData? = null,
    @kt5("top_left_tag") @qy1 val topLeftTag: TagData? = null,
    @kt5("gradient") @qy1 val gradientColorData: GradientColorData? = null,
    @kt5("border") @qy1 val borderData: Border? = null,
    @kt5("overlay_container") @qy1 val overlayContainer: OverlayContainer? = null,
    @kt5("icon") @qy1 val centerIcon: IconData? = null,
    @kt5("corner_radius") @qy1 val cornerRadius: Float? = null,
    @kt5("click_action") @qy1 override val clickAction: ActionItemData?=null,

    override val secondaryClickActions: List<ActionItemData>?=null,
    override var spanLayoutConfig: SpanLayoutConfig? = null

) : TitleInterface, SubtitleInterface, BaseSnippetData(), Subtitle2Interface, UniversalItemData, ActionsProvider, SpanLayoutAware, ImageInterface {

}
