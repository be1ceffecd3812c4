/*
 * One title and subtitle pair, read by Gson from the title and subtitle keys. Both may be null,
 * and this type is also reused by the type 20 payload.
 */
package com.zomato.ui.lib.organisms.snippets.textsnippet.type19

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.zomato.ui.atomiclib.data.interfaces.DescriptiveTitleInterface
import com.zomato.ui.atomiclib.data.text.TextData

data class TextSnippetType19Item(
    @SerializedName("title")
    @Expose
    override val titleData: TextData? = null,
    @SerializedName("subtitle")
    @Expose
    override val subtitleData: TextData? = null
) : java.io.Serializable, DescriptiveTitleInterface
