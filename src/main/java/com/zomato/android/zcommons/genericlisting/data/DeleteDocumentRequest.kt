package com.zomato.android.zcommons.genericlisting.data

import com.google.gson.annotations.SerializedName
import unnamed.qy1

/**
 * documentId is private; it still counts in equals, hashCode and toString.
 */
data class DeleteDocumentRequest(
    @qy1 @SerializedName("document_id") private val documentId: String?
)
