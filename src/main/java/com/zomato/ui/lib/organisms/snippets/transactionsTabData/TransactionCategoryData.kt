package com.zomato.ui.lib.organisms.snippets.transactionsTabData

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.zomato.ui.atomiclib.data.text.TextData
import java.io.Serializable

/** One transaction category tab; isSelected follows the tab the rider picks. */
data class TransactionCategoryData(
    @SerializedName("title") @Expose val titleData: TextData? = null,
    @SerializedName("is_selected") @Expose var isSelected: Boolean? = null,
) : Serializable
