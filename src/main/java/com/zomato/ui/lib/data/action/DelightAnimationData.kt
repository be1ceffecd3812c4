/*
 * Animation data that also serves as action data, adding an optional success action read from
 * success_action.
 */
package com.zomato.ui.lib.data.action

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.zomato.ui.atomiclib.data.action.ActionData
import com.zomato.ui.atomiclib.data.action.ActionItemData
import com.zomato.ui.atomiclib.data.image.AnimationData

class DelightAnimationData(
        @SerializedName("success_action")
        @Expose
        val successAction: ActionItemData? = null
) : AnimationData(), ActionData
