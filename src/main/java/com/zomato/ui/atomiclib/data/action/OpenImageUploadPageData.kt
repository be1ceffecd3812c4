package com.zomato.ui.atomiclib.data.action

import com.google.gson.annotations.SerializedName
import unnamed.qy1

/**
 * Boolean? keeps an absent preview_mode distinct from an explicit false.
 */
data class OpenImageUploadPageData(@SerializedName("preview_mode")
                                   @qy1
                                   val isPreviewMode: Boolean? = null) : ActionData
