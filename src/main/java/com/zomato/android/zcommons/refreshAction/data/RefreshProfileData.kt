/*
 * Holds a profile refresh's single private post key, read by Gson from JSON.
 */
package com.zomato.android.zcommons.refreshAction.data

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class RefreshProfileData(
    @SerializedName("post_key")
    @Expose
    private val postKey: String? = null,
): Serializable
