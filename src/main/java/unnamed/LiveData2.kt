package unnamed

/**
 * The live data of the generic listing's data source, under the name it uses.
 */
typealias LiveData2<T> = EventLiveData<T>
