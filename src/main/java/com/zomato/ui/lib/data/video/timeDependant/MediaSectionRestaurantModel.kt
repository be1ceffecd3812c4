/*
 * Section item that adds a snippet wrapper, read from the "data" key, to the inherited type and
 * meta fields.
 */
package com.zomato.ui.lib.data.video.timeDependant

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class MediaSectionRestaurantModel : VideoTimeDependantSectionItem() {
    @SerializedName("data")
    @Expose
    private var data: VideoSnippetResponseDataWrapper? = null
}
