package com.zomato.driver.zriderselfie.ml.data

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

import java.io.Serializable

/**
 * [MLSupportedVersion] holds the model and label paths of one supported model version
 */
class MLSupportedVersion(
    @SerializedName("label_path")
    @Expose
    private val labelsPath: String,
    @SerializedName("model_path")
    @Expose
    private val modelPath: String,
    @SerializedName("version")
    @Expose
    private val version: String,
) : Serializable
