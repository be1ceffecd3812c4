/*
 * Carries a cart refresh action's JSON fields for Gson; only postBody can be reached from outside
 * the class, as a writable ParamInterface override.
 */
package com.zomato.android.zcommons.refreshAction.data

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.zomato.ui.atomiclib.data.interfaces.ParamInterface
import java.io.Serializable

/**
 * shouldNotProceedToPayment has no Expose annotation, so a Gson instance built to require Expose
 * never fills it.
 */
data class CartRefreshPageData(
    @SerializedName("show_partial_loader") @Expose private val showPartialLoader: Boolean? = null,
    @SerializedName("additional_postback_params") @Expose private val additionalPostbackParams: String? = null,
    @SerializedName("post_body") @Expose override var postBody: String? = null,
    @SerializedName("post_params") @Expose private var postParams: String? = null,
    @SerializedName("source")@Expose private var source: String? = null,
    val shouldNotProceedToPayment: Boolean? = null
): Serializable, ParamInterface
