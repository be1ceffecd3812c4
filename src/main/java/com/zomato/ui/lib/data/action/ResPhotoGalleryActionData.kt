/*
 * Describes which photo gallery to open: a start position, the photo ids, the owning res id and
 * name, and a total count, all optional.
 */
package com.zomato.ui.lib.data.action

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.zomato.ui.atomiclib.data.action.ActionData

/**
 * The JSON key position maps to photoPosition, and photos_id maps to photosId.
 */
data class ResPhotoGalleryActionData(
    @SerializedName("position")
    @Expose
    val photoPosition: Int? = null,

    @SerializedName("photos_id")
    @Expose
    val photosId: List<String>? = null,

    @SerializedName("res_id")
    @Expose
    val resId: Int? = null,

    @SerializedName("res_name")
    @Expose
    val resName: String? = null,

    @SerializedName("total_photo_count")
    @Expose
    val totalPhotoCount: Int? = null
) : ActionData
