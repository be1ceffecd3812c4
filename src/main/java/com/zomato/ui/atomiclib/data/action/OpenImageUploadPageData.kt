/*
 * Action payload for opening the image upload page; preview_mode maps to isPreviewMode and stays
 * null when absent.
 */
package com.zomato.ui.atomiclib.data.action

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class OpenImageUploadPageData(@SerializedName("preview_mode")
                                   @Expose
                                   val isPreviewMode: Boolean? = null) : ActionData
