/*
 * Holds a styled footer block with a title, a subtitle, a right icon and a background color.
 */
package com.zomato.ui.lib.organisms.snippets.accordion.type1

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.zomato.ui.atomiclib.data.ColorData
import com.zomato.ui.atomiclib.data.IconData
import com.zomato.ui.atomiclib.data.text.TextData
import java.io.Serializable

/**
 * The fields are val, so a parsed instance cannot be reassigned, and any absent key stays null.
 */
data class FooterContainer(
    @SerializedName("title") @Expose val title: TextData? = null,
    @SerializedName("subtitle1") @Expose val subtitle1: TextData? = null,
    @SerializedName("right_icon") @Expose val rightIcon: IconData? = null,
    @SerializedName("bg_color") @Expose val bgColor: ColorData? = null,
): Serializable
