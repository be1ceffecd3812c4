/*
 * Gson and Serializable model for the expandable snippet's header. The view shows
 * rightExpandedIcon when the snippet is expanded and rightCollapsedIcon otherwise.
 */
package com.library.zomato.uikit.snippets.type85

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.zomato.ui.atomiclib.data.IconData
import com.zomato.ui.atomiclib.data.text.TextData
import java.io.Serializable

class HeaderData(
    @SerializedName("left_icon") @Expose val leftIcon: IconData? = null,
    @SerializedName("title") @Expose val title: TextData? = null,
    @SerializedName("right_expanded_icon") @Expose val rightExpandedIcon: IconData? = null,
    @SerializedName("right_collapsed_icon") @Expose val rightCollapsedIcon: IconData? = null,
) : Serializable
