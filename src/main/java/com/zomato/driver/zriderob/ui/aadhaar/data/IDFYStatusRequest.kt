/*
 * Request body carrying a string map under query_params_map and the is_cross_btn_clicked flag,
 * which defaults to false when not given.
 */
package com.zomato.driver.zriderob.ui.aadhaar.data

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import java.io.Serializable

class IDFYStatusRequest(
    @SerializedName("query_params_map")
    @Expose
    private var mapOfQueryParams: HashMap<String, String>? = null,

    @SerializedName("is_cross_btn_clicked")
    @Expose
    private var isCrossButtonClicked: Boolean? = false
) : Serializable
