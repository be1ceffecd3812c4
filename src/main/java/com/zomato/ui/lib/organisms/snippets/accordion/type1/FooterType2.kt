/*
 * Pairs a description text with an optional FooterContainer, which is nested under the
 * "footer_container" key.
 */
package com.zomato.ui.lib.organisms.snippets.accordion.type1

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.zomato.ui.atomiclib.data.text.TextData
import java.io.Serializable

data class FooterType2(
    @SerializedName("description") @Expose val description: TextData? = null,
    @SerializedName("footer_container") @Expose val footerContainer: FooterContainer? = null,
): Serializable
