package com.zomato.ui.lib.organisms.snippets.imagetext.interactiveType2

import com.google.gson.annotations.SerializedName
import com.zomato.ui.atomiclib.data.action.ActionItemData
import com.zomato.ui.atomiclib.data.image.ImageData
import com.zomato.ui.atomiclib.data.interfaces.DescriptiveTitleInterface
import com.zomato.ui.atomiclib.data.interfaces.IdentifierInterface
import com.zomato.ui.atomiclib.data.text.TextData
import unnamed.ActionsProvider
import unnamed.BaseSnippetData
import unnamed.UniversalItemData
import unnamed.qy1

data class InteractiveSnippetDataType2(
    @SerializedName("title")
    @qy1
    override val titleData: TextData? = null,
    @SerializedName("subtitle1")
    @qy1
    override val subtitleData: TextData? = null,
    @SerializedName("click_action")
    @qy1
    override val clickAction: ActionItemData? = null,
    @SerializedName("bg_image")
    @qy1
    val bgImage: ImageData? = null,
    @SerializedName("image_1")
    @qy1
    val rightImage: ImageData? = null,
    override val secondaryClickActions: List<ActionItemData>? = null,
    @SerializedName("id")
    @qy1
    override val id: String? = null,
    var isAnimationCompleted: Boolean? = false,
) : BaseSnippetData(), UniversalItemData, ActionsProvider, DescriptiveTitleInterface,
    IdentifierInterface
