/*
 * Maps an OTP verification reply: success flag, message, a nested user record, and refresh and
 * access tokens.
 */
package com.zomato.driver.zriderob.network.base

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * Unlike RotateTokenResponse, the tokens here come with no expiry value.
 */
data class VerifyOtpResponse (

	@SerializedName("success") @Expose val success : Boolean? = null,
	@SerializedName("message") @Expose val message : String? = null,
	@SerializedName("user") @Expose val user : User? = null,
	@SerializedName("refresh_token") @Expose val refreshToken : String? = null,
	@SerializedName("access_token") @Expose val accessToken : String? = null

) : Serializable {

	/**
	 * User is also Serializable, so the whole response, user included, serializes together.
	 */
	data class User (

		@SerializedName("id") @Expose val id : String? = null,
		@SerializedName("phone") @Expose val phone : String? = null
	) : Serializable

}
