/*
 * Holds a video's share flag, link and text as Gson reads them from JSON.
 */
package com.zomato.ui.lib.data.video

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * The fields are private and have no accessors here, so Gson fills them by reflection.
 */
class ShareData : Serializable{
    @SerializedName("should_show")
    @Expose
    private var shouldShow: Int? = null

    @SerializedName("link")
    @Expose
    private var link: String? = null

    @SerializedName("text")
    @Expose
    private var text: String? = null

}
