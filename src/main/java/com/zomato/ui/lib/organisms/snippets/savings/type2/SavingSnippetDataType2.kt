package com.zomato.ui.lib.organisms.snippets.savings.type2

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.zomato.ui.atomiclib.data.button.ButtonData
import com.zomato.ui.atomiclib.data.image.AnimationData
import com.zomato.ui.atomiclib.data.text.TextData
import com.zomato.ui.atomiclib.snippets.BaseSnippetData
import unnamed.UniversalItemData

/** The data of ZSavingSnippetType2: a title, an animation, a right button and a bottom button. */
data class SavingSnippetDataType2(
    @SerializedName("title") @Expose val titleData: TextData? = null,
    @SerializedName("animation") @Expose val animationData: AnimationData? = null,
    @SerializedName("right_button") @Expose val rightButton: ButtonData? = null,
    @SerializedName("bottom_button") @Expose val bottomButton: ButtonData? = null
) : BaseSnippetData(), UniversalItemData
