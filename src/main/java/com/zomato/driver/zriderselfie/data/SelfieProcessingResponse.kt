package com.zomato.driver.zriderselfie.data

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.library.zomato.uikit.bottomsheet.UniversalBottomSheetResponseData
import com.zomato.driver.network.data.GeneralResponse

/**
 * The answer of a selfie status check: GeneralResponse's status (200 done, 816 retry limit reached,
 * 817 retake) and error, with the message, the images and titles of the result sheet, the
 * self-serve sheet handed back to the caller and the retake reasons.
 */
class SelfieProcessingResponse(
    @Expose @SerializedName("message") val message: String? = null,
    @Expose @SerializedName("left_image_url") val leftImageUrl: String? = null,
    @Expose @SerializedName("right_image_url") val rightImageUrl: String? = null,
    @Expose @SerializedName("banner_image_url") val bannerImageUrl: String? = null,
    @Expose @SerializedName("titles") val titles: List<String>? = null,
    @Expose @SerializedName("self_serve_bottom_sheet_data") val selfServeBottomSheetData: UniversalBottomSheetResponseData? = null,
    @Expose @SerializedName("retake_reasons") val retakeReasons: List<String>? = null,
    @Expose @SerializedName("retake_message") val retakeMessage: String? = null
) : GeneralResponse()
