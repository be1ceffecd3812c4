/*
 * Holds image-campaign remote-config JSON mapped by Gson; each field is nullable with a null
 * default, so absent keys read as null.
 */
package com.calvizo.onboarding.utils.remoteconfig

import com.google.gson.annotations.SerializedName

data class ImageCampaignData(
    @SerializedName("image_campaign") val imageCampaign: Boolean? = null,
    @SerializedName("start_date") val startDate: String? = null,
    @SerializedName("end_date") val endDate: String? = null,
    @SerializedName("own_employees") val ownEmployees: Boolean? = null,
    @SerializedName("banner_url") val bannerUrl: String? = null,
)
