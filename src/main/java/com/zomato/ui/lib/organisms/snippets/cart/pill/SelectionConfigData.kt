/*
 * Gson-mapped selection settings: a state string plus optional configs for the selected,
 * unselected and disabled cases, each left null when its key is absent.
 */
package com.zomato.ui.lib.organisms.snippets.cart.pill

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * Serializable, so it can be written with Java serialization.
 */
data class SelectionConfigData(
    @SerializedName("state") @Expose val state: String? = null,
    @SerializedName("selected_config") @Expose val selectedConfig: SelectionConfig? = null,
    @SerializedName("unselected_config") @Expose val unselectedConfig: SelectionConfig? = null,
    @SerializedName("disabled_config") @Expose val disabledConfig: SelectionConfig? = null
) : Serializable
