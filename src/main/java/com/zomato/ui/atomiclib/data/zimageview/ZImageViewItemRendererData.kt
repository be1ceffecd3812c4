/*
 * Wraps a ZImageViewItemData so it can be passed along as UniversalItemData.
 */
package com.zomato.ui.atomiclib.data.zimageview

import unnamed.UniversalItemData

data class ZImageViewItemRendererData(val zImageViewItemData: ZImageViewItemData): UniversalItemData
