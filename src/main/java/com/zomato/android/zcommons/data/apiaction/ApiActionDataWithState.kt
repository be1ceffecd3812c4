/*
 * Gson-parsed, Serializable payload pairing an optional API action with two optional state
 * strings, one for success and one for failure; PollDataConfig extends it.
 */
package com.zomato.android.zcommons.data.apiaction

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.zomato.ui.atomiclib.data.action.ApiActionData
import java.io.Serializable

open class ApiActionDataWithState(
    @SerializedName("api")
    @Expose
    val apiData: ApiActionData? = null,
    @SerializedName("success_state")
    @Expose
    val successState: String? = null,
    @SerializedName("failure_state")
    @Expose
    val failureState: String? = null
) : Serializable
