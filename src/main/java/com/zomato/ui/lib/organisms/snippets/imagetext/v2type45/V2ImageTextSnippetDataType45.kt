/*
 * Extends the type-10 image-text data with an optional top container holding a title and a left
 * icon, read from the top_container JSON key.
 */
package com.zomato.ui.lib.organisms.snippets.imagetext.v2type45

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.zomato.ui.atomiclib.data.IconData
import com.zomato.ui.atomiclib.data.text.TextData
import com.zomato.ui.atomiclib.uitracking.BaseTrackingData
import com.zomato.ui.lib.organisms.snippets.imagetext.type10.ImageTextSnippetDataType10

class V2ImageTextSnippetDataType45 : ImageTextSnippetDataType10() {

    /**
     * Stays null when the JSON lacks top_container; with no setter, only deserialization assigns
     * it, and the view then hides its top row.
     */
    @SerializedName("top_container")
    @Expose
    private var topContainer: TopContainer? = null

    fun getTopContainer(): TopContainer? {
        return topContainer
    }

    class TopContainer(
        @SerializedName("title")
        @Expose
        private val title: TextData?,
        @SerializedName("left_icon")
        @Expose
        private val leftIcon: IconData?
    ) : BaseTrackingData() {

        fun getLeftIcon(): IconData? {
            return leftIcon
        }

        fun getTitle(): TextData? {
            return title
        }
    }
}
