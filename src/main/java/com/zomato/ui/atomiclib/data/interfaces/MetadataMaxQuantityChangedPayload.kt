package com.zomato.ui.atomiclib.data.interfaces

/**
 * The most the stepper may count up to changed to [maxQuantity].
 */
data class MetadataMaxQuantityChangedPayload(val maxQuantity: Int) : StepperPayload()
