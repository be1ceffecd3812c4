package unnamed

/** This Enum is used to specify an orientation, eg- vertical */
enum class Orientation2
{
    // Constants are lowercase, so name() and valueOf() use these exact spellings.
    vertical,
    horizontal
}
