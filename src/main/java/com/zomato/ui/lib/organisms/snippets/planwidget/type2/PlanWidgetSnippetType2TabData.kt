package com.zomato.ui.lib.organisms.snippets.planwidget.type2

import com.google.gson.annotations.SerializedName
import com.zomato.ui.atomiclib.data.TagData
import com.zomato.ui.atomiclib.data.text.TextData
import java.io.Serializable
import unnamed.qy1

/**
 * defaultItemId is tagged "default_item" and id is tagged "identifier". Every field is nullable
 * and defaults to null.
 */
data class PlanWidgetSnippetType2TabData(
    @SerializedName("items") @qy1 val items: List<PlanWidgetSnippetType2ItemData>? = null,
    @SerializedName("title") @qy1 val title: TextData? = null,
    @SerializedName("tag") @qy1 val tag: TagData? = null,
    @SerializedName("identifier") @qy1 val id: String? = null,
    @SerializedName("default_item") @qy1 val defaultItemId: String? = null,
) : Serializable
