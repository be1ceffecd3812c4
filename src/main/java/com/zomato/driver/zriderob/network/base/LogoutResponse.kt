/*
 * Maps a logout reply's JSON onto a nullable success flag and message.
 */
package com.zomato.driver.zriderob.network.base

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class LogoutResponse (

	@SerializedName("success") @Expose val success : Boolean? = null,
	@SerializedName("message") @Expose val message : String? = null

) : Serializable
