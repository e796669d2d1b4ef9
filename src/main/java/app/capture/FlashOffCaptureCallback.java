/*
 * Listens for a finished capture and, while holding the session lock, builds one flash-off request
 * from the capture controller's repeating configuration and passes it to the session's
 * issueRequests. When the session has no capture controller, nothing is submitted.
 */
package app.capture;

import android.hardware.camera2.CameraCaptureSession;
import android.hardware.camera2.CaptureRequest;
import android.hardware.camera2.TotalCaptureResult;

import java.util.Collections;

import impl.CaptureConfig;
import impl.CaptureController;
import logging.Logger;
import requests.FlashOffRequests;

/** When a capture completes, submits a one-time request that switches the flash off. */
public final class FlashOffCaptureCallback extends CameraCaptureSession.CaptureCallback {
    public final CaptureSession captureSession;

    public FlashOffCaptureCallback(CaptureSession captureSession) {
        super();
        this.captureSession = captureSession;
    }

    @Override
    public final void onCaptureCompleted(CameraCaptureSession session, CaptureRequest request, TotalCaptureResult result) {
        // The controller is read and the request issued under the same lock, so both steps see the
        // same session state.
        synchronized (captureSession.lock) {
            CaptureController controller = captureSession.captureController;
            if (controller == null) {
                return;
            }
            CaptureConfig config = controller.repeatingConfig;
            Logger.debug("CaptureSession", "Submit FLASH_MODE_OFF request");
            CaptureSession session_var = captureSession;
            // getClass() on a null flashWorkaround throws NullPointerException, so the request is
            // issued only when that field is set.
            session_var.flashWorkaround.getClass();
            session_var.issueRequests(Collections.singletonList(FlashOffRequests.create(config)));
        }
    }
}
