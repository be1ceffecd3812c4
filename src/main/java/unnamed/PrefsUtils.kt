package unnamed

/** The app's preferences under the name that the story and scratch card screens use. */
typealias PrefsUtils = UniqueHashPrefs
