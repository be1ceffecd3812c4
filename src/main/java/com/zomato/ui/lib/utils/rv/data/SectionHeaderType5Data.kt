package com.zomato.ui.lib.utils.rv.data

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.zomato.ui.atomiclib.data.image.ImageData
import com.zomato.ui.atomiclib.data.text.TextData
import com.zomato.ui.atomiclib.snippets.SnippetConfigSeparator
import unnamed.BaseSnippetData
import unnamed.UniversalItemData

/** Section header type 5: a title with an image, a subtitle and a separator below. */
data class SectionHeaderType5Data(
    @SerializedName("title") @Expose val titleData: TextData? = null,
    @SerializedName("image") @Expose val image: ImageData? = null,
    @SerializedName("subtitle") @Expose val subtitleData: TextData? = null,
    @SerializedName("separator") @Expose val separatorData: SnippetConfigSeparator? = null,
) : BaseSnippetData(), UniversalItemData
