package com.library.zomato.uikit.snippets.type41

import com.google.gson.annotations.SerializedName
import com.zomato.ui.atomiclib.data.text.TextData

import unnamed.UniversalItemData
import unnamed.qy1

/**
 * Neither field has a default, so both must be passed explicitly, even as null.
 */
class FooterType1Data(
    @SerializedName("title") @qy1 val titleData: TextData?,
    @SerializedName("subtitle") @qy1 val subtitleData: TextData?
) : UniversalItemData
