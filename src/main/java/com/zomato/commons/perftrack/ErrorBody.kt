package com.zomato.commons.perftrack

import com.google.gson.annotations.Expose

import java.io.Serializable

import unnamed.SerializedName

/**
 * Both fields are non-null strings, serialized under the keys "type" and "message".
 */
data class ErrorBody(
    @Expose @SerializedName("type") private val errorType: String,
    @Expose @SerializedName("message") private val detailedMessage: String
) : Serializable
