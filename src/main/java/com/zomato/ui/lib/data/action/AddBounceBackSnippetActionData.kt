package com.zomato.ui.lib.data.action

import com.zomato.ui.atomiclib.data.action.ActionCallbackHandlerData
import com.zomato.ui.atomiclib.data.action.ActionItemData
import unnamed.qy1
import unnamed.kt5

/**
 * Open for subclasses. The key "id" is held as anchorSnippetID, and every field defaults to null.
 */
open class AddBounceBackSnippetActionData(
        @qy1
        @kt5("id")
        private val anchorSnippetID: String? = null,

        @qy1
        @kt5("success_action")
        private val successAction: ActionItemData? = null,

        @qy1
        @kt5("delay")
        private val delay: Float? = null,

        @qy1
        @kt5("page_type")
        private val pageType: String? = null
) : AddSnippetItemActionData(), ActionCallbackHandlerData
