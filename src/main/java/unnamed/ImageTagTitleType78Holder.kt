package unnamed

/** The type 78 snippet's binding, under the name that its binder gives it. */
typealias ImageTagTitleType78Holder = ImageTagRightTitleType78Binding
