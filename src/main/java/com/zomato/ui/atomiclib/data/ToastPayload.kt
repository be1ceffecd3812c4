/*
 * Pairs toast action data with its own id and source id.
 */
package com.zomato.ui.atomiclib.data

data class ToastPayload(
    val toastType2ActionData: ToastType2ActionData,
    val id: String,
    val sourceId: String
)
