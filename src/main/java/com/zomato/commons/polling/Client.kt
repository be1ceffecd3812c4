package com.zomato.commons.polling

import com.google.gson.annotations.Expose

import java.io.Serializable

import unnamed.SerializedName

class Client: Serializable{
    @Expose
    @SerializedName("username")
    private var username:String?=null;

    @Expose
    @SerializedName("password")
    private var password:String?=null;

    @Expose
    @SerializedName("keepalive")
    private val keepAliveInterval = 300
}
