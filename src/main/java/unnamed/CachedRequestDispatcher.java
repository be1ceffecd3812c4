/*
 * Sends network requests to one of two lazily created request queues, chosen per call by the
 * format value of the NetworkStatus given at construction. The constructor builds one request
 * factory and shares it between both queue providers, and the JSON queue exists only when the
 * supported encodings include json.
 */
package unnamed;

import android.content.Context;

public final class CachedRequestDispatcher implements RequestDispatcher {
    public final NetworkStatus requestConfig;
    public LazyValue jsonRequestQueue;
    public final LazyValue defaultRequestQueue;

    public CachedRequestDispatcher(Context context, NetworkStatus config) {
        this.requestConfig = config;

        final RequestConfig defaultConfig = RequestConfig.DEFAULT;
        // Initialization must come before getInstance, which then supplies the factory that both
        // queues share.
        ContextHolder2.initialize(context);
        final RequestFactory factory = ContextHolder2.getInstance().newFactory(defaultConfig);

        if (RequestConfig.SUPPORTED_ENCODINGS.contains(new Encoding("json"))) {
            this.jsonRequestQueue = new LazyValue(new JsonQueueProvider(factory));
        }

        this.defaultRequestQueue = new LazyValue(new DefaultQueueProvider(factory));
    }

    @Override
    public final void dispatch(NetworkRequest2 request) {
        final NetworkStatus config = this.requestConfig;

        // Format 0 uses the JSON queue and serializes with 0, while any other format uses the
        // default queue. In both branches a nonzero priority maps to Priority.DEFAULT and zero
        // maps to Priority.VERY_LOW.
        if (config.getFormat() == 0) {
            LazyValue queueLazy = this.jsonRequestQueue;
            // Without json support this queue was never created, so the request is dropped without
            // any error.
            if (queueLazy == null) {
                return;
            }

            final RequestQueue queue = (RequestQueue) queueLazy.get();
            final int requestCount = config.getFormat();

            queue.send(request.priority != 0
                    ? new QueuedRequest(request.serialize(requestCount), Priority.DEFAULT, null)
                    : new QueuedRequest(request.serialize(requestCount), Priority.VERY_LOW, null));
            return;
        }

        final RequestQueue queue = (RequestQueue) this.defaultRequestQueue.get();
        final int requestCount = config.getFormat();

        queue.send(request.priority != 0
                ? new QueuedRequest(request.serialize(requestCount), Priority.DEFAULT, null)
                : new QueuedRequest(request.serialize(requestCount), Priority.VERY_LOW, null));
    }
}
