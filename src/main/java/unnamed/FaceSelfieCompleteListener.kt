package unnamed

class FaceSelfieCompleteListener(val imageProxy: CameraFrame) : TaskCompleteListener {
    override fun onComplete(task: Task<*>) {
        // The frame is closed on completion whether the task succeeded or failed.
        imageProxy.close()
    }
}
