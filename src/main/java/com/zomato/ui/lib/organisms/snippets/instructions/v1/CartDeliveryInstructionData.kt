package com.zomato.ui.lib.organisms.snippets.instructions.v1

import com.zomato.ui.atomiclib.data.image.Border
import unnamed.UniversalItemData

/**
 * The delivery instructions item of a cart, with its optional border.
 */
open class CartDeliveryInstructionData(val border: Border? = null) : UniversalItemData
