/*
 * Enum with one value, LITE, which Gson maps to and from the JSON string "lite".
 */
package com.zomato.android.zcommons.search.data

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

enum class Version constructor(value: String) {
    @SerializedName("lite")
    @Expose
    LITE("lite");
}
