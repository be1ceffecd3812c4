/*
 * Holds a single nullable Boolean read from "should_show"; null means the key was absent, which
 * differs from false.
 */
package com.zomato.ui.lib.data.action

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class ShowHideAliasData(
    @Expose
    @SerializedName("should_show")
    private val shouldShow: Boolean? = null) : Serializable
