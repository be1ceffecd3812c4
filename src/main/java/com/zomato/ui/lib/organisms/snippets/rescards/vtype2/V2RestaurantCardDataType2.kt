package com.zomato.ui.lib.organisms.snippets.rescards.vtype2

import unnamed.UniversalItemData

/** Data of the restaurant card v2 type 2 (ZV2RestaurantCardType2). */
class V2RestaurantCardDataType2 : UniversalItemData
