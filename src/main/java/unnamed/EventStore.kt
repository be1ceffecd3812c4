package unnamed

/** The event store's types that DownloadApkResultHandler joins: a function over a cursor, and the metadata it groups. */
interface EventStore {

    interface Function {
        fun apply(t: Any?): Any?
    }

    data class Metadata(val key: String?, val value: String?)
}
