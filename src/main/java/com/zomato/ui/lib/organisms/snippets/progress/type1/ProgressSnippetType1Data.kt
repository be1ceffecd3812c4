package com.zomato.ui.lib.organisms.snippets.progress.type1

import com.zomato.ui.atomiclib.data.button.ButtonData
import com.zomato.ui.atomiclib.snippets.BaseSnippetData
import com.zomato.ui.atomiclib.utils.rv.data.ProgressBarData
import unnamed.UniversalItemData
import unnamed.kt5
import unnamed.qy1

/**
 * Both properties are optional and default to null, so an instance with neither set is valid.
 */
data class ProgressSnippetType1Data(
    @qy1
    @kt5("right_button")
    val rightButtonData: ButtonData? = null,
    @qy1
    @kt5("progress_data")
    val progressBarData: ProgressBarData? = null
) : BaseSnippetData(), UniversalItemData
