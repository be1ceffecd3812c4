package com.library.zomato.uikit.snippets.type70

import java.io.Serializable
import unnamed.kt5
import unnamed.qy1

/**
 * One selectable size. isSelected is mutable and defaults to false.
 */
class SizeList(
    @kt5("id") @qy1 val id: String? = null,
    @kt5("title") @qy1 val title: String? = null,
    @kt5("subtitle") @qy1 val subtitle: String? = null,
    @kt5("is_selected") @qy1 var isSelected: Boolean? = false,
) : Serializable
