/*
 * Carries four optional strings bound by Gson to JSON keys, with navigationBarType starting as
 * "opaque" when the caller passes nothing, and compares, hashes and prints instances by those four
 * values alone.
 */
package com.zomato.ui.lib.data.tab

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import java.io.Serializable

class ExtraData(

    @SerializedName("webview_url")
    @Expose
    val webviewUrl: String? = null,

    @SerializedName("navigation_bar_type")
    @Expose
    val navigationBarType: String? = "opaque",
    @SerializedName("title")
    @Expose
    val title: String? = null,

    @SerializedName("track_id")
    @Expose
    val trackId: String? = null
) : Serializable {
    override fun toString(): String {
        return "ExtraData(webviewUrl=$webviewUrl, navigationBarType=$navigationBarType, title=$title, trackId=$trackId)"
    }

    /**
     * Two instances are equal only when all four values match; == on these nullable strings treats
     * two nulls as equal.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ExtraData) return false

        val data = other

        if (webviewUrl != data.webviewUrl) return false
        if (navigationBarType != data.navigationBarType) return false
        if (title != data.title) return false
        if (trackId != data.trackId) return false

        return true
    }

    /**
     * Folds each value in as 31 * result + hash, where a null value adds 0, so equal instances
     * hash alike; four nulls give 0.
     */
    override fun hashCode(): Int {
        var result = 0
        result = 31 * result + webviewUrl.hashCode()
        result = 31 * result + navigationBarType.hashCode()
        result = 31 * result + title.hashCode()
        result = 31 * result + trackId.hashCode()
        return result
    }
}
