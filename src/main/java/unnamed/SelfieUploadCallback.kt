package unnamed

import com.zomato.driver.zriderselfie.upload.SelfieUploadWorker
import java.io.File

class SelfieUploadCallback(val worker: SelfieUploadWorker, val imageFile: File) : ValueReceiver
{
    override fun accept(it: Any?)
    {
        // A value that is not a Resource fails here with ClassCastException.
        handleResource(it as Resource<UploadSelfieResponse?>, SelfieUploadWorker.UnitProvider,
            SelfieUploadWorker.UploadResponseHandler(worker, imageFile),
            SelfieUploadWorker.UploadCompletionHandler(worker))
    }
}
