/*
 * Models the ticket's lower section as parsed by Gson: a list of item snippets, two buttons and
 * two footer snippets.
 */
package com.zomato.ui.lib.organisms.snippets.ticket.type2

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.zomato.ui.atomiclib.data.button.ButtonData
import com.zomato.ui.lib.organisms.snippets.imagetext.v2type79.V2ImageTextSnippetType79Data
import com.zomato.ui.lib.organisms.snippets.textsnippet.type5.TextSnippetType5Data
import java.io.Serializable
import java.util.ArrayList

/**
 * Keys bind crosswise: footer reads "bottom_container" and footerSnippet reads "footer".
 * footerSnippet alone is var, so it may be replaced after parsing.
 */
data class BottomContainerData(
    @SerializedName("items") @Expose val items: ArrayList<V2ImageTextSnippetType79Data>? = null,
    @SerializedName("button") @Expose val button: ButtonData? = null,
    @SerializedName("button2") @Expose val button2Data: ButtonData? = null,
    @SerializedName("bottom_container") @Expose val footer: TextSnippetType5Data? = null,
    @SerializedName("footer") @Expose var footerSnippet: V2ImageTextSnippetType79Data? = null
) : Serializable
