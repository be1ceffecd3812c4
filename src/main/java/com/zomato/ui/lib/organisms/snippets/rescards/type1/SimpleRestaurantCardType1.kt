package com.zomato.ui.lib.organisms.snippets.rescards.type1

import unnamed.UniversalItemData

/**
 * The data of the simple restaurant card (type 1).
 */
open class SimpleRestaurantCardType1 : UniversalItemData
