package com.zomato.ui.lib.utils.rv.data

import com.google.gson.annotations.SerializedName
import com.zomato.ui.atomiclib.data.ColorData
import com.zomato.ui.atomiclib.data.button.ButtonData
import com.zomato.ui.atomiclib.data.interfaces.BackgroundColorProvider
import com.zomato.ui.atomiclib.data.text.TextData
import com.zomato.ui.atomiclib.snippets.BaseSnippetData

import unnamed.qy1

/**
 * bgColor has no default, so callers must pass it even when it is null. titleData is private and
 * cannot be read from outside.
 */
data class ActionSnippetType2Data(
    @SerializedName("button") @qy1 val buttonData: ButtonData? = null,
    @SerializedName("title") @qy1 private val titleData: TextData? = null,
    @SerializedName("bg_color") @qy1 override var bgColor: ColorData?
) : BaseSnippetData(),
    BackgroundColorProvider
