/*
 * Groups the two pill looks that the view picks between by tag state.
 */
package com.library.zomato.uikit.snippets.v2.v2type10

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * Either side may be null; the view then uses its built-in colors and sizes.
 */
data class SelectionConfigData(
    @SerializedName("selected_config")
    @Expose
    val selectedTagConfig: SelectionConfig? = null,
    @SerializedName("unselected_config")
    @Expose
    val unselectedTagConfig: SelectionConfig? = null
) : Serializable
