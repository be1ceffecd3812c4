package com.library.zomato.uikit.snippets.type28

import com.zomato.ui.atomiclib.data.ColorData
import com.zomato.ui.atomiclib.data.text.TextData
import java.io.Serializable
import unnamed.kt5
import unnamed.qy1

/**
 * Serializing this class also writes its StrokeDetails value, so that class implements
 * Serializable too.
 */
class EmojiTitleSubTitleContentData(
    @kt5("title") @qy1 val title: TextData? = null,
    @kt5("subtitle") @qy1 val subTitle: TextData? = null,
    @kt5("bg_color") @qy1 val contentBgColor: ColorData? = null,
    @kt5("corner_radius") @qy1 val cornerRadius : Int? = null,
    @kt5("stroke_detail_data") @qy1 val strokeDetailData : StrokeDetails ? = null
):Serializable
