package com.zomato.android.zcommons.aerobar

import unnamed.TypeToken

/**
 * The Gson type token of AerobarSavedCartData; it adds no members.
 */
class AerobarSavedCartHolder : TypeToken<AerobarSavedCartData>()
