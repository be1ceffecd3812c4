/*
 * Gson-mapped holder for an order history snippet's list of title containers, read from the
 * text_containers key.
 */
package com.zomato.ui.lib.organisms.snippets.orderhistory.type1

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class OrderHistorySnippetInfoContainer(
    @SerializedName("text_containers")
    @Expose
    val textContainers: List<OrderHistorySnippetTitleContainer>? = null
) : Serializable
