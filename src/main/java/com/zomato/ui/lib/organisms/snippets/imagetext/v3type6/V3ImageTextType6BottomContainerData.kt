package com.zomato.ui.lib.organisms.snippets.imagetext.v3type6

import com.zomato.ui.atomiclib.data.GradientColorData
import com.zomato.ui.atomiclib.data.text.TextData
import java.io.Serializable
import unnamed.kt5
import unnamed.qy1

/**
 * Bottom strip of V3ImageTextSnippetType6Data. showTitleShine is cleared by the view after the
 * shine has played once.
 */
class V3ImageTextType6BottomContainerData(
    @kt5("title") @qy1 val titleData: TextData? = null,
    @kt5("bg_gradient") @qy1 val bgGradientColorData: GradientColorData? = null,
    @kt5("separator_gradient") @qy1 val separatorGradientColorData: GradientColorData? = null,
    @kt5("show_title_shine") @qy1 var showTitleShine: Boolean? = null
) : Serializable
