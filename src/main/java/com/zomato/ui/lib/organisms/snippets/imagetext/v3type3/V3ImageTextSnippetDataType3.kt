/*
 * Holds the Gson-mapped fields of an image-text card of type 3: texts, a left image, an icon, a
 * background colour and two right buttons. Every field is a nullable var that defaults to null, so
 * a key absent from the JSON leaves its field null.
 */
package com.zomato.ui.lib.organisms.snippets.imagetext.v3type3

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.zomato.ui.atomiclib.data.ColorData
import com.zomato.ui.atomiclib.data.IconData
import com.zomato.ui.atomiclib.data.button.ButtonData
import com.zomato.ui.atomiclib.data.image.ImageData
import com.zomato.ui.atomiclib.data.text.TextData
import com.zomato.ui.atomiclib.snippets.BaseSnippetData
import unnamed.Parcelable2
import unnamed.SnippetData

data class V3ImageTextSnippetDataType3(
    @SerializedName("title") @Expose var title: TextData? = null,
    @SerializedName("subtitle", alternate = ["subtitle1"]) @Expose var subtitle: TextData? = null,
    @SerializedName("subtitle2") @Expose var subtitle2: TextData? = null,
    @SerializedName("right_title") @Expose var rightTitle: TextData? = null,
    @SerializedName("left_image") @Expose var leftImage: ImageData? = null,
    @SerializedName("icon") @Expose var icon: IconData? = null,
    @SerializedName("bg_color") @Expose var bgColor: ColorData? = null,
    @SerializedName("right_button") @Expose var rightButton: ButtonData? = null,
    @SerializedName("right_button_2") @Expose var rightButton2: ButtonData? = null
) : BaseSnippetData(), SnippetData, Parcelable2
