package com.zomato.ui.lib.organisms.snippets.imagetext.v3type34

import com.google.gson.annotations.SerializedName
import com.zomato.ui.atomiclib.data.IconData
import com.zomato.ui.atomiclib.data.image.ImageData
import com.zomato.ui.atomiclib.data.text.TextData
import unnamed.qy1
import java.io.Serializable

/**
 * All fields default to null. isCollapsed is the only var, so the collapsed state can be changed
 * on an existing instance.
 */
data class V3ImageTextSnippetType34ExpandCollapseConfig(
    @SerializedName("collapse_state_title")
    @qy1
    val collapsedStateTitle: TextData? = null,
    @SerializedName("expand_state_title")
    @qy1
    val expandStateTitle: TextData? = null,
    @SerializedName("left_image")
    @qy1
    val leftImage: ImageData? = null,
    @SerializedName("right_icon")
    @qy1
    val rightIcon: IconData? = null,
    @SerializedName("is_collapsed")
    @qy1
    var isCollapsed: Boolean? = null,
) : Serializable
