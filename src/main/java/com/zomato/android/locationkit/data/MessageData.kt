package com.zomato.android.locationkit.data

import java.io.Serializable

/** A location message ("gps_message_data", "pin_message_data"); nothing reads its fields. */
class MessageData : Serializable
