/*
 * Models one type-65 image-text snippet as parsed by Gson from JSON: an id, separate optional
 * containers for the media, top, middle and bottom sections, and a click action, while the base
 * class and interfaces let the snippet be handled as a generic list item.
 */
package com.zomato.ui.lib.organisms.snippets.imagetext.v2type65

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.zomato.ui.atomiclib.data.action.ActionItemData
import com.zomato.ui.atomiclib.data.interfaces.IClickActionHandler
import com.zomato.ui.atomiclib.snippets.BaseSnippetData
import unnamed.ActionsProvider
import unnamed.UniversalItemData

/**
 * Each property defaults to null, so partial JSON still builds an object; clickAction overrides a
 * property from one of the implemented interfaces and, being var, can be reassigned after parsing.
 */
data class V2ImageTextSnippetType65Data(
        @SerializedName("id")
        @Expose
        val id: String? = null,
        @SerializedName("media_container")
        @Expose
        val mediaContainer: MediaContainer? = null,
        @SerializedName("top_container")
        @Expose
        val topContainer: TopContainer? = null,
        @SerializedName("middle_container")
        @Expose
        val middleContainer: MiddleContainer? = null,
        @SerializedName("bottom_container")
        @Expose
        val bottomContainer: BottomContainer? = null,
        @SerializedName("click_action")
        @Expose
        override var clickAction: ActionItemData? = null
) : BaseSnippetData(), UniversalItemData, ActionsProvider, IClickActionHandler
