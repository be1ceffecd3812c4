/*
 * Holds a corner tag parsed with Gson: the title text, a gradient stored as bgColor under the JSON
 * key "gradient", and a click action that the card view does not read.
 */
package com.library.zomato.uikit.snippets.type13

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.zomato.ui.atomiclib.data.GradientColorData
import com.zomato.ui.atomiclib.data.action.ActionItemData
import com.zomato.ui.atomiclib.data.text.TextData
import java.io.Serializable

class TagViewData(
    @SerializedName("title")
    @Expose
    val title: TextData? = null,

    @SerializedName("gradient")
    @Expose
    val bgColor: GradientColorData? = null,

    @SerializedName("click_action")
    @Expose
    val clickAction: ActionItemData? = null
) : Serializable
