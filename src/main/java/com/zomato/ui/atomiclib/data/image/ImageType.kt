/*
 * Lists the image shapes Gson can read, matching each JSON string to a constant through
 * @SerializedName.
 */
package com.zomato.ui.atomiclib.data.image

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

enum class ImageType(value: String) {
    @SerializedName("circle") @Expose CIRCLE("circle"),
    @SerializedName("rectangle") @Expose RECTANGLE("rectangle"),
    @SerializedName("rounded") @Expose ROUNDED("rounded")
}
