/*
 * A RatingData variant that adds an optional icon, read from the key icon.
 */
package com.zomato.ui.atomiclib.data

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class StarRatingData(

    @SerializedName("icon")
    @Expose
    val icon: IconData? = null

) : RatingData() {

}
