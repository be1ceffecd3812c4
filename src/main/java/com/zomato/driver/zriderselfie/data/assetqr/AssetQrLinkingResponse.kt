package com.zomato.driver.zriderselfie.data.assetqr

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.library.zomato.uikit.bottomsheet.UniversalBottomSheetResponseData
import com.zomato.driver.network.data.GeneralResponse

/**
 * Answer of linking or verifying a bag QR: a page to show again (a failed scan), or a bottom
 * sheet with the page to show behind it (done).
 */
class AssetQrLinkingResponse(
    @Expose
    @SerializedName("page_data")
    val pageData: AssetQrScanningPageData? = null,
    @Expose
    @SerializedName("bottom_sheet_data")
    val bottomSheetData: UniversalBottomSheetResponseData? = null,
    @Expose
    @SerializedName("secondary_page_data")
    val secondaryPageData: AssetQrScanningPageData? = null
) : GeneralResponse()
