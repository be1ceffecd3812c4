package unnamed

/** An event published on EventBus, under the name the story screens use. */
typealias BusEvent<T> = Event<T>
