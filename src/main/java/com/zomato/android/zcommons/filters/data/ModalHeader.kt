package com.zomato.android.zcommons.filters.data

import com.google.gson.annotations.SerializedName
import com.zomato.ui.atomiclib.data.text.TextData
import java.io.Serializable
import unnamed.qy1

/**
 * A header holding only a title, which defaults to null.
 */
data class ModalHeader(
    @SerializedName("title") @qy1 val title: TextData? = null
) : Serializable
