/*
 * Wraps a Thread as the thread of a NonEventsProtobuf.
 */
package unnamed

class ThreadHolder constructor(override val thread: Thread) : NonEventsProtobuf();
