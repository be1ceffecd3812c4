package com.zomato.driver.zriderselfie.selfieviewer.data

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.zomato.driver.zriderselfie.data.SelfieDetails

import java.io.Serializable

/**
 * The model for the SelfiePreviewConfig
 * @property attempts Number of attempts
 * @property sendImageForVerification Whether the selfie is sent for verification
 * @property mlConfidence ML confidence of the clicked image
 * @property groomingScore Grooming score of the selfie
 * @property mlPredicationCategory ML category of selfie predicted
 * @property mlInfo ML Details of selfie
 * @property metaData Selfie metadata
 * @property selfieTimeStamp Selfie timestamp
 * @property filePath File path of the selfie photo
 * @property selfieType Type of the selfie
 */
data class SelfiePreviewConfig(
    val attempts: Int? = 0,

    val flag: Boolean? = null,

    @SerializedName("send_img_for_verification")
    @Expose
    var sendImageForVerification: Boolean? = true,

    @SerializedName("ml_confidence")
    @Expose
    val mlConfidence: Float? = null,

    @SerializedName("grooming_score")
    @Expose
    val groomingScore: Int? = null,

    @SerializedName("ml_prediction_category")
    @Expose
    val mlPredicationCategory: String? = null,

    @SerializedName("ml_info")
    @Expose
    val mlInfo: Map<String, Float>? = null,

    @SerializedName("meta_data")
    @Expose
    var metaData: String? = null,

    @SerializedName("selfie_time_stamp")
    @Expose
    var selfieTimeStamp: String? = null,

    @SerializedName("file_path")
    @Expose
    var filePath: String? = null,

    @SerializedName("selfie_type")
    @Expose
    private var selfieType: String? = null,

    @SerializedName("selfie_details")
    @Expose
    var selfieDetails: SelfieDetails? = null
) : Serializable
