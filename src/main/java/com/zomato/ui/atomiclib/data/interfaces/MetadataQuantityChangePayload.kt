package com.zomato.ui.atomiclib.data.interfaces

/**
 * The quantity of the bound MetadataInterface item changed: the stepper shows it again.
 */
object MetadataQuantityChangePayload : StepperPayload()
