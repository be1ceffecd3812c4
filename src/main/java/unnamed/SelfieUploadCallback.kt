/*
 * Receives a value, casts it to a Resource of PreSignUrlResponse and passes it to ResourceObserver
 * with EmptyUploadHandler, an UploadResponseHandler holding the worker and image file, and an
 * UploadCompletionHandler for the worker.
 */
package unnamed

import com.zomato.driver.zriderselfie.network.data.PreSignUrlResponse
import com.zomato.driver.zriderselfie.upload.EmptyUploadHandler
import com.zomato.driver.zriderselfie.upload.SelfieUploadWorker
import com.zomato.driver.zriderselfie.upload.UploadCompletionHandler
import com.zomato.driver.zriderselfie.upload.UploadResponseHandler
import java.io.File

class SelfieUploadCallback(val worker: SelfieUploadWorker, val imageFile: File) : ValueReceiver<Any?>
{
    override fun accept(it: Any?)
    {
        // A value that is not a Resource throws on the cast, and fresh handler objects are created
        // for each value received.
        ResourceObserver.handleResource(it as Resource<PreSignUrlResponse>, EmptyUploadHandler,
            UploadResponseHandler(worker, imageFile),
            UploadCompletionHandler(worker))
    }
}
