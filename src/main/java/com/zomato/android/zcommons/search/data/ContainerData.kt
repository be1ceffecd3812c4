/*
 * Groups an optional button and click action with top and bottom separator types, read from JSON
 * and serializable together.
 */
package com.zomato.android.zcommons.search.data

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.zomato.ui.atomiclib.data.action.ActionItemData
import com.zomato.ui.atomiclib.data.button.ButtonData
import com.zomato.ui.atomiclib.snippets.SnippetConfigSeparatorType
import java.io.Serializable

/**
 * Both separators are private, so outside code reaches only button and clickAction, though all
 * four count in equals and copy.
 */
data class ContainerData(
    @SerializedName("button") @Expose
    val button : ButtonData? = null,
    @SerializedName("top_separator") @Expose
    private val topSeparator: SnippetConfigSeparatorType? = null,
    @SerializedName("click_action") @Expose
    val clickAction: ActionItemData? = null,
    @SerializedName("bottom_separator") @Expose
    private val bottomSeparator: SnippetConfigSeparatorType? = null
) : Serializable
