/*
 * Declares the listing's Retrofit calls. Two of them fetch a GenericListingResponse, one with a
 * raw body and one with a form field, and one deletes a document. @Url makes each method take its
 * whole address at call time.
 */
package unnamed

import com.zomato.android.zcommons.genericlisting.data.DeleteDocumentRequest
import com.zomato.android.zcommons.genericlisting.data.GenericListingResponse
import com.zomato.android.zcommons.genericlisting.data.GenericResponseAction
import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.POST
import retrofit2.http.Url

/**
 * The generic listing page's calls; each takes the full URL that GenericListingDataSource builds.
 */
interface GenericListingApi {
    /**
     * The caller builds the body, and its content type with it.
     */
    @POST
    fun fetchListingWithBody(
        @Url url: String,
        @Body body: okhttp3.RequestBody
    ): Call<GenericListingResponse?>

    /**
     * Sends postback_params as a form-encoded field; Retrofit leaves a null value out of the form.
     */
    @FormUrlEncoded
    @POST
    fun fetchListing(
        @Url url: String,
        @Field("postback_params") postBackParams: String?
    ): Call<GenericListingResponse?>

    /**
     * The service's converter serializes the request object.
     */
    @POST
    fun deleteDocument(
        @Url url: String,
        @Body request: DeleteDocumentRequest
    ): Call<GenericResponseAction?>
}
