/*
 * Describes a check box form field that Gson parses, with each annotated property taking the JSON
 * key named in its annotation.
 */
package com.zomato.ui.lib.data.form

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.zomato.ui.atomiclib.data.ColorData
import com.zomato.ui.atomiclib.data.interfaces.BackgroundColorProvider
import com.zomato.ui.atomiclib.data.interfaces.TitleInterface
import com.zomato.ui.atomiclib.data.text.TextData
import java.io.Serializable

/**
 * isChecked alone has no JSON key and can be reassigned. As a data-class property it is part of
 * equals and hashCode, so toggling it changes equality.
 */
data class FormFieldCheckBoxData(
        @SerializedName("id")
        @Expose
        private val fieldId: String? = null,

        @SerializedName("is_mandatory")
        @Expose
        private val isMandatoryField: Boolean? = false,

        @SerializedName("title")
        @Expose
        override val titleData: TextData? = null,

        @SerializedName("bg_color")
        @Expose
        override var bgColor: ColorData? = null,

        @SerializedName("border_color")
        @Expose
        val borderColor: ColorData? = null,

        var isChecked: Boolean = false

) : TitleInterface, BackgroundColorProvider, Serializable
