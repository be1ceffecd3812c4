package com.zomato.android.zcommons.aerobar

import com.google.gson.reflect.TypeToken

/**
 * The Gson type token of AerobarSavedCartData; it adds no members.
 */
class AerobarSavedCartHolder : TypeToken<AerobarSavedCartData>()
