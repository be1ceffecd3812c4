package com.zomato.driver.zriderselfie.ml

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * Model class which stores the DateTime stamp at which Machine Learning(ML) Model was downloaded and the number of download attempts.
 */
class MLModelDownloadAttemptData (
    @Expose
    @SerializedName("model_download_date")
    private var modelDownloadDate: String? = "",
    @Expose
    @SerializedName("attempts")
    private var attempts: Int = 0
)
