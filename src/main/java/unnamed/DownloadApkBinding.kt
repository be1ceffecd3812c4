/*
 * Wraps a view tree so its progress bar and percentage text are read as fields; bind looks them up
 * once from the given root.
 */
package unnamed

import android.view.View
import android.widget.ProgressBar
import android.widget.TextView
import androidx.viewbinding.ViewBinding
import com.calvizo.storeob.R

/**
 * Binding of R.layout.activity_download_apk: the download's progress bar and percentage.
 */
class DownloadApkBinding(
    @JvmField val rootView: View,
    @JvmField val progress: ProgressBar,
    @JvmField val downloadPercent: TextView,
) : ViewBinding {

    override fun getRoot(): View = rootView

    companion object {
        /**
         * A missing id throws NullPointerException at the !!, without naming the view.
         */
        @JvmStatic
        fun bind(root: View): DownloadApkBinding = DownloadApkBinding(
            root,
            root.findViewById<ProgressBar>(R.id.progress)!!,
            root.findViewById<TextView>(R.id.download_percent)!!,
        )
    }
}
