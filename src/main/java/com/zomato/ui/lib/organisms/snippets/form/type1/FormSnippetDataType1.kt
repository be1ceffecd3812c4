package com.zomato.ui.lib.organisms.snippets.form.type1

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
import unnamed.kt5
import unnamed.qy1

/**
 * Every field is nullable and set only through the constructor. The kt5 keys differ from some
 * property names: "form_action" feeds actionButton, "id" feeds formActionIdentifier,
 * "click_action" feeds actionItemData.
 */
data class FormSnippetDataType1(
    @kt5("title")
    @qy1
    override val titleData: TextData?,

    @kt5("subtitle")
    @qy1
    override val subtitleData: TextData?,

    @kt5("subtitle2")
    @qy1
    override val subtitle2Data: TextData?,

    @kt5("subtitle3")
    @qy1
    val subtitle3Data: TextData?,

    @kt5("form_action")
    @qy1
    val actionButton: ButtonData?,

    @kt5("id")
    @qy1
    val formActionIdentifier: String?,

    @kt5("click_action")
    @qy1
    override val actionItemData: ActionItemData?
) : BaseSnippetData(), UniversalItemData, ActionsProvider, ActionItemInterface, Subtitle2Interface,
    TitleInterface, SubtitleInterface
