package com.zomato.ui.lib.organisms.snippets.accordion.type11

import com.google.gson.annotations.SerializedName
import com.zomato.ui.atomiclib.data.ColorData
import com.zomato.ui.atomiclib.data.action.ActionItemData
import com.zomato.ui.atomiclib.data.image.ImageData
import com.zomato.ui.atomiclib.data.interfaces.BackgroundColorProvider
import com.zomato.ui.atomiclib.data.text.TextData
import java.io.Serializable
import unnamed.BaseSnippetData
import unnamed.UniversalItemData
import unnamed.qy1

/**
 * All fields are nullable with null defaults, so any key missing from the payload leaves that part
 * of the snippet unbound.
 */
data class AccordionSnippetDataType11(
    @SerializedName("top_container") @qy1 val topContainerData: TopContainer? = null,
    @SerializedName("items") @qy1 val itemsList: List<AccordionSnippetDataType11Item>? = null,
    @SerializedName("bg_color") @qy1 override var bgColor: ColorData? = null,
    @SerializedName("expand_data") @qy1 val expandData: ExpandData? = null,
    @SerializedName("click_action") @qy1 override val clickAction: ActionItemData? = null,
    @SerializedName("secondary_click_actions")
    @qy1
    override val secondaryClickActions: List<ActionItemData>? = null
) : BaseSnippetData(), BackgroundColorProvider, UniversalItemData {

    data class TopContainer(
        @SerializedName("bg_color") @qy1 val bgColor: ColorData? = null,
        @SerializedName("image") @qy1 val imageData: ImageData? = null,
        @SerializedName("title") @qy1 val titleData: TextData? = null,
        @SerializedName("subtitle") @qy1 val subtitleData: TextData? = null
    ): Serializable

    data class ExpandData(
        @SerializedName("is_expanded") @qy1 var isExpanded: Boolean? = null,
        @SerializedName("collapse_count") @qy1 val collapseCount: Int? = null,
        @SerializedName("expand_button") @qy1 val expandButton: TextData? = null,
        @SerializedName("collapse_button") @qy1 val collapseButton: TextData? = null
    ): Serializable

    data class AccordionSnippetDataType11Item(
        @SerializedName("bg_color") @qy1 val bgColor: ColorData? = null,
        @SerializedName("image") @qy1 val imageData: ImageData? = null,
        @SerializedName("title") @qy1 val titleData: TextData? = null,
        @SerializedName("top_image") @qy1 val topImageData: ImageData? = null
    ): Serializable
}
