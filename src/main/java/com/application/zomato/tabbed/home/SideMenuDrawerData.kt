/*
 * Serializable Gson model holding one optional API-call action from the api_call_on_tap key; the
 * value is null when that key is absent.
 */
package com.application.zomato.tabbed.home

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.zomato.ui.atomiclib.data.action.ApiCallActionData
import java.io.Serializable

data class SideMenuDrawerData(
    @SerializedName("api_call_on_tap")
    @Expose
    private val apiData: ApiCallActionData? = null
): Serializable
