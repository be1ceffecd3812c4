package com.zomato.ui.atomiclib.molecules


/**
 * The V2 stepper's interface as the ZStepper that wraps it hands it over; the V2 stepper reports
 * its taps through its own listener, so there is nothing to forward here.
 */
class StepperV2Listener(val stepper: ZStepper) : ZStepperV2.StepperInterface
