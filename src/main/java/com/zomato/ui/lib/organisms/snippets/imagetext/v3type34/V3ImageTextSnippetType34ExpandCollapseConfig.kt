package com.zomato.ui.lib.organisms.snippets.imagetext.v3type34

import com.zomato.ui.atomiclib.data.IconData
import com.zomato.ui.atomiclib.data.image.ImageData
import com.zomato.ui.atomiclib.data.text.TextData
import unnamed.kt5
import unnamed.qy1
import java.io.Serializable

/**
 * All fields default to null. isCollapsed is the only var, so the collapsed state can be changed
 * on an existing instance.
 */
data class V3ImageTextSnippetType34ExpandCollapseConfig(
    @kt5("collapse_state_title")
    @qy1
    val collapsedStateTitle: TextData? = null,
    @kt5("expand_state_title")
    @qy1
    val expandStateTitle: TextData? = null,
    @kt5("left_image")
    @qy1
    val leftImage: ImageData? = null,
    @kt5("right_icon")
    @qy1
    val rightIcon: IconData? = null,
    @kt5("is_collapsed")
    @qy1
    var isCollapsed: Boolean? = null,
) : Serializable
