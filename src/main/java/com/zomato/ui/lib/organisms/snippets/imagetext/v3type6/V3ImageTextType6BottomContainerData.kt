package com.zomato.ui.lib.organisms.snippets.imagetext.v3type6

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.zomato.ui.atomiclib.data.GradientColorData
import com.zomato.ui.atomiclib.data.text.TextData
import java.io.Serializable

/**
 * Bottom strip of V3ImageTextSnippetType6Data. showTitleShine is cleared by the view after the
 * shine has played once.
 */
class V3ImageTextType6BottomContainerData(
    @SerializedName("title") @Expose val titleData: TextData? = null,
    @SerializedName("bg_gradient") @Expose val bgGradientColorData: GradientColorData? = null,
    @SerializedName("separator_gradient") @Expose val separatorGradientColorData: GradientColorData? = null,
    @SerializedName("show_title_shine") @Expose var showTitleShine: Boolean? = null
) : Serializable
