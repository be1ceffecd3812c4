package com.zomato.android.zcommons.aerobar

import java.io.Serializable

/**
 * The saved-cart payload of an aerobar, typed by AerobarSavedCartHolder; its callers read no field
 * of it.
 */
class AerobarSavedCartData : Serializable
