package unnamed

/** A rebind payload of a quantity snippet: the new [quantity] and the word shown after it. */
class SuffixTextPayload(val quantity: Int, val suffixText: String?)
