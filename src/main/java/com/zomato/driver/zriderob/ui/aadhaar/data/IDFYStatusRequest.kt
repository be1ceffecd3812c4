package com.zomato.driver.zriderob.ui.aadhaar.data

import java.io.Serializable
import unnamed.kt5
import unnamed.qy1

/**
 * isCrossButtonClicked defaults to false, and the query map defaults to null.
 */
class IDFYStatusRequest(
    @kt5("query_params_map")
    @qy1
    private var mapOfQueryParams: HashMap<String, String>? = null,

    @kt5("is_cross_btn_clicked")
    @qy1
    private var isCrossButtonClicked: Boolean? = false
) : Serializable
