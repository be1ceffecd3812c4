package unnamed

/** A progress snippet item, as the snippet interaction's progress callbacks hand it on. */
class ProgressSnippetData
