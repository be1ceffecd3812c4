/*
 * Describes one item's instruction entry as read from JSON: ids, title, subtitle, placeholder,
 * left image, pills and string tags. Every value is private and nullable.
 */
package com.zomato.ui.lib.organisms.snippets.crystal.data

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.zomato.ui.atomiclib.data.image.ImageData
import com.zomato.ui.atomiclib.data.text.TextData

import java.io.Serializable
import java.util.ArrayList

data class ItemInstructionData(

        @SerializedName("item_id") @Expose private val itemId: String? = null,

        @SerializedName("identifier") @Expose private val identifier: String? = null,

        @SerializedName("title") @Expose private val title: TextData? = null,

        @SerializedName("subtitle") @Expose private val subtitle: TextData? = null,

        @SerializedName("left_image") @Expose private val leftImageData: ImageData? = null,

        @SerializedName("placeholder") @Expose private val placeholder: TextData? = null,

        @SerializedName("pills") @Expose private val pills: ArrayList<TextData>? = null,

        @SerializedName("tags") @Expose private val tags: ArrayList<String>? = null):Serializable
