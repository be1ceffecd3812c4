package com.zomato.android.locationkit.data

import java.io.Serializable

/** The "location" object of a LocationFromLatLngResponse; nothing reads its fields. */
class ZomatoLocation : Serializable
