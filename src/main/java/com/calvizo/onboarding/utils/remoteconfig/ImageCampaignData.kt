package com.calvizo.onboarding.utils.remoteconfig

import unnamed.kt5

/**
 * Every field defaults to null, so callers must handle any missing key.
 */
data class ImageCampaignData(
    @kt5("image_campaign") val imageCampaign: Boolean? = null,
    @kt5("start_date") val startDate: String? = null,
    @kt5("end_date") val endDate: String? = null,
    @kt5("own_employees") val ownEmployees: Boolean? = null,
    @kt5("banner_url") val bannerUrl: String? = null,
)
