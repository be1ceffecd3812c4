/*
 * Carries a booking page refresh's form key and value, root key, piggyback flag and loader indexes
 * for Gson, typed as ActionData.
 */
package com.zomato.android.zcommons.refreshAction.data

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.zomato.ui.atomiclib.data.action.ActionData

data class RefreshTrBookingPageActionData(
    @SerializedName("form_key") @Expose private val formKey: String? = null,
    @SerializedName("form_value") @Expose private val formValue: String? = null,
    @SerializedName("root_key") @Expose private val rootKey: String? = null,
    @SerializedName("should_piggyback_request") @Expose private val shouldPiggyBackRequest: Boolean? = null,
    @SerializedName("load_indexes") @Expose private val loaderIndexes: Set<String>? = null,
): ActionData
