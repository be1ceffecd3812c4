/*
 * Collects the metrics of one finished network call in a mutable Builder and freezes them into an
 * ordered map with snake_case keys, which toString prints. Because the constructor is private, a
 * ConnectionStates comes only from build. Each build reads the builder's current fields, so a
 * field set after building affects only later results. Fields left unset keep their defaults:
 * empty strings, zero numbers, false flags, a null trace and message, and ESTABLISHED.
 */
package unnamed

/**
 * The connection metrics of one finished call, as reportResponseMetrics records them (field name to
 * value), and how the call's connection came about.
 */
class ConnectionStates private constructor(val values: Map<String, Any?>) {
    enum class ConnectionState {
        ESTABLISHED,
        REUSED,
        FAILED
    }

    /**
     * Prints the map in insertion order, for example ConnectionStates{component=, component_type=,
     * ...}, because the LinkedHashMap keeps the order that build inserts.
     */
    override fun toString(): String = "ConnectionStates$values"

    class Builder {
        var component: String = ""
        var componentType: String = ""
        var appVersion: String = ""
        var deviceName: String = ""
        var osVersion: String = ""
        var method: String = ""
        var requestSize: Long = 0L
        var requestContentType: String = ""
        var requestContentEncoding: String = ""
        var requestAcceptEncoding: String = ""
        var protocol: String = ""
        var responseCode: Int = 0
        var latency: Long = 0L
        var responseContentType: String = ""
        var responseContentEncoding: String = ""
        var responseAcceptEncoding: String = ""
        var responseSize: Long = 0L
        var tlsVersion: String = ""
        var networkType: String = ""
        var networkOperator: String = ""
        var networkOperatorType: String = ""
        var retryCount: Int = 0
        var dnsLookupTime: Long = 0L
        var connectTime: Long = 0L
        var responseBody: String = ""
        var ipAddress: String = ""
        var requestId: String = ""
        var akamaiRequestId: String = ""
        var amznTraceId: String = ""
        var cfRay: String = ""
        /**
         * Defaults to ESTABLISHED, so a builder that is never told otherwise reports a newly
         * established connection.
         */
        var connectionState: ConnectionState = ConnectionState.ESTABLISHED
        var isConnected: Boolean = false
        var isCachedResponse: Boolean = false
        var endpointName: String = ""
        /**
         * These last two fields are the only nullable ones, and a null value is still put in the
         * map rather than left out.
         */
        var stackTrace: String? = null
        var errorMessage: String? = null

        /**
         * Creates a new LinkedHashMap on every call, in the listed key order, so two builds from
         * one builder share no map. The keys are snake_case forms of the field names.
         */
        fun build(): ConnectionStates = ConnectionStates(
            linkedMapOf(
                "component" to component, "component_type" to componentType, "app_version" to appVersion,
                "device_name" to deviceName, "os_version" to osVersion, "method" to method,
                "request_size" to requestSize, "request_content_type" to requestContentType,
                "request_content_encoding" to requestContentEncoding, "request_accept_encoding" to requestAcceptEncoding,
                "protocol" to protocol, "response_code" to responseCode, "latency" to latency,
                "response_content_type" to responseContentType, "response_content_encoding" to responseContentEncoding,
                "response_accept_encoding" to responseAcceptEncoding, "response_size" to responseSize,
                "tls_version" to tlsVersion, "network_type" to networkType, "network_operator" to networkOperator,
                "network_operator_type" to networkOperatorType, "retry_count" to retryCount,
                "dns_lookup_time" to dnsLookupTime, "connect_time" to connectTime, "response_body" to responseBody,
                "ip_address" to ipAddress, "request_id" to requestId, "akamai_request_id" to akamaiRequestId,
                "amzn_trace_id" to amznTraceId, "cf_ray" to cfRay, "connection_state" to connectionState,
                "is_connected" to isConnected, "is_cached_response" to isCachedResponse,
                "endpoint_name" to endpointName, "stack_trace" to stackTrace, "error_message" to errorMessage,
            ),
        )
    }
}
