package com.zomato.android.zcommons.genericlisting.data

import unnamed.kt5
import unnamed.qy1

/**
 * documentId is private; it still counts in equals, hashCode and toString.
 */
data class DeleteDocumentRequest(
    @qy1 @kt5("document_id") private val documentId: String?
)
