package com.zomato.ui.lib.organisms.snippets.crystal.data

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * value is the only mutable field. selectedTagIdList is the only field without a SerializedName key. Every
 * field defaults to null.
 */
data class RatingData(
    @SerializedName("value")
    @Expose
    private var value: Int? = null,
    @SerializedName("type") @Expose private val type: String? = null,

    @SerializedName("tag_map")
    @Expose
    private val tagMap: RatingTagMap? = null,

    @SerializedName("tags")
    @Expose
    private val tags: ArrayList<RatingTagData>? = null,

    @SerializedName("title_map")
    @Expose
    private val titleMap: RatingTitleMap? = null,

    val selectedTagIdList: List<Int>? = null


) : Serializable
