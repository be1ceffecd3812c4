/*
 * Serializable client settings exposed to Gson under the keys "username", "password" and
 * "keepalive".
 */
package com.zomato.commons.polling

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

import java.io.Serializable

class Client: Serializable{
    @Expose
    @SerializedName("username")
    private var username:String?=null;

    @Expose
    @SerializedName("password")
    private var password:String?=null;

    /**
     * Read-only, so every Client carries 300 here.
     */
    @Expose
    @SerializedName("keepalive")
    private val keepAliveInterval = 300
}
