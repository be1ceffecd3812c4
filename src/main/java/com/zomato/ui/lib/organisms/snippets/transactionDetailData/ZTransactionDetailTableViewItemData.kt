package com.zomato.ui.lib.organisms.snippets.transactionDetailData

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.zomato.ui.atomiclib.data.text.TextData
import java.io.Serializable

/**
 * One row of the transaction detail table: a title with a subtitle (or subtitle2 above the
 * subtitle) on the start side and a right title on the end side.
 */
data class ZTransactionDetailTableViewItemData(
    @SerializedName("title")
    @Expose
    val titleData: TextData? = null,

    @SerializedName("subtitle")
    @Expose
    val subtitleData: TextData? = null,

    @SerializedName("subtitle2")
    @Expose
    val subtitle2Data: TextData? = null,

    @SerializedName("right_title")
    @Expose
    val rightTitleData: TextData? = null,
) : Serializable
