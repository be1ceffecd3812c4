/*
 * A serializable content block holding a title, a subtitle, a background colour, a corner radius
 * and optional stroke details. Every field is nullable, defaults to null and is read through its
 * own JSON key.
 */
package com.library.zomato.uikit.snippets.type28

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.zomato.ui.atomiclib.data.ColorData
import com.zomato.ui.atomiclib.data.text.TextData
import java.io.Serializable

class EmojiTitleSubTitleContentData(
    @SerializedName("title") @Expose val title: TextData? = null,
    @SerializedName("subtitle") @Expose val subTitle: TextData? = null,
    @SerializedName("bg_color") @Expose val contentBgColor: ColorData? = null,
    @SerializedName("corner_radius") @Expose val cornerRadius : Int? = null,
    @SerializedName("stroke_detail_data") @Expose val strokeDetailData : StrokeDetails ? = null
):Serializable
