/*
 * Holds the payload of a type 2 view pager snippet. It carries a header title and subtitle, a list
 * of tabs, the id of the default tab and a colour configuration. It extends BaseSnippetData and
 * implements UniversalRvData.
 */
package com.zomato.ui.lib.organisms.snippets.viewpager.type2

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.zomato.ui.atomiclib.data.text.TextData
import com.zomato.ui.atomiclib.snippets.BaseSnippetData
import unnamed.UniversalRvData

data class ViewPagerSnippetType2Data(

    @SerializedName("title")
    @Expose
    val title: TextData? = null,

    @SerializedName("subtitle")
    @Expose
    val subtitle: TextData? = null,

    @SerializedName("tabs")
    @Expose
    private val tabs: List<ViewPagerSnippetType2TabData>? = null,

    @SerializedName("default_tab")
    @Expose
    private val defaultTabId: String? = null,

    @SerializedName("color_configuration")
    @Expose
    private val colorConfigurationData : ViewPagerSnippetType2ColorConfigurationData? = null

) : BaseSnippetData(), UniversalRvData {

    var label: String? = null
    var secondaryLabel : String? = null
    fun getColorConfigurationData() = colorConfigurationData
    /**
     * No check here ties this id to any entry of getTabs(), and either may be null.
     */
    fun getDefaultTabId() = defaultTabId
    fun getTabs() = tabs
}
