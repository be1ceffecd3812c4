package unnamed

/** The code's name for OkHttp's interceptor chain. */
typealias InterceptorChain = okhttp3.Interceptor.Chain
