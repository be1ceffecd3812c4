package unnamed;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * A Retrofit callback whose results reach onRequestResponse and onRequestFailure, unless a
 * subclass overrides onResponse and onFailure themselves.
 */
public abstract class ResponseCallback<T> implements Callback<T> {

    @Override
    public void onResponse(Call<T> call, Response<T> response) {
        onRequestResponse(call, response);
    }

    @Override
    public void onFailure(Call<T> call, Throwable t) {
        onRequestFailure(call, t);
    }

    public void onRequestResponse(Call<T> call, Response<T> response) {
    }

    public void onRequestFailure(Call<T> call, Throwable t) {
    }
}
