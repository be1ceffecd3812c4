package com.zomato.driver.zriderselfie.data.assetqr

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.zomato.driver.network.data.GeneralResponse

/**
 * Answer of the bag QR verification and association page calls.
 */
class AssetQrScanningPageResponse(
    @Expose
    @SerializedName("data")
    val data: AssetQrScanningPageData? = null
) : GeneralResponse()
