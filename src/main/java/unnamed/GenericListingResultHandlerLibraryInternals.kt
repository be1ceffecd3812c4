package unnamed

/**
 * Moved unchanged from GenericListingResultHandler: its consumer half, which casts the owner to an
 * obfuscated library state (vu4/yu4) that no app file has. No app file calls it; it stays left out.
 */
class GenericListingResultHandlerLibraryInternals(val owner: Any?) : xd2 {

    /**
     * Casts owner to a different type than apply does, so each entry point expects its own owner
     * type.
     */
    override fun invoke(o: Any?) {
        val state = owner as vu4
        (o as yu4.c).I(state.m)
    }
}
