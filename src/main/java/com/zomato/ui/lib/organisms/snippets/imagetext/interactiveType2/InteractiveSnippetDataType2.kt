/*
 * Holds the server data for one InteractiveSnippetType2 card. Gson reads it from the keys in the
 * SerializedName annotations, and the title, subtitle, click action and id are exposed through the
 * shared snippet interfaces.
 */
package com.zomato.ui.lib.organisms.snippets.imagetext.interactiveType2

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.zomato.ui.atomiclib.data.action.ActionItemData
import com.zomato.ui.atomiclib.data.image.ImageData
import com.zomato.ui.atomiclib.data.interfaces.DescriptiveTitleInterface
import com.zomato.ui.atomiclib.data.interfaces.IdentifierInterface
import com.zomato.ui.atomiclib.data.text.TextData
import unnamed.ActionsProvider
import unnamed.BaseSnippetData
import unnamed.UniversalItemData

data class InteractiveSnippetDataType2(
    @SerializedName("title")
    @Expose
    override val titleData: TextData? = null,
    @SerializedName("subtitle1")
    @Expose
    override val subtitleData: TextData? = null,
    @SerializedName("click_action")
    @Expose
    override val clickAction: ActionItemData? = null,
    @SerializedName("bg_image")
    @Expose
    val bgImage: ImageData? = null,
    @SerializedName("image_1")
    @Expose
    val rightImage: ImageData? = null,
    override val secondaryClickActions: List<ActionItemData>? = null,
    @SerializedName("id")
    @Expose
    override val id: String? = null,
    var isAnimationCompleted: Boolean? = false,
) : BaseSnippetData(), UniversalItemData, ActionsProvider, DescriptiveTitleInterface,
    IdentifierInterface
