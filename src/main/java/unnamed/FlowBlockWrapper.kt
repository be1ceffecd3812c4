/*
 * Wraps a suspend block that receives a FlowCollector, exposing it as an AbstractFlow subclass.
 */
package unnamed

class FlowBlockWrapper<T>(
     val block: suspend (FlowCollector<T>) -> Unit
) : AbstractFlow<T>()
