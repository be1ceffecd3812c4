package unnamed

/** The story group under the name that the lockdown stories screens give it. */
typealias LockdownStoriesData = StoryGroupData
