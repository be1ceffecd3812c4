/*
 * Concrete work request whose builder returns itself for chaining and builds a request from the
 * builder's id, spec and tags.
 */
package unnamed

class BuiltWorkRequest(
    builder: Builder
) : BaseWorkRequest(builder.id, builder.spec, builder.tags) {

    class Builder(workerClass: Class<out androidx.work.c>) :
        BaseWorkRequest.Builder<Builder, BuiltWorkRequest>(workerClass) {

        override fun getSelf(): Builder = this

        override fun build(): BuiltWorkRequest = BuiltWorkRequest(this)
    }
}
