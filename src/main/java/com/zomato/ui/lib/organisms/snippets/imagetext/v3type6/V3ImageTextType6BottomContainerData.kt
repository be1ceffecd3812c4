package com.zomato.ui.lib.organisms.snippets.imagetext.v3type6

import com.google.gson.annotations.SerializedName
import com.zomato.ui.atomiclib.data.GradientColorData
import com.zomato.ui.atomiclib.data.text.TextData
import java.io.Serializable
import unnamed.qy1

/**
 * Bottom strip of V3ImageTextSnippetType6Data. showTitleShine is cleared by the view after the
 * shine has played once.
 */
class V3ImageTextType6BottomContainerData(
    @SerializedName("title") @qy1 val titleData: TextData? = null,
    @SerializedName("bg_gradient") @qy1 val bgGradientColorData: GradientColorData? = null,
    @SerializedName("separator_gradient") @qy1 val separatorGradientColorData: GradientColorData? = null,
    @SerializedName("show_title_shine") @qy1 var showTitleShine: Boolean? = null
) : Serializable
