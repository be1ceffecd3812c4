package com.zomato.ui.atomiclib.snippets

import com.google.gson.annotations.SerializedName
import com.zomato.ui.atomiclib.data.interfaces.DescriptiveTitleInterface
import com.zomato.ui.atomiclib.data.interfaces.IconInterface
import unnamed.qy1
import java.io.Serializable

/**
 * Tag display model. Every field except tagSize has a private setter, so outside code can read but
 * never reassign it once the object is built. tagSize stays writable.
 */
class V2TagRatingData : DescriptiveTitleInterface, IconInterface, Serializable{
    @SerializedName("bg_color")
    @qy1
    var bgColor: com.zomato.ui.atomiclib.data.ColorData? = null
        private set
    @SerializedName("border_color")
    @qy1
    var borderColor: com.zomato.ui.atomiclib.data.ColorData? = null
        private set
    @SerializedName("right_icon")
    @qy1
    override var iconData: com.zomato.ui.atomiclib.data.IconData? = null
        private set
    @SerializedName("show_underline")
    @qy1
    var showUnderline: Boolean? = null
        private set
    @SerializedName("subtitle")
    @qy1
    override var subtitleData: com.zomato.ui.atomiclib.data.text.TextData? = null
        private set
    @SerializedName("title")
    @qy1
    override var titleData: com.zomato.ui.atomiclib.data.text.TextData? = null
        private set
    @SerializedName("size")
    @qy1
    var tagSize: String? = null

}
