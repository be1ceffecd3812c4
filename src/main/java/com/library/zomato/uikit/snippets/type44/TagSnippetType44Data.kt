/*
 * Carries the list of tags for one snippet, which Gson reads from the JSON field tag_list; items
 * may be null.
 */
package com.library.zomato.uikit.snippets.type44

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.zomato.ui.atomiclib.data.TagData
import com.zomato.ui.atomiclib.snippets.BaseSnippetData
import unnamed.SnippetData

class TagSnippetType44Data(
    @SerializedName("tag_list") @Expose val items: List<TagData>? = null,
) : BaseSnippetData(), SnippetData
