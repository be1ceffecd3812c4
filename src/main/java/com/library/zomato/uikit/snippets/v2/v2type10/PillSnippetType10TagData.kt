/*
 * Gson-mapped model of one pill tag: its id, its title text, and a state string that the pill view
 * flips between "selected" and "unselected".
 */
package com.library.zomato.uikit.snippets.v2.v2type10

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.zomato.ui.atomiclib.data.interfaces.IdentifierInterface
import com.zomato.ui.atomiclib.data.interfaces.TitleInterface
import com.zomato.ui.atomiclib.data.text.TextData
import com.zomato.ui.atomiclib.uitracking.BaseTrackingData

/**
 * state is a var so a tap can change it in place; any other value, null included, leaves the pill
 * without a selection background.
 */
data class PillSnippetType10TagData(
    @SerializedName("id")
    @Expose
    override val id: String? = null,
    @SerializedName("title")
    @Expose
    override val titleData: TextData? = null,
    @SerializedName("state")
    @Expose
    var state: String? = null
) :
    BaseTrackingData(), TitleInterface, IdentifierInterface
