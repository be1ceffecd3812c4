package com.zomato.android.zcommons.genericlisting.data

import unnamed.kt5
import unnamed.qy1

/**
 * postBackParams may be null; no default is supplied here.
 */
data class DeleteIdProofActionData(@kt5("postback_params") @qy1 val postBackParams: String?)
