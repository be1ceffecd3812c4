package unnamed

/**
 * The vibes a stories screen shows, under the name its fragments use.
 */
typealias StoryDataHolder = VibesList
