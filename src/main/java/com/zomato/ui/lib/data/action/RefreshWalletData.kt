/*
 * Action payload whose three private fields are filled from JSON by their serialized names: a page
 * type, postback parameters, and an action under page_load_action.
 */
package com.zomato.ui.lib.data.action

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.zomato.ui.atomiclib.data.action.ActionData
import com.zomato.ui.atomiclib.data.action.ActionItemData

class RefreshWalletData : ActionData {
    @SerializedName("page_type")
    @Expose
    private var pageType: String? = null

    @SerializedName("postback_params")
    @Expose
    private var postbackParams: String? = null

    /**
     * Stored as successActionData, although its JSON key is page_load_action.
     */
    @SerializedName("page_load_action")
    @Expose
    private var successActionData: ActionItemData? = null
}
