/*
 * Wraps one optional title text, read from the JSON key title, as Serializable modal header data.
 */
package com.zomato.android.zcommons.filters.data

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.zomato.ui.atomiclib.data.text.TextData
import java.io.Serializable

data class ModalHeader(
    @SerializedName("title") @Expose val title: TextData? = null
) : Serializable
