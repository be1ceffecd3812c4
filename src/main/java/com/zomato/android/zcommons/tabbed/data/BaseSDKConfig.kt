/*
 * Abstract base for SDK configs, holding an optional private "init" flag read from JSON.
 */
package com.zomato.android.zcommons.tabbed.data

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

abstract class BaseSDKConfig {

    @SerializedName("init")
    @Expose
    private var init: Boolean? = null
}
