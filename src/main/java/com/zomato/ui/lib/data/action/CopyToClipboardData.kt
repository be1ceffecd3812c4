/*
 * Clipboard action whose mutable text field holds the string to copy, null by default.
 */
package com.zomato.ui.lib.data.action

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.zomato.ui.atomiclib.data.action.ActionData

data class CopyToClipboardData(
        @SerializedName("text")
        @Expose
        var text: String? = null
) : ActionData
