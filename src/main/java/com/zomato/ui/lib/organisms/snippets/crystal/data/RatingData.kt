package com.zomato.ui.lib.organisms.snippets.crystal.data

import unnamed.kt5
import unnamed.qy1
import java.io.Serializable

/**
 * value is the only mutable field. selectedTagIdList is the only field without a kt5 key. Every
 * field defaults to null.
 */
data class RatingData(
    @kt5("value")
    @qy1
    private var value: Int? = null,
    @kt5("type") @qy1 private val type: String? = null,

    @kt5("tag_map")
    @qy1
    private val tagMap: RatingTagMap? = null,

    @kt5("tags")
    @qy1
    private val tags: ArrayList<RatingTagData>? = null,

    @kt5("title_map")
    @qy1
    private val titleMap: RatingTitleMap? = null,

    val selectedTagIdList: List<Int>? = null


) : Serializable
