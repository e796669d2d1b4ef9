/*
 * Starts a photo or video capture. It names the output file from the capture mode and a timestamp,
 * hides the top and bottom bars and shows the capture overlay. Capture then begins at once or
 * after a countdown chosen in the timer selector, with the remaining seconds shown while the timer
 * runs.
 */
package app.camera.capture

import a1.CaptureFileNames.prefix
import a1.CaptureFileNames.suffix
import android.os.CountDownTimer
import android.view.View
import app.media.CaptureUtils
import dorverel.facescanner.timewarpfilter.ui.camera.CameraActivity
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

suspend fun CameraActivity.prepareToStartCapture() {
    // The timestamp has fourteen digits from year down to second, so two captures in the same
    // second and mode get the same file name.
    val timeStamp = SimpleDateFormat("yyyyMMddHHmmss", Locale.ENGLISH).format(Date(System.currentTimeMillis()))
    val fileName = prefix(captureMode) + timeStamp + suffix(captureMode)
    outputFile = CaptureUtils.getTempOutFile(this, fileName)
    requireBinding().apply {
        tvCountDown.visibility = View.VISIBLE
        layCapturing.visibility = View.VISIBLE
        captureOverlay.visibility = View.VISIBLE
        layTop.visibility = View.GONE
        layBottom.visibility = View.GONE
        // selected countdown in seconds, 0 starts capturing at once
        val currentValue = this.timerSelector.currentValue
        when (currentValue) {
            0 -> {
                CameraActivity.startCapture(this@prepareToStartCapture)
            }
            else -> {
                tvCountDown.visibility = View.VISIBLE
                tvCountDown.setCountDown(currentValue.toString())
                // A selection of 3 gives a 3000 ms timer with one-second ticks. onTick shows whole
                // seconds left through integer division, so 2400 ms remaining displays 2.
                countDownTimer = object : CountDownTimer((currentValue * 1000).toLong(), 1000L) {
                    override fun onFinish() {
                        this@prepareToStartCapture.requireBinding().tvCountDown.visibility = View.GONE
                        CameraActivity.startCapture(this@prepareToStartCapture)
                    }

                    override fun onTick(millisUntilFinished: Long) {
                        this@prepareToStartCapture.requireBinding().tvCountDown.setCountDown((millisUntilFinished/1000).toString())
                    }
                }
                // The timer is kept in the activity's countDownTimer field, so it stays reachable
                // after this function returns.
                countDownTimer?.start()
            }
        }
    }
}
