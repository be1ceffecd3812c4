package unnamed

/**
 * Rebind payload asking a snippet with a stepper to reset its count to zero.
 */
class StepperResetPayload
