/*
 * Holds the parsed side menu payload, with Gson mapping each snake_case key named in
 * @SerializedName onto a nullable property for the header, sections, footer, action bar, bottom
 * items and a postback string.
 */
package com.application.zomato.tabbed.data

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.zomato.android.zcommons.tabbed.data.ActionBarItemData
import com.zomato.android.zcommons.tabbed.data.NavigationHeaderData

/**
 * Only navigationHeaderData has a default, so Kotlin callers must pass the other six arguments
 * explicitly, even when they are null.
 */
data class SideMenuData (
        @SerializedName("navigation_header_data")
        @Expose
        val navigationHeaderData: NavigationHeaderData? = null,
        @SerializedName("sections")
        @Expose
        val sections: List<Section>?,
        @SerializedName("footer_data")
        @Expose
        val footerData: FooterData?,
        @SerializedName("action_bar_items")
        @Expose
        val actionBarItems: List<ActionBarItemData>?,
        @SerializedName("bottom_sections")
        @Expose
        val bottomSections: List<SideBarItem>?,
        @SerializedName("header_data")
        @Expose
        val headerData: HeaderData?,
        @SerializedName("postback_params")
        @Expose
        val postbackParams: String?
    )
