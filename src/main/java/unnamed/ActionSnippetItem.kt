package unnamed

/** The item of an action snippet that the snippet interaction hands on beside its click action. */
class ActionSnippetItem
