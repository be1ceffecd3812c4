package com.zomato.android.locationkit.data

import java.io.Serializable

/** The "location_tags" object of an address form Field; nothing reads its fields. */
class LocationTag : Serializable
