package com.zomato.ui.lib.organisms.snippets.crystal.type5

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.zomato.ui.atomiclib.data.text.TextData
import com.zomato.ui.lib.data.listing.VerticalSubtitleListingData
import java.io.Serializable

/**
 * A crystal card of subtitle rows: collapsed, it shows the first collapsedCount rows; isExpanded
 * changes as the rider expands or collapses it.
 */
class CrystalSnippetDataType5(
    @SerializedName("title") @Expose val title: TextData? = null,
    @SerializedName("vertical_subtitles") @Expose val verticalSubtitles: List<VerticalSubtitleListingData>? = null,
    @SerializedName("collapsed_count") @Expose val collapsedCount: Int? = null,
    @SerializedName("is_expanded") @Expose var isExpanded: Boolean = false
) : Serializable
