package com.zomato.ui.lib.utils.rv.data

import com.google.gson.annotations.SerializedName
import com.zomato.ui.atomiclib.data.button.ButtonData
import com.zomato.ui.atomiclib.snippets.SnippetConfigSeparator

import java.io.Serializable

import unnamed.qy1

/**
 * Java serialization needs ButtonData and SnippetConfigSeparator to be Serializable too, or
 * writing an instance throws NotSerializableException.
 */
class ButtonItems : Serializable {
    @SerializedName("items")
    @qy1
    var buttonList: ArrayList<ButtonData>? = null

    @SerializedName("orientation")
    @qy1
    val orientation: String? = "horizontal"

    @SerializedName("separator")
    @qy1
    var separatorData: SnippetConfigSeparator? = null
}
