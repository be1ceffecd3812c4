package unnamed

/** Live data fed from other sources (addSource), as its callers use it. */
typealias LiveDataHolder<T> = androidx.lifecycle.MediatorLiveData<T>
