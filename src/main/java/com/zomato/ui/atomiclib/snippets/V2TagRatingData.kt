/*
 * Gson-mapped data for a rating tag: background and border colors, a right-side icon, an underline
 * flag, title, subtitle and a size string. Title, subtitle and icon are reached through the shared
 * title and icon interfaces, and the class is Serializable.
 */
package com.zomato.ui.atomiclib.snippets

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.zomato.ui.atomiclib.data.interfaces.DescriptiveTitleInterface
import com.zomato.ui.atomiclib.data.interfaces.IconInterface
import java.io.Serializable

class V2TagRatingData : DescriptiveTitleInterface, IconInterface, Serializable{
    @SerializedName("bg_color")
    @Expose
    var bgColor: com.zomato.ui.atomiclib.data.ColorData? = null
        private set
    @SerializedName("border_color")
    @Expose
    var borderColor: com.zomato.ui.atomiclib.data.ColorData? = null
        private set
    @SerializedName("right_icon")
    @Expose
    override var iconData: com.zomato.ui.atomiclib.data.IconData? = null
        private set
    @SerializedName("show_underline")
    @Expose
    var showUnderline: Boolean? = null
        private set
    @SerializedName("subtitle")
    @Expose
    override var subtitleData: com.zomato.ui.atomiclib.data.text.TextData? = null
        private set
    @SerializedName("title")
    @Expose
    override var titleData: com.zomato.ui.atomiclib.data.text.TextData? = null
        private set
    /**
     * Unlike the other fields, this one has a public setter, so callers can change it after
     * parsing.
     */
    @SerializedName("size")
    @Expose
    var tagSize: String? = null

}
