package unnamed

/**
 * A markup tag still open while text is parsed: first is the output offset where it opened,
 * second the tag marker ("**", "_", ...). RichTextParser and TextSpanParser keep a stack of them.
 */
typealias OffsetTagPair<A, B> = Pair<A, B>
