/*
 * Adds type-1 fields to the base snackbar payload: an offer-tag switch, an image, a tag and an
 * optional padding config.
 */
package com.zomato.ui.lib.organisms.snippets.snackbar.type1

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.zomato.ui.atomiclib.data.TagData
import com.zomato.ui.atomiclib.data.config.LayoutConfigData
import com.zomato.ui.atomiclib.data.image.ImageData
import com.zomato.ui.atomiclib.data.interfaces.ImageInterface
import com.zomato.ui.atomiclib.data.interfaces.TagInterface
import com.zomato.ui.lib.organisms.snippets.snackbar.BaseSnackbarData

/**
 * showOfferTag has three states. The view hides both tag views only when it is false, and it
 * treats null like true. Only the first two properties carry serialization annotations.
 */
data class SnackbarSnippetDataType1(
    @SerializedName("show_offer_tag")
    @Expose
    val showOfferTag: Boolean? = null,
    @SerializedName("image")
    @Expose
    override val imageData: ImageData? = null,
    override val tagData: TagData? = null,
    val layoutConfigData: LayoutConfigData? = null
) : BaseSnackbarData(), ImageInterface, TagInterface
