/*
 * Holds a footer's title and subtitle text as read by Gson from the "title" and "subtitle" keys;
 * either can be null.
 */
package com.library.zomato.uikit.snippets.type41

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.zomato.ui.atomiclib.data.text.TextData

import unnamed.UniversalItemData

class FooterType1Data(
    @SerializedName("title") @Expose val titleData: TextData?,
    @SerializedName("subtitle") @Expose val subtitleData: TextData?
) : UniversalItemData
