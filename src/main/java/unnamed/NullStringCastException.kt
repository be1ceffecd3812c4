package unnamed

class NullStringCastException : ClassCastException {

    /**
     * Without an argument the exception carries no message.
     */
    constructor() : super()

    // The argument only selects this overload, which carries the standard message.
    constructor(variant: Int) : super("null cannot be cast to non-null type java.lang.String")
}
