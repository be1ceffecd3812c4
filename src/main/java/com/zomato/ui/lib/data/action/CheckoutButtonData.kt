package com.zomato.ui.lib.data.action

import com.google.gson.annotations.Expose
import unnamed.SerializedName
import java.io.Serializable

/**
 * Wraps only the item placeholder, which may be null.
 */
data class CheckoutButtonData(
        @SerializedName("item_placeholder")
        @Expose
        val itemPlaceholder: ItemPlaceholderData?
) : Serializable
