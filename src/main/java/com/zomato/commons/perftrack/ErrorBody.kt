/*
 * Gson-serializable error payload whose two fields map to the JSON keys "type" and "message".
 */
package com.zomato.commons.perftrack

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

import java.io.Serializable

data class ErrorBody(
    @Expose @SerializedName("type") private val errorType: String,
    @Expose @SerializedName("message") private val detailedMessage: String
) : Serializable
