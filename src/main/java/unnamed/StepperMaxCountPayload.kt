package unnamed

/**
 * Rebind payload asking a snippet with a stepper to set its stepper's maximum count.
 */
class StepperMaxCountPayload
