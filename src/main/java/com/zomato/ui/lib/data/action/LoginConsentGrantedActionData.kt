/*
 * An ActionData that carries a token string from JSON, with the tracking behaviour it inherits
 * from BaseTrackingData.
 */
package com.zomato.ui.lib.data.action

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.zomato.ui.atomiclib.data.action.ActionData
import com.zomato.ui.atomiclib.uitracking.BaseTrackingData

/**
 * The token is kept exactly as parsed, and it is null when the key is absent.
 */
class LoginConsentGrantedActionData(
    @SerializedName("token") @Expose private val token: String? = null
) : BaseTrackingData(), ActionData
