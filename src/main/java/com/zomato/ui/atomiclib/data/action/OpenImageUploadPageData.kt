package com.zomato.ui.atomiclib.data.action

import unnamed.kt5
import unnamed.qy1

/**
 * Boolean? keeps an absent preview_mode distinct from an explicit false.
 */
data class OpenImageUploadPageData(@kt5("preview_mode")
                                   @qy1
                                   val isPreviewMode: Boolean? = null) : ActionData
