/*
 * Describes one option in a tooltip's radio list: title, id, selection flag, click action and an
 * optional checkbox button. All are nullable and read from JSON.
 */
package com.zomato.ui.atomiclib.data.tooltip

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.zomato.ui.atomiclib.data.action.ActionItemData
import com.zomato.ui.atomiclib.data.button.ButtonData
import com.zomato.ui.atomiclib.data.text.TextData
import java.io.Serializable

/**
 * isSelected is nullable, so a missing "is_selected" key leaves it null rather than false.
 */
data class RadioButtonItems(
    @SerializedName("title")
    @Expose
    val title: TextData?=null,

    @SerializedName("id")
    @Expose
    val id: String?=null,

    @SerializedName("is_selected")
    @Expose
    val isSelected:Boolean? = null,

    @SerializedName("click_action")
    @Expose
    var clickAction: ActionItemData? = null,

    @SerializedName("checkbox")
    @Expose
    val checkBox: ButtonData? = null
) : Serializable
