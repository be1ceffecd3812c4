package com.zomato.ui.lib.organisms.snippets.share.type1

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.zomato.ui.atomiclib.data.button.ButtonData
import com.zomato.ui.atomiclib.data.text.TextData
import com.zomato.ui.atomiclib.snippets.BaseSnippetData
import unnamed.UniversalItemData

/**
 * The share snippet as the server sends it: a title (its prefix icon is shown apart), a subtitle,
 * the code to share with its extra subtitle, three more subtitles and a button.
 */
data class ShareSnippetDataType1(
    @SerializedName("title")
    @Expose
    val titleData: TextData? = null,
    @SerializedName("subtitle")
    @Expose
    val subtitleData: TextData? = null,
    @SerializedName("code")
    @Expose
    val codeData: TextData? = null,
    @SerializedName("extra_subtitle")
    @Expose
    val extraSubtitleData: TextData? = null,
    @SerializedName("subtitle2")
    @Expose
    val subtitle2Data: TextData? = null,
    @SerializedName("subtitle3")
    @Expose
    val subtitle3Data: TextData? = null,
    @SerializedName("subtitle4")
    @Expose
    val subtitle4Data: TextData? = null,
    @SerializedName("button")
    @Expose
    val buttonData: ButtonData? = null,
) : BaseSnippetData(), UniversalItemData
