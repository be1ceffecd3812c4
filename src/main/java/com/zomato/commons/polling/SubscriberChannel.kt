/*
 * Gson-serializable subscription settings holding channel names, a qos level, a nested Client and
 * a time value.
 */
package com.zomato.commons.polling

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

import java.io.Serializable
import java.util.ArrayList

class SubscriberChannel : Serializable{

    @Expose
    @SerializedName("name")
    private var name: ArrayList<String>? = null

    @Expose
    @SerializedName("qos")
    private var qos: Int = 0

    @Expose
    @SerializedName("client")
    private var client: Client? = null

    @Expose
    @SerializedName("time")
    private var time: Long = 0

    /**
     * The no-arg constructor leaves name and client null, and qos and time zero.
     */
    constructor(){}

}
