/*
 * Gson request body that carries the id of a document to delete as document_id.
 */
package com.zomato.android.zcommons.genericlisting.data

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class DeleteDocumentRequest(
    @Expose @SerializedName("document_id") private val documentId: String?
)
