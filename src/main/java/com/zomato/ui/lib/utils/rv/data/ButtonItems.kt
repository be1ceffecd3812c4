package com.zomato.ui.lib.utils.rv.data

import com.zomato.ui.atomiclib.data.button.ButtonData
import com.zomato.ui.atomiclib.snippets.SnippetConfigSeparator

import java.io.Serializable

import unnamed.kt5
import unnamed.qy1

/**
 * Java serialization needs ButtonData and SnippetConfigSeparator to be Serializable too, or
 * writing an instance throws NotSerializableException.
 */
class ButtonItems : Serializable {
    @kt5("items")
    @qy1
    var buttonList: ArrayList<ButtonData>? = null

    @kt5("orientation")
    @qy1
    val orientation: String? = "horizontal"

    @kt5("separator")
    @qy1
    var separatorData: SnippetConfigSeparator? = null
}
