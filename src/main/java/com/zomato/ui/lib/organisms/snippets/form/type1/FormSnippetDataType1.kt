package com.zomato.ui.lib.organisms.snippets.form.type1

import com.google.gson.annotations.Expose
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

/**
 * Every field is nullable and set only through the constructor. The SerializedName keys differ from some
 * property names: "form_action" feeds actionButton, "id" feeds formActionIdentifier,
 * "click_action" feeds actionItemData.
 */
data class FormSnippetDataType1(
    @SerializedName("title")
    @Expose
    override val titleData: TextData?,

    @SerializedName("subtitle")
    @Expose
    override val subtitleData: TextData?,

    @SerializedName("subtitle2")
    @Expose
    override val subtitle2Data: TextData?,

    @SerializedName("subtitle3")
    @Expose
    val subtitle3Data: TextData?,

    @SerializedName("form_action")
    @Expose
    val actionButton: ButtonData?,

    @SerializedName("id")
    @Expose
    val formActionIdentifier: String?,

    @SerializedName("click_action")
    @Expose
    override val actionItemData: ActionItemData?
) : BaseSnippetData(), UniversalItemData, ActionsProvider, ActionItemInterface, Subtitle2Interface,
    TitleInterface, SubtitleInterface
