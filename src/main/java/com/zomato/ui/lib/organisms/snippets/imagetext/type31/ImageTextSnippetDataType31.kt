package com.zomato.ui.lib.organisms.snippets.imagetext.type31

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.zomato.ui.atomiclib.data.action.ActionItemData
import com.zomato.ui.atomiclib.data.image.ImageData
import com.zomato.ui.atomiclib.data.interfaces.ImageInterface
import com.zomato.ui.atomiclib.snippets.BaseSnippetData
import unnamed.UniversalItemData

/**
 * An image tile of a gallery section. Both fields may be absent from the payload and then stay
 * null; an "open_gallery" click action without data is filled in by the list that holds it.
 */
data class ImageTextSnippetDataType31(
    @SerializedName("image")
    @Expose
    override val imageData: ImageData? = null,
    @SerializedName("click_action")
    @Expose
    var clickAction: ActionItemData? = null
) : BaseSnippetData(),
    UniversalItemData,
    ImageInterface
