package com.zomato.ui.lib.organisms.snippets.form.type1

import com.google.gson.annotations.SerializedName
import com.zomato.ui.atomiclib.data.action.ActionItemData
import com.zomato.ui.atomiclib.data.button.ButtonData
import com.zomato.ui.atomiclib.data.interfaces.ActionItemInterface
import com.zomato.ui.atomiclib.data.interfaces.Subtitle2Interface
import com.zomato.ui.atomiclib.data.interfaces.SubtitleInterface
import com.zomato.ui.atomiclib.data.interfaces.TitleInterface
import com.zomato.ui.atomiclib.data.text.TextData
import com.zomato.ui.atomiclib.snippets.BaseSnippetData
import unnamed.ActionsProvider
import unnamed.UniversalItemData
import unnamed.qy1

/**
 * Every field is nullable and set only through the constructor. The SerializedName keys differ from some
 * property names: "form_action" feeds actionButton, "id" feeds formActionIdentifier,
 * "click_action" feeds actionItemData.
 */
data class FormSnippetDataType1(
    @SerializedName("title")
    @qy1
    override val titleData: TextData?,

    @SerializedName("subtitle")
    @qy1
    override val subtitleData: TextData?,

    @SerializedName("subtitle2")
    @qy1
    override val subtitle2Data: TextData?,

    @SerializedName("subtitle3")
    @qy1
    val subtitle3Data: TextData?,

    @SerializedName("form_action")
    @qy1
    val actionButton: ButtonData?,

    @SerializedName("id")
    @qy1
    val formActionIdentifier: String?,

    @SerializedName("click_action")
    @qy1
    override val actionItemData: ActionItemData?
) : BaseSnippetData(), UniversalItemData, ActionsProvider, ActionItemInterface, Subtitle2Interface,
    TitleInterface, SubtitleInterface
