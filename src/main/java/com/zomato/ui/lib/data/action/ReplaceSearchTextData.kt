/*
 * Action payload carrying replacement search text and a post body; both must be passed to the
 * constructor, though either may be null.
 */
package com.zomato.ui.lib.data.action

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.zomato.ui.atomiclib.data.action.ActionData

data class ReplaceSearchTextData(
    @SerializedName("text")
    @Expose
    val text: String?,
    @SerializedName("post_body")
    @Expose
    val postBody: String?
): ActionData
