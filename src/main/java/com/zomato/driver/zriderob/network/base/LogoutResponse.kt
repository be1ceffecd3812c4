package com.zomato.driver.zriderob.network.base

import com.google.gson.annotations.Expose
import java.io.Serializable
import unnamed.SerializedName

/**
 * Both fields are nullable with null defaults, so a reply missing either key leaves it null. A
 * null success is not the same as false.
 */
data class LogoutResponse (

	@SerializedName("success") @Expose val success : Boolean? = null,
	@SerializedName("message") @Expose val message : String? = null

) : Serializable
