/*
 * Data for a location search field item: a title, hint, current value, error text, a right icon
 * and a right button. Keys map to other names: "placeholder" fills hint, "value" fills text,
 * "error" fills errorText and "icon" fills rightIcon. It implements UniversalItemData and
 * Serializable.
 */
package com.zomato.android.locationkit.data

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.zomato.ui.atomiclib.data.IconData
import com.zomato.ui.atomiclib.data.button.ButtonData
import com.zomato.ui.atomiclib.data.text.TextData
import java.io.Serializable
import unnamed.UniversalItemData

data class LocationSearchViewData(
    @SerializedName("icon")
    @Expose
    private val rightIcon: IconData? = null,
    @SerializedName("title")
    @Expose
    private val title: TextData? = null,
    @SerializedName("placeholder")
    @Expose
    private val hint: TextData? = null,
    @SerializedName("value")
    @Expose
    private val text: TextData? = null,
    @SerializedName("error")
    @Expose
    private val errorText: TextData? = null,
    @SerializedName("right_button")
    @Expose
    private val rightButton: ButtonData? = null,
) : Serializable, UniversalItemData
