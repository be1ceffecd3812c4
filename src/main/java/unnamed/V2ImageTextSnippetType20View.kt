package unnamed

/** The view of a v2 image-text type 20 snippet, as the snippet interaction's bind callback names it. */
class V2ImageTextSnippetType20View
