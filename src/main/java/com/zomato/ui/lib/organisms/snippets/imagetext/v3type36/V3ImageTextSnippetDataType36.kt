/*
 * Holds the Gson-mapped fields of a type 36 image-text snippet. Its title, image and background
 * colour are read from the right_title, right_image and bg_color keys, and each is null by
 * default.
 */
package com.zomato.ui.lib.organisms.snippets.imagetext.v3type36

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.zomato.ui.atomiclib.data.ColorData
import com.zomato.ui.atomiclib.data.image.ImageData
import com.zomato.ui.atomiclib.data.interfaces.BackgroundColorProvider
import com.zomato.ui.atomiclib.data.interfaces.ImageInterface
import com.zomato.ui.atomiclib.data.interfaces.TitleInterface
import com.zomato.ui.atomiclib.data.text.TextData
import com.zomato.ui.atomiclib.snippets.BaseSnippetData
import unnamed.ActionsProvider
import unnamed.UniversalItemData

/**
 * bgColor is the only var, so it alone can be reassigned after parsing.
 */
class V3ImageTextSnippetDataType36(
    @SerializedName("right_title") @Expose override val titleData: TextData? = null,
    @SerializedName("right_image") @Expose override val imageData: ImageData? = null,
    @SerializedName("bg_color") @Expose override var bgColor: ColorData? = null,
) : BaseSnippetData(), ActionsProvider, BackgroundColorProvider, ImageInterface, TitleInterface,
    UniversalItemData
