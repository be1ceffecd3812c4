package com.zomato.ui.lib.organisms.snippets.accordion.type11

import com.zomato.ui.atomiclib.data.ColorData
import com.zomato.ui.atomiclib.data.action.ActionItemData
import com.zomato.ui.atomiclib.data.image.ImageData
import com.zomato.ui.atomiclib.data.interfaces.BackgroundColorProvider
import com.zomato.ui.atomiclib.data.text.TextData
import java.io.Serializable
import unnamed.BaseSnippetData
import unnamed.UniversalItemData
import unnamed.kt5
import unnamed.qy1

/**
 * All fields are nullable with null defaults, so any key missing from the payload leaves that part
 * of the snippet unbound.
 */
data class AccordionSnippetDataType11(
    @kt5("top_container") @qy1 val topContainerData: TopContainer? = null,
    @kt5("items") @qy1 val itemsList: List<AccordionSnippetDataType11Item>? = null,
    @kt5("bg_color") @qy1 override var bgColor: ColorData? = null,
    @kt5("expand_data") @qy1 val expandData: ExpandData? = null,
    @kt5("click_action") @qy1 override val clickAction: ActionItemData? = null,
    @kt5("secondary_click_actions")
    @qy1
    override val secondaryClickActions: List<ActionItemData>? = null
) : BaseSnippetData(), BackgroundColorProvider, UniversalItemData {

    data class TopContainer(
        @kt5("bg_color") @qy1 val bgColor: ColorData? = null,
        @kt5("image") @qy1 val imageData: ImageData? = null,
        @kt5("title") @qy1 val titleData: TextData? = null,
        @kt5("subtitle") @qy1 val subtitleData: TextData? = null
    ): Serializable

    data class ExpandData(
        @kt5("is_expanded") @qy1 var isExpanded: Boolean? = null,
        @kt5("collapse_count") @qy1 val collapseCount: Int? = null,
        @kt5("expand_button") @qy1 val expandButton: TextData? = null,
        @kt5("collapse_button") @qy1 val collapseButton: TextData? = null
    ): Serializable

    data class AccordionSnippetDataType11Item(
        @kt5("bg_color") @qy1 val bgColor: ColorData? = null,
        @kt5("image") @qy1 val imageData: ImageData? = null,
        @kt5("title") @qy1 val titleData: TextData? = null,
        @kt5("top_image") @qy1 val topImageData: ImageData? = null
    ): Serializable
}
