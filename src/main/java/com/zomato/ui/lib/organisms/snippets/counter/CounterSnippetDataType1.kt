package com.zomato.ui.lib.organisms.snippets.counter

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.zomato.ui.atomiclib.data.ColorData
import com.zomato.ui.atomiclib.data.GradientColorData
import com.zomato.ui.atomiclib.data.button.ButtonData
import com.zomato.ui.atomiclib.data.config.LayoutConfigData
import com.zomato.ui.atomiclib.data.interfaces.IdentifierInterface
import com.zomato.ui.atomiclib.data.text.TextData
import com.zomato.ui.atomiclib.snippets.BaseSnippetData
import java.io.Serializable
import unnamed.UniversalItemData

/**
 * Counter snippet type 1: a title, the counter box with its value, and a button. Its id lets an
 * update action replace the counter in place (GenericListingUpdateListener).
 */
class CounterSnippetDataType1(
    @SerializedName("id") @Expose override val id: String? = null,
    @SerializedName("title") @Expose val title: TextData? = null,
    @SerializedName("counter") @Expose private val counterData: CounterData? = null,
    @SerializedName("button") @Expose val button: ButtonData? = null
) : BaseSnippetData(), UniversalItemData, IdentifierInterface {

    fun getCounterData(): CounterData? = counterData

    /** The counter box: its value, its size in px, paddings and colours. */
    class CounterData(
        @SerializedName("value") @Expose val value: Int? = null,
        @SerializedName("height") @Expose val height: Int? = null,
        @SerializedName("width") @Expose val width: Int? = null,
        @SerializedName("layout_config") @Expose val layoutConfigData: LayoutConfigData? = null,
        @SerializedName("text_color") @Expose private val textColor: ColorData? = null,
        @SerializedName("bg_gradient") @Expose private val gradientColorData: GradientColorData? = null,
        @SerializedName("bg_color") @Expose val bgColor: ColorData? = null
    ) : Serializable {
        fun getTextColor(): ColorData? = textColor

        fun getGradientColorData(): GradientColorData? = gradientColorData
    }
}
