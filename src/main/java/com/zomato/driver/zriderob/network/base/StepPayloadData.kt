/*
 * Pairs a string type tag with a payload held as SerializableMarker.
 */
package com.zomato.driver.zriderob.network.base

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import java.io.Serializable
import unnamed.SerializableMarker

/**
 * Java serialization of this object succeeds only if the payload object can also be serialized.
 */
data class StepPayloadData(@SerializedName("type") @Expose val type: String? = null,
	@SerializedName("payload") @Expose val payload: SerializableMarker? = null) : Serializable
