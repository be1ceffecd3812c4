/*
 * Holds the Gson-mapped content of the type 37 snippet: a title, three subtitles and a background
 * color, all nullable and null until deserialization fills them.
 */
package com.library.zomato.uikit.snippets.type37

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.zomato.ui.atomiclib.data.ColorData
import com.zomato.ui.atomiclib.data.interfaces.TitleInterface
import com.zomato.ui.atomiclib.data.text.TextData
import unnamed.UniversalItemData

class TitleSubtitleDataType37 : UniversalItemData, TitleInterface {

    /**
     * Kept private, so code outside this class reads it through getSubtitle1Data below.
     */
    @SerializedName("subtitle1")
    @Expose
    private var subtitle1Data: TextData? = null

    @SerializedName("subtitle2")
    @Expose
    var subtitle2Data: TextData? = null

    @SerializedName("subtitle3")
    @Expose
    var subtitle3Data: TextData? = null

    @SerializedName("title")
    @Expose
    override var titleData: TextData? = null

    @SerializedName("bg_color")
    @Expose
    var bgColor: ColorData? = null

    fun getSubtitle1Data(): TextData? = subtitle1Data
}
