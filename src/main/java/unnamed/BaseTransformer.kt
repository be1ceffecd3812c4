/*
 * An abstract ZStoryTransformer subclass with no members of its own, meant to be extended.
 */
package unnamed

abstract class ZStoryBaseTransformer : ZStoryTransformer()
