package com.zomato.ui.lib.organisms.snippets.imagetext.v3type34

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.zomato.ui.atomiclib.data.action.ActionItemData
import com.zomato.ui.atomiclib.data.image.ImageData
import unnamed.SelectableItem
import com.zomato.ui.atomiclib.data.text.TextData
import unnamed.BaseSnippetData3
import unnamed.UniversalItemData

/**
 * isSelected and clickAction are vars, so they can be changed on an existing instance.
 * secondaryClickActions and parentSnippetId carry no SerializedName or Expose annotations, unlike the other
 * fields.
 */
data class V3Type34BottomContainerItemData(
    @SerializedName("id")
    @Expose
    override val id: String? = null,
    @SerializedName("top_image")
    @Expose
    val topImage: ImageData? = null,
    @SerializedName("title")
    @Expose
    val title: TextData? = null,
    @SerializedName("right_title")
    @Expose
    val rightTitle: TextData? = null,
    @SerializedName("subtitle1")
    @Expose
    val subtitle1: TextData? = null,
    @SerializedName("subtitle2")
    @Expose
    val subtitle2: TextData? = null,
    @SerializedName("is_selected")
    @Expose
    override var isSelected: Boolean? = null,
    @SerializedName("click_action")
    @Expose
    override var clickAction: ActionItemData? = null,
    override val secondaryClickActions: List<ActionItemData?>? = null,
    val parentSnippetId: String? = null,

    ) : BaseSnippetData3(), SelectableItem, UniversalItemData
