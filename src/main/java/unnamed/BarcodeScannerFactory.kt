/*
 * Builds a new barcode scanner on each invoke from shared dependencies. It takes the task factory
 * stored under the scanner's key, an executor from the selector's provider, and module info.
 */
package unnamed

import com.google.mlkit.vision.barcode.internal.BarcodeScannerImpl
import java.util.concurrent.Executor

object BarcodeScannerFactory : () -> Any {
    override fun invoke(): Any {
        val dependencies = MlKitComponentContext.getInstance().get(BarcodeScannerDependencies::class.java)
        val key = BarcodeScannerImpl.f
        return BarcodeScannerImpl(
            dependencies.taskFactories.get(key) as BarcodeTaskFactory,
            dependencies.executorSelector.executorProvider.get() as Executor,
            ScannerModuleInfo.forModule(
                if (!BarcodeModuleChecker.isBundled()) "play-services-mlkit-barcode-scanning" else "barcode-scanning"
            )
        )
    }
}
