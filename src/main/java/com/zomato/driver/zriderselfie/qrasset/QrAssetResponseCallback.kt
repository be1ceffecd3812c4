/*
 * Ignores the response content and passes the fragment's bottomSheetData to its activityListener,
 * if one is set.
 */
package com.zomato.driver.zriderselfie.qrasset

import com.zomato.driver.network.data.GeneralResponse

class QrAssetResponseCallback(private val fragment: QrAssetFragment): (GeneralResponse) -> Unit {
    override fun invoke(it: GeneralResponse) {
        fragment.activityListener?.onResult(fragment.bottomSheetData)
    }
}
