/*
 * Carries a menu refresh action's fields for Gson: private, nullable restaurant id and postback
 * strings.
 */
package com.zomato.android.zcommons.refreshAction.data

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class MenuRefreshPageData(
    @SerializedName("current_res_id") @Expose private val currentResId: String? = null,
    @SerializedName("updated_res_id") @Expose private val updatedResId: String? = null,
    @SerializedName("deeplink_postback_params") @Expose private val deeplinkPostbackParams: String? = null,
    @SerializedName("deeplink_params") @Expose private var deeplinkParams: String? = null
): Serializable {
    /**
     * Body properties such as this one and refreshSource are filled by Gson but are left out of
     * the generated equals, hashCode, copy and toString.
     */
    @SerializedName("cart_post_params")
    @Expose
    private var cartPostParams: String? = null

    @SerializedName("source")
    @Expose
    private var refreshSource: String? = null
}
