/*
 * Subclassing TypeToken keeps the List<TrackingData> element type, which erasure would otherwise
 * drop.
 */
package com.zomato.ui.lib.data.action

import com.google.gson.reflect.TypeToken
import com.zomato.ui.atomiclib.uitracking.TrackingData

class TrackingDataListType : TypeToken<List<TrackingData>>()
