package com.zomato.ui.lib.data.action

import com.google.gson.annotations.SerializedName
import com.zomato.ui.atomiclib.data.action.ActionData
import unnamed.qy1
import java.io.Serializable

/**
 * Open for subclasses. snippetId is its only field and defaults to null.
 */
open class AddInfoSnippetItemActionData(@qy1
                                        @SerializedName("snippet_id")
                                        private val snippetId: String? = null) : Serializable, ActionData
