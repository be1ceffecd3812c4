package com.zomato.android.zcommons.referralScratchCard

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.zomato.ui.atomiclib.data.ColorData
import com.zomato.ui.atomiclib.data.button.ButtonData
import com.zomato.ui.atomiclib.data.image.ImageData
import com.zomato.ui.lib.data.action.BlockerItemData
import com.zomato.ui.lib.snippets.SnippetResponseData
import java.io.Serializable

/**
 * One rewards page: its header, the snippets of its list, its bottom button, and the postback
 * params of the next page when it has more.
 */
data class ReferralScratchCardData(
    @SerializedName("header_data")
    @Expose
    val headerData: ReferralScratchCardHeaderData? = null,
    @SerializedName("image_data")
    @Expose
    val imageData: ImageData? = null,
    @SerializedName("results")
    @Expose
    val snippets: List<SnippetResponseData>? = null,
    @SerializedName("button_data")
    @Expose
    val buttonData: ButtonData? = null,
    @SerializedName("bg_color")
    @Expose
    val pageBackgroundColor: ColorData? = null,
    @SerializedName("has_more")
    @Expose
    val hasMore: Boolean? = null,
    @SerializedName("postback_params")
    @Expose
    val postbackParams: String? = null,
    @SerializedName("blocker_data")
    @Expose
    val blockerData: BlockerItemData? = null,
) : Serializable
