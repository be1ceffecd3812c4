// Stand-in for the analytics SDK's event row (com.library.zomato.jumbo2, not served by any
// registry): a built event is a plain map of the named fields that its builder was given.
package com.library.zomato.jumbo2.tables

class JEvent(@JvmField val fields: Map<String, String?>) {

    val eventName: String? get() = fields["eventName"]

    override fun toString(): String = "JEvent$fields"

    class Builder {
        @JvmField
        val values: MutableMap<String, Any?> = LinkedHashMap()

        var eventName: String? by values
        var eventTag: String? by values
        var eventType: String? by values
        var eventProperties: String? by values
        var data: String? by values
        var message: String? by values
        var details: String? by values
        var params: String? by values
        var label: String? by values
        var url: String? by values
        var name: String? by values
        var metadata: String? by values
        var action: String? by values
        var component: String? by values
        var componentType: String? by values
        var method: String? by values
        var extra1: String? by values
        var extra2: String? by values
        var extra3: String? by values
        var cacheHeader: String? by values
        var cacheStatus: String? by values
        var cacheableHeader: String? by values
        var requestAcceptEncoding: String? by values
        var requestContentEncoding: String? by values
        var requestContentType: String? by values
        var requestSize: String? by values
        var deviceName: String? by values
        var osVersion: String? by values
        var value1: String? by values
        var value2: String? by values
        var value3: String? by values
        var value4: String? by values
        var value5: String? by values
        var value6: String? by values
        var var1: String? by values
        var var2: String? by values
        var var3: String? by values
        var var4: String? by values
        var var5: String? by values

        private fun set(key: String, value: Any?): Builder = apply { values[key] = value }

        fun setEventName(value: String?) = set("eventName", value)
        fun setCategory(value: String?) = set("category", value)
        fun setLabel(value: String?) = set("label", value)
        fun setValue(value: String?) = set("value", value)
        fun setAction(value: String?) = set("action", value)
        fun setResult(value: String?) = set("result", value)
        fun setSource(value: String?) = set("source", value)
        fun setTag(value: String?) = set("tag", value)
        fun setPre_network_error(value: String?) = set("pre_network_error", value)
        fun setPre_network_exception(value: String?) = set("pre_network_exception", value)
        fun setVar(index: Int, value: String?) = set("var$index", value)
        fun setVariable(index: Int, value: String?) = set("var$index", value)
        fun addKeyValue(index: Int, value: String?) = set("var$index", value)

        fun build(): JEvent = JEvent(values.mapValues { it.value?.toString() })
    }
}
