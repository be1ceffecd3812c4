package com.zomato.ui.lib.organisms.snippets.imagetext.v3type34

import com.google.gson.annotations.SerializedName
import com.zomato.ui.atomiclib.data.action.ActionItemData
import com.zomato.ui.atomiclib.data.image.ImageData
import unnamed.SelectableItem
import com.zomato.ui.atomiclib.data.text.TextData
import unnamed.BaseSnippetData3
import unnamed.UniversalItemData
import unnamed.qy1

/**
 * isSelected and clickAction are vars, so they can be changed on an existing instance.
 * secondaryClickActions and parentSnippetId carry no SerializedName or qy1 annotations, unlike the other
 * fields.
 */
data class V3Type34BottomContainerItemData(
    @SerializedName("id")
    @qy1
    override val id: String? = null,
    @SerializedName("top_image")
    @qy1
    val topImage: ImageData? = null,
    @SerializedName("title")
    @qy1
    val title: TextData? = null,
    @SerializedName("right_title")
    @qy1
    val rightTitle: TextData? = null,
    @SerializedName("subtitle1")
    @qy1
    val subtitle1: TextData? = null,
    @SerializedName("subtitle2")
    @qy1
    val subtitle2: TextData? = null,
    @SerializedName("is_selected")
    @qy1
    override var isSelected: Boolean? = null,
    @SerializedName("click_action")
    @qy1
    override var clickAction: ActionItemData? = null,
    override val secondaryClickActions: List<ActionItemData?>? = null,
    val parentSnippetId: String? = null,

    ) : BaseSnippetData3(), SelectableItem, UniversalItemData
