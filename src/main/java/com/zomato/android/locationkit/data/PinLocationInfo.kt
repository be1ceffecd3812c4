package com.zomato.android.locationkit.data

import java.io.Serializable

/** The "pin_location_info" object of LocationData; nothing reads its fields. */
class PinLocationInfo : Serializable
