/*
 * Carries a token rotation reply: new access and refresh tokens, a success flag, an action string
 * and the access token's expiry as a Long.
 */
package com.zomato.driver.zriderob.network.base

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * Every field is nullable and defaults to null.
 */
data class RotateTokenResponse(
    @SerializedName("access_token")
    @Expose
    val accessToken: String? = null,
    @SerializedName("refresh_token")
    @Expose
    val refreshToken: String? = null,
    @SerializedName("success")
    @Expose
    val success: Boolean? = null,
    @SerializedName("action")
    @Expose
    val action: String? = null,
    @SerializedName("access_token_expiry")
    @Expose
    val accessTokenExpiry: Long? = null

) : Serializable
