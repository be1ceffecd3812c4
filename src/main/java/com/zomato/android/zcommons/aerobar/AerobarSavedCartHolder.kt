package com.zomato.android.zcommons.aerobar

import unnamed.aw6

/**
 * Binds AerobarSavedCartData through aw6 and adds no members.
 */
class AerobarSavedCartHolder : aw6<AerobarSavedCartData>()
