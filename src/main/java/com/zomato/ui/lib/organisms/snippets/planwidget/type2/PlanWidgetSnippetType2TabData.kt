/*
 * Describes one tab of the plan widget as deserialized by Gson, holding its title, tag and list of
 * plan items.
 */
package com.zomato.ui.lib.organisms.snippets.planwidget.type2

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.zomato.ui.atomiclib.data.TagData
import com.zomato.ui.atomiclib.data.text.TextData
import java.io.Serializable

/**
 * id is read from "identifier" and defaultItemId from "default_item". Every field defaults to
 * null, so a missing key leaves that field null.
 */
data class PlanWidgetSnippetType2TabData(
    @SerializedName("items") @Expose val items: List<PlanWidgetSnippetType2ItemData>? = null,
    @SerializedName("title") @Expose val title: TextData? = null,
    @SerializedName("tag") @Expose val tag: TagData? = null,
    @SerializedName("identifier") @Expose val id: String? = null,
    @SerializedName("default_item") @Expose val defaultItemId: String? = null,
) : Serializable
