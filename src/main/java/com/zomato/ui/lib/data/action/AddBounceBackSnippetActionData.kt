package com.zomato.ui.lib.data.action

import com.google.gson.annotations.SerializedName
import com.zomato.ui.atomiclib.data.action.ActionCallbackHandlerData
import com.zomato.ui.atomiclib.data.action.ActionItemData
import unnamed.qy1

/**
 * Open for subclasses. The key "id" is held as anchorSnippetID, and every field defaults to null.
 */
open class AddBounceBackSnippetActionData(
        @qy1
        @SerializedName("id")
        private val anchorSnippetID: String? = null,

        @qy1
        @SerializedName("success_action")
        private val successAction: ActionItemData? = null,

        @qy1
        @SerializedName("delay")
        private val delay: Float? = null,

        @qy1
        @SerializedName("page_type")
        private val pageType: String? = null
) : AddSnippetItemActionData(), ActionCallbackHandlerData
