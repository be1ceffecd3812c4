package com.zomato.ui.lib.organisms.snippets.planwidget.type2

import com.google.gson.annotations.SerializedName
import com.zomato.ui.atomiclib.data.button.ButtonData
import com.zomato.ui.atomiclib.data.text.TextData
import java.io.Serializable
import unnamed.UniversalItemData
import unnamed.qy1

/**
 * Property names differ from their SerializedName tags: subtitle1 is tagged "subtitle", subtitle2 is tagged
 * "subtitle1", and id is tagged "type". The delegate shows subtitle2 in the price view.
 */
data class PlanWidgetSnippetType2ItemData(
    @SerializedName("header") @qy1 val header: TextData? = null,
    @SerializedName("title") @qy1 val title: TextData? = null,
    @SerializedName("subtitle") @qy1 val subtitle1: TextData? = null,
    @SerializedName("subtitle1") @qy1 val subtitle2: TextData? = null,
    @SerializedName("button") @qy1 val button: ButtonData? = null,
    @SerializedName("type") @qy1 val id: String? = null,
    @SerializedName("notice") @qy1 val notice: TextData? = null,
) : UniversalItemData, Serializable
