package com.zomato.ui.lib.organisms.snippets.planwidget.type2

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.zomato.ui.atomiclib.data.button.ButtonData
import com.zomato.ui.atomiclib.data.text.TextData
import java.io.Serializable
import unnamed.UniversalItemData

/**
 * Property names differ from their SerializedName tags: subtitle1 is tagged "subtitle", subtitle2 is tagged
 * "subtitle1", and id is tagged "type". The delegate shows subtitle2 in the price view.
 */
data class PlanWidgetSnippetType2ItemData(
    @SerializedName("header") @Expose val header: TextData? = null,
    @SerializedName("title") @Expose val title: TextData? = null,
    @SerializedName("subtitle") @Expose val subtitle1: TextData? = null,
    @SerializedName("subtitle1") @Expose val subtitle2: TextData? = null,
    @SerializedName("button") @Expose val button: ButtonData? = null,
    @SerializedName("type") @Expose val id: String? = null,
    @SerializedName("notice") @Expose val notice: TextData? = null,
) : UniversalItemData, Serializable
