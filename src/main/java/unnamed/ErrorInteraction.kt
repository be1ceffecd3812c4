package unnamed

/** The listener that ErrorType1View is given for its error state; it calls no member of it yet. */
interface ErrorInteraction
