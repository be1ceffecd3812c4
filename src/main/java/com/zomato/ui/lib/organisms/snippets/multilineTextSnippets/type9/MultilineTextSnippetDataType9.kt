/*
 * Gson-parsed model of multiline text snippet type 9. The top row and each card row share the
 * V3ImageTextSnippetDataType22 type. All fields are nullable with null defaults, and bgColor is a
 * mutable override of BackgroundColorProvider, so it can be set after parsing.
 */
package com.zomato.ui.lib.organisms.snippets.multilineTextSnippets.type9

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.zomato.ui.atomiclib.data.ColorData
import com.zomato.ui.atomiclib.data.button.ButtonData
import com.zomato.ui.atomiclib.data.interfaces.BackgroundColorProvider
import com.zomato.ui.atomiclib.snippets.BaseSnippetData
import com.zomato.ui.lib.organisms.snippets.imagetext.v3type22.V3ImageTextSnippetDataType22
import unnamed.UniversalItemData
import java.io.Serializable

/**
 * An optional top image-text row, a card of image-text rows and an optional bottom button.
 */
data class MultilineTextSnippetDataType9(
    @SerializedName("top_snippet")
    @Expose
    val topSnippet: V3ImageTextSnippetDataType22? = null,
    @SerializedName("items")
    @Expose
    val items: List<V3ImageTextSnippetDataType22>? = null,
    @SerializedName("bottom_container")
    @Expose
    val bottomContainer: BottomContainer? = null,
    @SerializedName("is_transparent_background")
    @Expose
    val isTransparentBackground: Boolean? = null,
    @SerializedName("bg_color")
    @Expose
    override var bgColor: ColorData? = null
) : BaseSnippetData(), UniversalItemData, BackgroundColorProvider {

    /**
     * A missing bottom_container and one without a button both leave no button data.
     */
    data class BottomContainer(
        @SerializedName("button")
        @Expose
        val buttonData: ButtonData? = null
    ) : Serializable
}
