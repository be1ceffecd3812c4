package com.zomato.ui.lib.organisms.snippets.imagetext.v2type74

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.zomato.ui.atomiclib.data.action.ActionItemData
import com.zomato.ui.atomiclib.snippets.BaseSnippetData
import com.zomato.ui.lib.organisms.snippets.imagetext.v2type40.V2ImageTextSnippetDataType40
import unnamed.UniversalItemData

/**
 * V2 type 74 card, laid out as the type 40 card. With keepSpace, an empty bottom title and a
 * missing separator keep their space, so that cards in a row line up.
 */
data class V2ImageTextSnippetDataType74(
    @SerializedName("top_container")
    @Expose
    val topContainer: V2ImageTextSnippetDataType40.TopContainerData? = null,
    @SerializedName("bottom_container")
    @Expose
    val bottomContainer: V2ImageTextSnippetDataType40.BottomContainerData? = null,
    @SerializedName("overlay_container")
    @Expose
    val overlayContainer: V2ImageTextSnippetDataType40.OverlayContainerData? = null,
    @SerializedName("keep_space")
    @Expose
    val keepSpace: Boolean = false,
    @SerializedName("click_action")
    @Expose
    val clickAction: ActionItemData? = null,
) : BaseSnippetData(), UniversalItemData
