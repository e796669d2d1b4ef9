/*
 * Lets code in this package name the camera screen's view model as CaptureViewModel.
 */
package app.camera.capture

typealias CaptureViewModel = dorverel.facescanner.timewarpfilter.ui.camera.CameraViewModel
