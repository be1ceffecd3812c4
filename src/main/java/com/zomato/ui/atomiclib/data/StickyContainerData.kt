/*
 * Gson-mapped, Serializable holder for one sticky container's optional image, title and subtitle,
 * each defaulting to null.
 */
package com.zomato.ui.atomiclib.data

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.zomato.ui.atomiclib.data.image.ImageData
import com.zomato.ui.atomiclib.data.text.TextData

import java.io.Serializable

/**
 * Only title is a var, so it can be replaced after parsing; image and subtitle stay as built.
 */
data class StickyContainerData(@SerializedName("image")
                               @Expose
                               val imageData: ImageData? = null,
                               @SerializedName("title")
                               @Expose
                               var title: TextData? = null,
                               @SerializedName("subtitle")
                               @Expose
                               val subtitle: TextData? = null): Serializable
