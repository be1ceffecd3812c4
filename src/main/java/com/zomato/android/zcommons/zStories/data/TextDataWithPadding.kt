/*
 * Gson model pairing one text item with the spacing to leave below it, used in TextContainerData's
 * content list.
 */
package com.zomato.android.zcommons.zStories.data

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.zomato.ui.atomiclib.data.text.TextData
import java.io.Serializable

/**
 * bottomPadding stays null when the key is absent, so callers need their own fallback.
 */
data class TextDataWithPadding(@SerializedName("title") @Expose val title: TextData? = null, @SerializedName("bottom_padding") @Expose val bottomPadding: Float? = null) : Serializable
