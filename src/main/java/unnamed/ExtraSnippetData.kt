package unnamed

/**
 * Extra data that a host attaches to a snippet's data after parsing; the kit only carries it along.
 */
class ExtraSnippetData
