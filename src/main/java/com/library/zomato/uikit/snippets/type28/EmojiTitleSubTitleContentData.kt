package com.library.zomato.uikit.snippets.type28

import com.google.gson.annotations.SerializedName
import com.zomato.ui.atomiclib.data.ColorData
import com.zomato.ui.atomiclib.data.text.TextData
import java.io.Serializable
import unnamed.qy1

/**
 * Serializing this class also writes its StrokeDetails value, so that class implements
 * Serializable too.
 */
class EmojiTitleSubTitleContentData(
    @SerializedName("title") @qy1 val title: TextData? = null,
    @SerializedName("subtitle") @qy1 val subTitle: TextData? = null,
    @SerializedName("bg_color") @qy1 val contentBgColor: ColorData? = null,
    @SerializedName("corner_radius") @qy1 val cornerRadius : Int? = null,
    @SerializedName("stroke_detail_data") @qy1 val strokeDetailData : StrokeDetails ? = null
):Serializable
