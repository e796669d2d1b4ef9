package app.camera.capture

import dorverel.facescanner.timewarpfilter.ui.camera.CameraActivity
import kotlinx.coroutines.CoroutineScope

// The capture steps as launch blocks, named as the screen's listeners start them.
fun StartCaptureJob(a: CameraActivity): suspend CoroutineScope.() -> Unit = { a.prepareToStartCapture() }

fun PrepareImageSaveJob(a: CameraActivity): suspend CoroutineScope.() -> Unit = { a.prepareToSaveImage() }

fun PrepareVideoSaveJob(a: CameraActivity): suspend CoroutineScope.() -> Unit = { a.prepareToSaveVideo() }
