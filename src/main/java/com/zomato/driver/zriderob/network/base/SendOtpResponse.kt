/*
 * Reply to an OTP send request, holding a success flag and a message.
 */
package com.zomato.driver.zriderob.network.base

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * Unlike its sibling responses, this class does not implement Serializable.
 */
class SendOtpResponse (

	@SerializedName("success") @Expose val success : Boolean? = null,
	@SerializedName("message") @Expose val message : String? = null

)
