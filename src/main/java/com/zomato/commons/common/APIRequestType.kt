/*
 * Request kinds get, post and grpc, each holding its lowercase string, which Gson also uses as the
 * serialized name.
 */
package com.zomato.commons.common

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

enum class APIRequestType(val type: String) {
    @SerializedName("get")
    @Expose
    GET("get"),
    @SerializedName("post")
    @Expose
    POST("post"),
    @SerializedName("grpc")
    @Expose
    GRPC("grpc");
}
