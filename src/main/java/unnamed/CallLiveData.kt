package unnamed

import androidx.lifecycle.LiveData

import java.util.concurrent.atomic.AtomicBoolean

import retrofit2.Call
import retrofit2.Response

class CallLiveData(
    private val request: ResponseCallAdapter<Any>,
    private val call: Call<Any>
) : LiveData<Resource<Any?>?>() {

    /**
     * Guards against enqueuing the call more than once.
     */
    private val executed = AtomicBoolean(false)

    public override fun onActive() {
        // Only the first activation sends the request. Later activations keep the last posted
        // value and do not retry.
        if (executed.compareAndSet(false, true)) {
            val request = this.request
            DelegatingCall(request.tag, call, null, request.isAsync)
                .enqueue(object : ResponseCallback<Any> {
                    override fun onFailure(call: Call<Any>, t: Throwable) {
                        // postValue may be called from any thread. Failures and responses each
                        // become a Resource.
                        postValue(Resource<Any?>(t))
                    }

                    override fun onResponse(
                        call: Call<Any>,
                        response: Response<Any>
                    ) {
                        postValue(Resource<Any?>(response))
                    }
                })
        }
    }
}
