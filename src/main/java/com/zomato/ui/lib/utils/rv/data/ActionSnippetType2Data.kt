package com.zomato.ui.lib.utils.rv.data

import com.zomato.ui.atomiclib.data.ColorData
import com.zomato.ui.atomiclib.data.button.ButtonData
import com.zomato.ui.atomiclib.data.interfaces.BackgroundColorProvider
import com.zomato.ui.atomiclib.data.text.TextData
import com.zomato.ui.atomiclib.snippets.BaseSnippetData

import unnamed.kt5
import unnamed.qy1

/**
 * bgColor has no default, so callers must pass it even when it is null. titleData is private and
 * cannot be read from outside.
 */
data class ActionSnippetType2Data(
    @kt5("button") @qy1 val buttonData: ButtonData? = null,
    @kt5("title") @qy1 private val titleData: TextData? = null,
    @kt5("bg_color") @qy1 override var bgColor: ColorData?
) : BaseSnippetData(),
    BackgroundColorProvider
