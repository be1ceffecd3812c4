/*
 * Serializable holder of a file path, function name and line number, written by Gson under the
 * snake_case keys in its annotations.
 */
package com.zomato.commons.helpers

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import java.io.Serializable

class StackTrace(
    @Expose @SerializedName("file_path") private val file_path: String,
    @Expose @SerializedName("function_name") private val function_name: String,
    @Expose @SerializedName("line_number") private val line_number: Int
) : Serializable
