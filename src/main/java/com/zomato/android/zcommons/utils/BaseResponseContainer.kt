/*
 * Wraps a JSON payload whose value sits under the "response" key, mapped by Gson.
 */
package com.zomato.android.zcommons.utils

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

internal class BaseResponseContainer<T>(
    @SerializedName("response") @Expose val response: T?
)
