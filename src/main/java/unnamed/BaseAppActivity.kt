package unnamed

/** The base of the kit's screens that a fragment may give a toolbar: LanguageAwareActivity. */
typealias BaseAppActivity = LanguageAwareActivity
