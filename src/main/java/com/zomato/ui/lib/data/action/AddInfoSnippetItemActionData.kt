/*
 * Open, serializable action payload holding only a snippet id from "snippet_id". The field is
 * private, so subclasses cannot read it directly.
 */
package com.zomato.ui.lib.data.action

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.zomato.ui.atomiclib.data.action.ActionData
import java.io.Serializable

open class AddInfoSnippetItemActionData(@Expose
                                        @SerializedName("snippet_id")
                                        private val snippetId: String? = null) : Serializable, ActionData
