/*
 * One radio option in the dropdown's options list, with a title, a selection flag and a click
 * action exposed through IClickActionHandler.
 */
package com.zomato.ui.lib.organisms.snippets.inforail.type16

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.zomato.ui.atomiclib.data.action.ActionItemData
import com.zomato.ui.atomiclib.data.interfaces.IClickActionHandler
import com.zomato.ui.atomiclib.data.text.TextData
import com.zomato.ui.atomiclib.uitracking.BaseTrackingData

/**
 * isSelected is a var so selection can change after parsing; null means the key was absent, not
 * false.
 */
data class RadioItem(
    @SerializedName("identifier")
    @Expose
    val id: String? = null,

    @SerializedName("title")
    @Expose
    val title: TextData? = null,

    @SerializedName("is_selected")
    @Expose
    var isSelected: Boolean? = null,

    @SerializedName("click_action")
    @Expose
    override val clickAction: ActionItemData? = null
) : BaseTrackingData(), IClickActionHandler
