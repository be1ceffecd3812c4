/*
 * Serializable payload carrying one string under the type key.
 */
package com.zomato.driver.core.presignedurl

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class SelfieUploadPayloadData(@SerializedName("type")@Expose val type:String):Serializable
