package com.zomato.ui.lib.organisms.snippets.planwidget.type2

import com.zomato.ui.atomiclib.data.button.ButtonData
import com.zomato.ui.atomiclib.data.text.TextData
import java.io.Serializable
import unnamed.UniversalItemData
import unnamed.kt5
import unnamed.qy1

/**
 * Property names differ from their kt5 tags: subtitle1 is tagged "subtitle", subtitle2 is tagged
 * "subtitle1", and id is tagged "type". The delegate shows subtitle2 in the price view.
 */
data class PlanWidgetSnippetType2ItemData(
    @kt5("header") @qy1 val header: TextData? = null,
    @kt5("title") @qy1 val title: TextData? = null,
    @kt5("subtitle") @qy1 val subtitle1: TextData? = null,
    @kt5("subtitle1") @qy1 val subtitle2: TextData? = null,
    @kt5("button") @qy1 val button: ButtonData? = null,
    @kt5("type") @qy1 val id: String? = null,
    @kt5("notice") @qy1 val notice: TextData? = null,
) : UniversalItemData, Serializable
