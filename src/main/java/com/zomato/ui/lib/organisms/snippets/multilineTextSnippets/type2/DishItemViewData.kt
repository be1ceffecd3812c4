/*
 * Holds a dish item's title, which Gson fills from the JSON key "title" and which callers read
 * through TitleInterface.
 */
package com.zomato.ui.lib.organisms.snippets.multilineTextSnippets.type2

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.zomato.ui.atomiclib.data.interfaces.TitleInterface
import com.zomato.ui.atomiclib.data.text.TextData
import java.io.Serializable

/**
 * titleData stays null when the JSON has no "title", so readers must handle a missing title.
 */
data class DishItemViewData(
    @SerializedName("title") @Expose override val titleData: TextData? = null
) : TitleInterface, Serializable
