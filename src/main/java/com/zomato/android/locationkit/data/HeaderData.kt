/*
 * Gson model for a header section. It holds title and subtitle texts, a filter button icon and a
 * search bar. It also holds four nullable flags for sticky category headers, sticky or hidden menu
 * tabs and a category rail. Each field is private and filled by Gson through its @SerializedName
 * key. clone() builds its copy from this JSON mapping.
 */
package com.zomato.android.locationkit.data

import com.google.gson.JsonParseException
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.zomato.ui.atomiclib.data.IconData
import com.zomato.ui.atomiclib.data.SearchBarData
import com.zomato.ui.atomiclib.data.text.TextData
import java.io.Serializable
import unnamed.SerializationUtils

class HeaderData : Serializable, Cloneable{

    @SerializedName("title")
    @Expose
    private var title: TextData? = null

    @SerializedName("subtitle")
    @Expose
    private var subtitle: TextData? = null

    @SerializedName("filter_button")
    @Expose
    private var filterButton: IconData? = null

    @SerializedName("show_sticky_category_header")
    @Expose
    private var showStickyCategoryHeader: Boolean? = null

    @SerializedName("should_hide_menu_tabs")
    @Expose
    private var shouldHideMenuTabs: Boolean? = null

    @SerializedName("use_sticky_menu_tabs")
    @Expose
    private var useStickyTabs: Boolean? = null

    @SerializedName("should_show_category_rail")
    @Expose
    private var shouldShowCategoryRail: Boolean? = null

    @SerializedName("search_bar")
    @Expose
    private var searchBar: SearchBarData? = null

    // Deep copy through a JSON round trip; falls back to a plain object on parse failure
    public override fun clone(): Any {
        return try {
            // The same getGson(null) instance both writes and reads, so the copy holds only what
            // that Gson writes out and parses back. The !! throws if parsing yields null; only
            // JsonParseException is caught.
            SerializationUtils.getGson(null).fromJson(
                SerializationUtils.getGson(null).toJson(this),
                HeaderData::class.java
            )!!
        } catch (e: JsonParseException) {
            // The fallback is a bare Any, not a HeaderData, so a caller casting the result must
            // handle that case.
            Any()
        }
    }
}
