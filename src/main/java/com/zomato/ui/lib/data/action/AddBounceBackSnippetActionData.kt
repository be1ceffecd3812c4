/*
 * Open action payload that names an anchor snippet by "id" and carries a success action, a delay
 * and a page type. It extends AddSnippetItemActionData and implements ActionCallbackHandlerData.
 * It declares no equals or hashCode of its own, so it uses whatever its parent provides.
 */
package com.zomato.ui.lib.data.action

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.zomato.ui.atomiclib.data.action.ActionCallbackHandlerData
import com.zomato.ui.atomiclib.data.action.ActionItemData

open class AddBounceBackSnippetActionData(
        @Expose
        @SerializedName("id")
        private val anchorSnippetID: String? = null,

        @Expose
        @SerializedName("success_action")
        private val successAction: ActionItemData? = null,

        @Expose
        @SerializedName("delay")
        private val delay: Float? = null,

        @Expose
        @SerializedName("page_type")
        private val pageType: String? = null
) : AddSnippetItemActionData(), ActionCallbackHandlerData
