package com.zomato.driver.zriderselfie.network.data

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * This is the wrapper class of Selfie Capture api Request
 */
class SelfieCallbackRequestBody(
    @Expose
    @SerializedName("filename")
    private var fileName: String? = null,

    @Expose
    @SerializedName("trip_id")
    private var tripId: String? = "",

    @Expose
    @SerializedName("campaign_id")
    private var campaignId: String? = "",

    @Expose
    @SerializedName("camera_supported")
    private var isCameraSupported: Boolean? = null,

    @Expose
    @SerializedName("snap_timestamp")
    private var snapTimeStamp: String? = null,

    @Expose
    @SerializedName("snap_point")
    private var snapPoint: String? = null,

    @Expose
    @SerializedName("selfie_type")
    private var selfieType: String? = null,

    @Expose
    @SerializedName("selfie_retake_count")
    private var selfieRetakeCount: Int? = null,

    @Expose
    @SerializedName("send_img_for_verification")
    private var sendImageForVerification: Boolean? = true,

    @Expose
    @SerializedName("ml_confidence")
    private val mlConfidence: Float? = null,

    @Expose
    @SerializedName("ml_prediction_category")
    private val mlPredicationCategory: String? = null,

    @Expose
    @SerializedName("ml_info")
    private val mlInfo: Map<String, Float>? = null,

    @Expose
    @SerializedName("grooming_score")
    private var groomingScore: Int? = null,

    @Expose
    @SerializedName("selfie_reason")
    private var selfieReason: String? = null,
    @Expose
    @SerializedName("meta_data")
    private var metaData: String? = null,
)
