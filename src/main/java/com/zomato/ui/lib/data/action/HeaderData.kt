/*
 * Holds a screen header as Gson reads it from JSON: a title, up to three subtitles, buttons, a
 * background colour and image, an image and a left icon. Every field is nullable and defaults to
 * null, so a JSON object that lacks a key leaves that field null.
 */
package com.zomato.ui.lib.data.action

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.zomato.ui.atomiclib.data.ColorData
import com.zomato.ui.atomiclib.data.IconData
import com.zomato.ui.atomiclib.data.button.ButtonData
import com.zomato.ui.atomiclib.data.image.ImageData
import com.zomato.ui.atomiclib.data.text.TextData
import java.io.Serializable

/**
 * Because every constructor parameter has a default, Kotlin also emits a no-arg constructor for
 * Gson to use. The subtitle field accepts either "subtitle" or "subtitle1"; if both appear, the
 * value Gson reads last wins.
 */
open class HeaderData(
    @SerializedName("title") @Expose val title: TextData? = null,
    @SerializedName("subtitle", alternate = ["subtitle1"]) @Expose private val subtitle: TextData? = null,
    @SerializedName("subtitle2") @Expose private var subtitle2: TextData? = null,
    @SerializedName("subtitle3") @Expose private var subtitle3: TextData? = null,
    @SerializedName("right_buttons") @Expose @get:JvmName("buttonList") val buttonList: ArrayList<ButtonData>? = null,
    @SerializedName("is_status_bar_light") @Expose private var isStatusBarTextColorLight: Boolean? = null,
    @SerializedName("bg_color") @Expose var bgColor: ColorData? = null,
    @SerializedName("image") @Expose private val image: ImageData? = null,
    @SerializedName("right_button") @Expose private val rightButton: ButtonData? = null,
    @SerializedName("left_icon") @Expose private val leftIcon: IconData? = null,
    @SerializedName("bg_image") @Expose private var bgImage: ImageData? = null
) : Serializable {
    /**
     * The property's getter is renamed to buttonList() on the JVM, so it does not clash with this
     * method's getButtonList() signature; both return the same list reference.
     */
    fun getButtonList(): ArrayList<ButtonData>? = buttonList
}
