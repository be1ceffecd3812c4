package com.zomato.android.locationkit.data

import java.io.Serializable

/** The "place" object of a saved or trimmed address; nothing reads its fields. */
class Place : Serializable
