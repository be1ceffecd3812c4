/*
 * Models a screen as loading, success, empty or error, where empty and error carry an image
 * resource plus nullable title and subtitle.
 */
package com.zomato.driver.zriderob.ui.base

import com.calvizo.storeob.R
import unnamed.ResourceUtils

sealed class UiState {
    object LoadingState : UiState()
    object SuccessState : UiState()
    /**
     * Default texts are looked up at each construction; Empty and Error differ only in their
     * default drawable.
     */
    data class Empty(
        val resource: Int = R.drawable.empty_cart_vector,
        val title: String? = ResourceUtils.getString(R.string.something_went_wrong),
        val subtitle: String? = ResourceUtils.getString(R.string.text_label_retry)
    ) : UiState()

    data class Error(
        val resource: Int = R.drawable.ncv_something_went_wrong,
        val title: String? = ResourceUtils.getString(R.string.something_went_wrong),
        val subtitle: String? = ResourceUtils.getString(R.string.text_label_retry)
    ) : UiState()
}
