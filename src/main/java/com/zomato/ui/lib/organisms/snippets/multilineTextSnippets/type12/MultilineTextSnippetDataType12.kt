package com.zomato.ui.lib.organisms.snippets.multilineTextSnippets.type12

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.zomato.ui.atomiclib.data.ColorData
import com.zomato.ui.atomiclib.data.interfaces.BackgroundColorProvider
import com.zomato.ui.atomiclib.data.text.TextData
import com.zomato.ui.atomiclib.snippets.BaseSnippetData
import unnamed.UniversalItemData

/**
 * Every field defaults to null, so keys missing from the JSON stay null. "bottom_container" fills
 * bottomContainerData; title, items and bgColor are public.
 */
data class MultilineTextSnippetDataType12(
    @SerializedName("title") @Expose val title: TextData? = null,
    @SerializedName("items") @Expose val items: List<MultilineType12ItemsData>? = null,
    @SerializedName("bg_color") @Expose override var bgColor: ColorData? = null,
    @SerializedName("bottom_container") @Expose private var bottomContainerData: MultilineType12BottomContainerData? = null,
) : BaseSnippetData(), UniversalItemData, BackgroundColorProvider
