/*
 * Input text data for a custom tip, with a right button, numeric min and max limits, and
 * TipLimitData objects holding an amount and error text for each bound.
 */
package com.zomato.ui.lib.data.ztiptagview

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.zomato.ui.atomiclib.data.inputtext.InputTextData

/**
 * As a data class, equals, hashCode and copy cover only these constructor properties, not fields
 * inherited from InputTextData; isVisible has no serialized name.
 */
data class ZTipInputTextData(
    @Expose
    @SerializedName("right_button")
    val rightButton: ZCustomTipButtonData? = null,

    @Expose
    @SerializedName("max_tip_limit")
    val maxTipLimit: Int? = null,

    @Expose
    @SerializedName("min_tip_limit")
    val minTipLimit: Int? = null,

    @Expose
    @SerializedName("max_tip_limit_data")
    val maxTipLimitData: TipLimitData? = null,

    @Expose
    @SerializedName("min_tip_limit_data")
    val minTipLimitData: TipLimitData? = null,

    var isVisible: Boolean = false
) : InputTextData()
