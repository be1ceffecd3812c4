package com.zomato.android.zcommons.genericHeaderFragmentComponents.data

import com.google.gson.annotations.SerializedName
import com.zomato.ui.atomiclib.data.button.ButtonData
import com.zomato.ui.atomiclib.uitracking.BaseTrackingData
import com.zomato.ui.lib.snippets.SnippetResponseData
import unnamed.qy1

/**
 * Every field has a default, so a bare construction gives hasMore false and every section null.
 */
data class HomeListGenericResponse(

    @qy1
    @SerializedName("has_more")
    private val hasMore: Boolean = false,

    @qy1
    @SerializedName("header")
    val header: SnippetResponseData? = null,

    @qy1
    @SerializedName("results")
    val results: List<SnippetResponseData>? = null,

    @qy1
    @SerializedName("footer")
    val footer: SnippetResponseData? = null,

    @qy1
    @SerializedName("bottom_button")
    val bottomButton: ButtonData? = null,

    @qy1
    @SerializedName("bottom_container")
    val bottomContainer: BottomButtonContainer? = null,

    @qy1
    @SerializedName("page_config")
    val pageConfig: HomeListGenericResponseConfig? = null

) : BaseTrackingData()
