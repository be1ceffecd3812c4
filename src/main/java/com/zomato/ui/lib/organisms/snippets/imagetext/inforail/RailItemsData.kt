/*
 * One rail item with media and a click action from JSON. position (Int.MIN_VALUE until assigned)
 * and isPlayedOnce (false at start) are mutable and have no Gson annotations.
 */
package com.zomato.ui.lib.organisms.snippets.imagetext.inforail

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.zomato.ui.atomiclib.data.action.ActionItemData
import com.zomato.ui.lib.data.media.Media

import java.io.Serializable

import unnamed.UniversalItemData

data class RailItemsData(
    @SerializedName("media_content") @Expose val media: Media? = null,
    @SerializedName("click_action") @Expose val clickAction: ActionItemData? = null,
    var position: Int = Int.MIN_VALUE,

    var isPlayedOnce : Boolean =  false
) : Serializable, UniversalItemData
