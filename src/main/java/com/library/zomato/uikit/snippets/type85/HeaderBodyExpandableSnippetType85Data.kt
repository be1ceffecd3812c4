/*
 * Gson model for the expandable snippet: a header, an optional stroke and corner radius, and a
 * list of body entries. isExpanded is mutable, and the view treats null as collapsed.
 */
package com.library.zomato.uikit.snippets.type85

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.library.zomato.uikit.snippets.type72.StrokeData
import unnamed.RiderSnippetResponseData
import unnamed.UniversalItemData

class HeaderBodyExpandableSnippetType85Data(
    @SerializedName("header_data") @Expose val headerData: HeaderData? = null,
    @SerializedName("stroke_data") @Expose val strokeData: StrokeData? = null,
    @SerializedName("corner_radius") @Expose val cornerRadius: Float? = null,
    @SerializedName("body") @Expose val bodyData: List<RiderSnippetResponseData>? = null,
    @SerializedName("is_expanded") @Expose var isExpanded: Boolean? = null,
): UniversalItemData
