package unnamed

/**
 * What a ZViewPagerV2 holds as its host's interaction; a bill board pager reads it as its own
 * interaction type.
 */
interface ZViewPagerV2Interaction
