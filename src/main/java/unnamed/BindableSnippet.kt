package unnamed

/**
 * Another name of DataBindable: a snippet view that binds its data in setData.
 */
typealias BindableSnippet<T> = DataBindable<T>
