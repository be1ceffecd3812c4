/*
 * Holds one carousel banner parsed from the JSON keys named in @SerializedName; the type-50 view
 * turns its title, subtitle, image, aspect ratio, top title, centre image and gradient flag into
 * one pager page.
 */
package com.library.zomato.uikit.snippets.type50

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.zomato.ui.atomiclib.data.action.ActionItemData
import com.zomato.ui.atomiclib.data.image.ImageData
import com.zomato.ui.atomiclib.data.interfaces.IClickActionHandler
import com.zomato.ui.atomiclib.data.text.TextData
import java.io.Serializable

/**
 * imageUrl has no default, so Kotlin callers must pass it, even as null; clickAction satisfies
 * IClickActionHandler.
 */
class BenefitsBannerItem(
    @SerializedName("title") @Expose val title: TextData? = null,
    @SerializedName("subtitle") @Expose val subtitle: TextData? = null,
    @SerializedName("image_url") @Expose val imageUrl: String?,
    @SerializedName("aspect_ratio") @Expose val aspectRatio: Float? = null,
    @SerializedName("top_title") @Expose val topTitle: TextData? = null,
    @SerializedName("center_image_url") @Expose val imagePlayUrl: ImageData? = null,
    @SerializedName("media_data") @Expose
    private val mediaData: MediaData? = null,
    @SerializedName("click_action") @Expose
    override val clickAction: ActionItemData? = null,
    @SerializedName("should_show_gradient") @Expose
    val shouldShowGradient: Boolean? = null
) : Serializable, IClickActionHandler
