package com.zomato.ui.lib.organisms.snippets.imagetext.v3type34

import com.zomato.ui.atomiclib.data.action.ActionItemData
import com.zomato.ui.atomiclib.data.image.ImageData
import unnamed.SelectableItem
import com.zomato.ui.atomiclib.data.text.TextData
import unnamed.BaseSnippetData3
import unnamed.UniversalItemData
import unnamed.kt5
import unnamed.qy1

/**
 * isSelected and clickAction are vars, so they can be changed on an existing instance.
 * secondaryClickActions and parentSnippetId carry no kt5 or qy1 annotations, unlike the other
 * fields.
 */
data class V3Type34BottomContainerItemData(
    @kt5("id")
    @qy1
    override val id: String? = null,
    @kt5("top_image")
    @qy1
    val topImage: ImageData? = null,
    @kt5("title")
    @qy1
    val title: TextData? = null,
    @kt5("right_title")
    @qy1
    val rightTitle: TextData? = null,
    @kt5("subtitle1")
    @qy1
    val subtitle1: TextData? = null,
    @kt5("subtitle2")
    @qy1
    val subtitle2: TextData? = null,
    @kt5("is_selected")
    @qy1
    override var isSelected: Boolean? = null,
    @kt5("click_action")
    @qy1
    override var clickAction: ActionItemData? = null,
    override val secondaryClickActions: List<ActionItemData?>? = null,
    val parentSnippetId: String? = null,

    ) : BaseSnippetData3(), SelectableItem, UniversalItemData
