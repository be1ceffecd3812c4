package com.zomato.ui.lib.data.action

import com.google.gson.annotations.Expose
import com.zomato.ui.atomiclib.data.action.ActionData
import unnamed.SerializedName

/**
 * text is mutable and nullable, so it can be replaced after parsing.
 */
data class CopyToClipboardData(
        @SerializedName("text")
        @Expose
        var text: String? = null
) : ActionData
