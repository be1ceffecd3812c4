package com.zomato.ui.atomiclib.data.interfaces

/**
 * A rebind payload that touches only a snippet's stepper; the snippet's StepperHelper applies it.
 */
sealed class StepperPayload
