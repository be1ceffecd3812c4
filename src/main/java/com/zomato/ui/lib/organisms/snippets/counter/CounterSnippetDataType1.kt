package com.zomato.ui.lib.organisms.snippets.counter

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
import unnamed.qy1

/**
 * Counter snippet type 1: a title, the counter box with its value, and a button. Its id lets an
 * update action replace the counter in place (GenericListingUpdateListener).
 */
class CounterSnippetDataType1(
    @SerializedName("id") @qy1 override val id: String? = null,
    @SerializedName("title") @qy1 val title: TextData? = null,
    @SerializedName("counter") @qy1 private val counterData: CounterData? = null,
    @SerializedName("button") @qy1 val button: ButtonData? = null
) : BaseSnippetData(), UniversalItemData, IdentifierInterface {

    fun getCounterData(): CounterData? = counterData

    /** The counter box: its value, its size in px, paddings and colours. */
    class CounterData(
        @SerializedName("value") @qy1 val value: Int? = null,
        @SerializedName("height") @qy1 val height: Int? = null,
        @SerializedName("width") @qy1 val width: Int? = null,
        @SerializedName("layout_config") @qy1 val layoutConfigData: LayoutConfigData? = null,
        @SerializedName("text_color") @qy1 private val textColor: ColorData? = null,
        @SerializedName("bg_gradient") @qy1 private val gradientColorData: GradientColorData? = null,
        @SerializedName("bg_color") @qy1 val bgColor: ColorData? = null
    ) : Serializable {
        fun getTextColor(): ColorData? = textColor

        fun getGradientColorData(): GradientColorData? = gradientColorData
    }
}
