/*
 * A Gson-mapped model for the type-43 image-text snippet. It holds a title, three subtitles, a
 * checkbox, a background image and colour, a corner radius, a numeric text field and a span layout
 * config. Each serialized field is mapped from its SerializedName key, and every field has a null
 * default. NumberInputTextData adds a prefix and min and max limits to InputTextData, and bases
 * equality on those three fields only.
 */
package com.zomato.ui.lib.organisms.snippets.imagetext.v3type43

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.zomato.ui.atomiclib.data.ColorData
import com.zomato.ui.atomiclib.data.image.ImageData
import com.zomato.ui.atomiclib.data.inputtext.InputTextData
import com.zomato.ui.atomiclib.data.text.TextData
import com.zomato.ui.atomiclib.snippets.BaseSnippetData
import com.zomato.ui.lib.data.ztiptagview.TipLimitData
import com.zomato.ui.lib.organisms.snippets.checkbox.type1.CheckBoxModel
import unnamed.ActionsProvider
import unnamed.SnippetData
import unnamed.SpanLayoutAware
import unnamed.SpanLayoutConfig

class V3ImageTextSnippetDataType43(
    @SerializedName("title")
    @Expose
    val titleData: TextData? = null,
    @SerializedName("subtitle1")
    @Expose
    val subtitle1Data: TextData? = null,
    @SerializedName("subtitle2")
    @Expose
    val subtitle2Data: TextData? = null,
    @SerializedName("subtitle3")
    @Expose
    private val subtitle3Data: TextData? = null,
    @SerializedName("checkbox")
    @Expose
    val checkbox: CheckBoxModel? = null,
    @SerializedName("image")
    @Expose
    val bgImage: ImageData? = null,
    @SerializedName("bg_color")
    @Expose
    val bgColor: ColorData? = null,
    @SerializedName("corner_radius")
    @Expose
    val cornerRadius: Int? = null,
    @SerializedName("text_field")
    @Expose
    val textField: NumberInputTextData? = null,
    override var spanLayoutConfig: SpanLayoutConfig? = null
) : BaseSnippetData(), ActionsProvider, SpanLayoutAware, SnippetData {
    class NumberInputTextData(
        @SerializedName("prefix")
        @Expose
        val preTextfieldText: TextData? = null,
        @SerializedName("max_value_limit_data")
        @Expose
        val maxValueLimitData: TipLimitData? = null,
        @SerializedName("min_value_limit_data")
        @Expose
        val minValueLimitData: TipLimitData? = null
    ) : InputTextData() {
        /**
         * Inherited InputTextData state is not compared, so instances that differ only there are
         * equal.
         */
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is NumberInputTextData) return false
            if (preTextfieldText != other.preTextfieldText) return false
            if (maxValueLimitData != other.maxValueLimitData) return false
            if (minValueLimitData != other.minValueLimitData) return false
            return true
        }

        override fun hashCode(): Int {
            // Kotlin's hashCode on a null reference gives 0, so an instance with all fields null
            // hashes to 0. The same three fields as equals are used, which keeps the two
            // consistent.
            var result = preTextfieldText.hashCode()
            result = 31 * result + maxValueLimitData.hashCode()
            result = 31 * result + minValueLimitData.hashCode()
            return result
        }

        override fun toString(): String {
            // Lists only the three fields that equals compares.
            return "NumberInputTextData(preTextfieldText=$preTextfieldText, maxValueLimitData=$maxValueLimitData, minValueLimitData=$minValueLimitData)"
        }
    }
}
