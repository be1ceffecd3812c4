package com.zomato.ui.atomiclib.data.stepper

/**
 * A rebind payload carrying a snippet's new stepper count: the renderer writes it to the data and
 * the stepper view.
 */
class StepperCountChangePayload(val stepperCount: Int)
