package com.zomato.ui.lib.organisms.snippets.crystal.data

import com.google.gson.annotations.SerializedName
import unnamed.qy1
import java.io.Serializable

/**
 * value is the only mutable field. selectedTagIdList is the only field without a SerializedName key. Every
 * field defaults to null.
 */
data class RatingData(
    @SerializedName("value")
    @qy1
    private var value: Int? = null,
    @SerializedName("type") @qy1 private val type: String? = null,

    @SerializedName("tag_map")
    @qy1
    private val tagMap: RatingTagMap? = null,

    @SerializedName("tags")
    @qy1
    private val tags: ArrayList<RatingTagData>? = null,

    @SerializedName("title_map")
    @qy1
    private val titleMap: RatingTitleMap? = null,

    val selectedTagIdList: List<Int>? = null


) : Serializable
