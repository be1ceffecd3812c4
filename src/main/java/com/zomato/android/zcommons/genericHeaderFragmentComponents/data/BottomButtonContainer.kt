/*
 * Gson-mapped bottom area: bg_color fills the bgColor that BackgroundColorProvider requires, and
 * button_data is kept private, so code outside the class cannot read it.
 */
package com.zomato.android.zcommons.genericHeaderFragmentComponents.data

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.zomato.ui.atomiclib.data.ColorData
import com.zomato.ui.atomiclib.data.interfaces.BackgroundColorProvider
import com.zomato.ui.lib.utils.rv.data.ButtonItems
import java.io.Serializable

data class BottomButtonContainer(
    @Expose
    @SerializedName("bg_color")
    override var bgColor: ColorData? = null,

    @Expose
    @SerializedName("button_data")
    private val buttonItems: ButtonItems? = null
) : BackgroundColorProvider, Serializable
