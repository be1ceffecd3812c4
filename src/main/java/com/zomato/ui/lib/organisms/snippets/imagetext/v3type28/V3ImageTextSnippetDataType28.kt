package com.zomato.ui.lib.organisms.snippets.imagetext.v3type28

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.zomato.ui.atomiclib.data.action.ActionItemData
import com.zomato.ui.atomiclib.data.image.ImageData
import com.zomato.ui.atomiclib.data.text.TextData
import com.zomato.ui.atomiclib.snippets.BaseSnippetData
import unnamed.UniversalItemData

/**
 * V3 type 28 card: an image, title and two subtitles, a progress circle on the right and a
 * coloured bottom strip; a tap hands its click action on.
 */
data class V3ImageTextSnippetDataType28(
    @SerializedName("image")
    @Expose
    val imageData: ImageData? = null,
    @SerializedName("title")
    @Expose
    val titleData: TextData? = null,
    @SerializedName("subtitle")
    @Expose
    val subtitleData: TextData? = null,
    @SerializedName("subtitle2")
    @Expose
    val subtitle2Data: TextData? = null,
    @SerializedName("right_container")
    @Expose
    val rightContainer: V3Type28RightContainer? = null,
    @SerializedName("bottom_container")
    @Expose
    val bottomContainer: V3Type28BottomContainer? = null,
    @SerializedName("click_action")
    @Expose
    val actionItemData: ActionItemData? = null,
) : BaseSnippetData(), UniversalItemData
