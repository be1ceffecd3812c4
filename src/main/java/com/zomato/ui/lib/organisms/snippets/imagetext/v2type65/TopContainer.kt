/*
 * Describes the upper block of a type-65 image-text snippet as data mapped by Gson: a title, a
 * list of rating snippet items and a button, each optional.
 */
package com.zomato.ui.lib.organisms.snippets.imagetext.v2type65

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.zomato.ui.atomiclib.data.button.ButtonData
import com.zomato.ui.atomiclib.data.interfaces.TitleInterface
import com.zomato.ui.atomiclib.data.text.TextData
import unnamed.RatingSnippetItemData

import java.io.Serializable

/**
 * Every field defaults to null, so a payload that leaves out a key still parses; titleData
 * overrides the TitleInterface property, so code that works through that interface reads the title
 * from here.
 */
data class TopContainer(
        @SerializedName("title")
        @Expose
        override var titleData: TextData? = null,
        @SerializedName("rating_snippets")
        @Expose
        val ratingSnippetItemData: List<RatingSnippetItemData>? = null,
        @SerializedName("button")
        @Expose
        val buttonData: ButtonData? = null
): TitleInterface, Serializable
