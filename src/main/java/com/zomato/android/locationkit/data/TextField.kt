/*
 * Describes one text input field as read from JSON by Gson: its current value, placeholder, help
 * and error text, whether it is inactive or optional, its input type, and an optional right-side
 * button; every property defaults to null, so a key missing from the JSON stays null.
 */
package com.zomato.android.locationkit.data

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.zomato.ui.atomiclib.data.button.ButtonData
import com.zomato.ui.atomiclib.data.text.TextData
import java.io.Serializable

/**
 * Only value is a var; as a data class, equals, hashCode and copy compare and carry all eight
 * properties.
 */
data class TextField(
    @SerializedName("value")
    @Expose
    private var value: TextData? = null,

    @SerializedName("placeholder")
    @Expose
    private val placeholder: TextData? = null,

    @SerializedName("help_text")
    @Expose
    private val helpText: TextData? = null,

    @SerializedName("is_inactive")
    @Expose
    private val isInactive: Boolean? = null,

    @SerializedName("is_optional")
    @Expose
    private val isOptional: Boolean? = null,

    @SerializedName("error_text")
    @Expose
    private val errorText: TextData? = null,

    @SerializedName("input_type")
    @Expose
    private val inputType: String? = null,

    @SerializedName("right_button")
    @Expose
    private val rightButton: ButtonData? = null,

) : Serializable {}
