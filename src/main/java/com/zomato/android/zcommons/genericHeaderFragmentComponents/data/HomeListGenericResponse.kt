/*
 * Gson model of one page response: an optional header snippet, a list of result snippets, a
 * footer, a bottom button or container, and page settings. Each is mapped from its snake_case key
 * and is null when absent. Tracking fields come from BaseTrackingData, and has_more defaults to
 * false and is private.
 */
package com.zomato.android.zcommons.genericHeaderFragmentComponents.data

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.zomato.ui.atomiclib.data.button.ButtonData
import com.zomato.ui.atomiclib.uitracking.BaseTrackingData
import com.zomato.ui.lib.snippets.SnippetResponseData

data class HomeListGenericResponse(

    @Expose
    @SerializedName("has_more")
    private val hasMore: Boolean = false,

    @Expose
    @SerializedName("header")
    val header: SnippetResponseData? = null,

    @Expose
    @SerializedName("results")
    val results: List<SnippetResponseData>? = null,

    @Expose
    @SerializedName("footer")
    val footer: SnippetResponseData? = null,

    @Expose
    @SerializedName("bottom_button")
    val bottomButton: ButtonData? = null,

    @Expose
    @SerializedName("bottom_container")
    val bottomContainer: BottomButtonContainer? = null,

    @Expose
    @SerializedName("page_config")
    val pageConfig: HomeListGenericResponseConfig? = null

) : BaseTrackingData()
