package com.ralvovio.plugins.network.okhttp

import androidx.annotation.Keep
import unnamed.Fetcher
import unnamed.HttpResponse
import unnamed.InterceptorChain

@Keep
class PlutoOkhttpInterceptor {

    // Pass-through: hands the request on to the chain unchanged
    companion object : Fetcher {

        override fun fetch(chain: InterceptorChain): HttpResponse = chain.proceed(chain.request())
    }
}
