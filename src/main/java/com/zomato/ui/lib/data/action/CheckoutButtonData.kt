/*
 * Checkout button payload holding only an optional item placeholder, read from the
 * item_placeholder key.
 */
package com.zomato.ui.lib.data.action

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class CheckoutButtonData(
        @SerializedName("item_placeholder")
        @Expose
        val itemPlaceholder: ItemPlaceholderData?
) : Serializable
