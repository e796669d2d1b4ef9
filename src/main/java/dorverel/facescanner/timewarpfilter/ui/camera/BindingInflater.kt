/*
 * Builds the camera screen's view binding by inflating the activity_camera layout and looking up
 * each required child view by ID. The lookups run in a fixed order inside a labeled run block, and
 * each records its ID in id before searching. The first lookup that finds nothing leaves the block
 * early, and the code after the block turns the recorded ID into a NullPointerException naming
 * that view. The return inside the block is reached only when every lookup succeeds, so the
 * exception is thrown only for a missing view.
 */
package dorverel.facescanner.timewarpfilter.ui.camera

import android.view.LayoutInflater
import android.view.View
import android.widget.Button
import android.widget.ImageButton
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.widget.AppCompatTextView
import androidx.camera.view.PreviewView
import androidx.constraintlayout.widget.ConstraintLayout
import belka.us.androidtoggleswitch.widgets.ToggleSwitch
import com.hanks.htextview.evaporate.EvaporateTextView
import com.mohammedalaa.seekbar.RangeSeekBarView
import com.warkiz.widget.IndicatorSeekBar
import dorverel.facescanner.timewarpfilter.R
import dorverel.facescanner.timewarpfilter.databinding.ActivityCameraBinding
import androidx.viewbinding.ViewBindings

/**
 * Stateless singleton with the same signature as a binding inflate function, so it can be passed
 * wherever a LayoutInflater-to-binding factory is expected.
 */
object BindingInflater : Function1<LayoutInflater, ActivityCameraBinding> {
  override fun invoke(p0: LayoutInflater): ActivityCameraBinding {
    // The layout is inflated with no parent and is not attached; the returned root view has to be
    // placed on screen by the caller.
    val root: View = p0.inflate(R.layout.activity_camera, null, false)
    // Declared outside the run block so the last ID tried is still readable once the block exits,
    // which is what lets the error name the exact missing view.
    var id: Int
    // Each return@missingId jumps past the block's end straight to the error path; falling through
    // this block never yields a binding.
    run missingId@{
      id = R.id.btnBack
      val btnBack = ViewBindings.findChildViewById<ImageButton>(root, id)
      if (btnBack == null) {
        return@missingId
      }

      id = R.id.btnBackCamera
      val btnBackCamera = ViewBindings.findChildViewById<ImageButton>(root, id)
      if (btnBackCamera == null) {
        return@missingId
      }

      id = R.id.btnBrightness
      val btnBrightness = ViewBindings.findChildViewById<TextView>(root, id)
      if (btnBrightness == null) {
        return@missingId
      }

      id = R.id.btnCapture
      val btnCapture = ViewBindings.findChildViewById<ImageView>(root, id)
      if (btnCapture == null) {
        return@missingId
      }

      id = R.id.btnDelay
      val btnDelay = ViewBindings.findChildViewById<TextView>(root, id)
      if (btnDelay == null) {
        return@missingId
      }

      id = R.id.btnFlash
      val btnFlash = ViewBindings.findChildViewById<ImageView>(root, id)
      if (btnFlash == null) {
        return@missingId
      }

      id = R.id.btnGrantPermission
      val btnGrantPermission = ViewBindings.findChildViewById<Button>(root, id)
      if (btnGrantPermission == null) {
        return@missingId
      }

      id = R.id.btnHorizontal
      val btnHorizontal = ViewBindings.findChildViewById<TextView>(root, id)
      if (btnHorizontal == null) {
        return@missingId
      }

      id = R.id.btnPremium
      // Only checked for presence: this view must exist in the layout, but it is not passed to the
      // binding.
      if ((ViewBindings.findChildViewById<ImageButton>(root, id)) == null) {
        return@missingId
      }

      id = R.id.btnReset
      val btnReset = ViewBindings.findChildViewById<ImageButton>(root, id)
      if (btnReset == null) {
        return@missingId
      }

      id = R.id.btnScanToggle
      // Like btnPremium, checked but not kept, so a layout without this toggle still fails here.
      if ((ViewBindings.findChildViewById<ToggleSwitch>(root, id)) == null) {
        return@missingId
      }

      id = R.id.btnSpeed
      // A presence check only; the speed control the binding keeps is seekSpeed, looked up further
      // down.
      if ((ViewBindings.findChildViewById<TextView>(root, id)) == null) {
        return@missingId
      }

      id = R.id.btnSwitchCamera
      val btnSwitchCamera = ViewBindings.findChildViewById<ImageView>(root, id)
      if (btnSwitchCamera == null) {
        return@missingId
      }

      id = R.id.btnVertical
      val btnVertical = ViewBindings.findChildViewById<AppCompatTextView>(root, id)
      if (btnVertical == null) {
        return@missingId
      }

      id = R.id.layBottom
      val layBottom = ViewBindings.findChildViewById<ConstraintLayout>(root, id)
      if (layBottom == null) {
        return@missingId
      }

      id = R.id.layBrightness
      val layBrightness = ViewBindings.findChildViewById<LinearLayout>(root, id)
      if (layBrightness == null) {
        return@missingId
      }

      id = R.id.layDelay
      val layDelay = ViewBindings.findChildViewById<LinearLayout>(root, id)
      if (layDelay == null) {
        return@missingId
      }

      id = R.id.layScanToggle
      // The last of the views that are checked but not kept; laySpeed below is kept.
      if ((ViewBindings.findChildViewById<LinearLayout>(root, id)) == null) {
        return@missingId
      }

      id = R.id.laySpeed
      val laySpeed = ViewBindings.findChildViewById<LinearLayout>(root, id)
      if (laySpeed == null) {
        return@missingId
      }

      id = R.id.layTop
      val layTop = ViewBindings.findChildViewById<ConstraintLayout>(root, id)
      if (layTop == null) {
        return@missingId
      }

      id = R.id.previewView
      val previewView = ViewBindings.findChildViewById<PreviewView>(root, id)
      if (previewView == null) {
        return@missingId
      }

      id = R.id.previewView_imageView
      val previewViewImageView = ViewBindings.findChildViewById<ImageView>(root, id)
      if (previewViewImageView == null) {
        return@missingId
      }

      id = R.id.result_imageView
      val resultImageView = ViewBindings.findChildViewById<ImageView>(root, id)
      if (resultImageView == null) {
        return@missingId
      }

      id = R.id.seekBrightness
      val seekBrightness = ViewBindings.findChildViewById<RangeSeekBarView>(root, id)
      if (seekBrightness == null) {
        return@missingId
      }

      id = R.id.seekDelay
      val seekDelay = ViewBindings.findChildViewById<RangeSeekBarView>(root, id)
      if (seekDelay == null) {
        return@missingId
      }

      id = R.id.seekSpeed
      val seekSpeed = ViewBindings.findChildViewById<IndicatorSeekBar>(root, id)
      if (seekSpeed == null) {
        return@missingId
      }

      id = R.id.tvActive
      val tvActive = ViewBindings.findChildViewById<TextView>(root, id)
      if (tvActive == null) {
        return@missingId
      }

      id = R.id.tvCountDown
      val tvCountDown = ViewBindings.findChildViewById<EvaporateTextView>(root, id)
      if (tvCountDown == null) {
        return@missingId
      }

      id = R.id.tvLeftItem
      val tvLeftItem = ViewBindings.findChildViewById<AppCompatTextView>(root, id)
      if (tvLeftItem == null) {
        return@missingId
      }

      id = R.id.tvRightItem
      val tvRightItem = ViewBindings.findChildViewById<TextView>(root, id)
      if (tvRightItem == null) {
        return@missingId
      }

      // Arguments follow ActivityCameraBinding's constructor order, not the lookup order's skipped
      // entries, so inserting a view means updating both. The cast requires the layout's root
      // element to be a ConstraintLayout, or it throws a ClassCastException.
      return ActivityCameraBinding(root as ConstraintLayout, btnBack, btnBackCamera, btnBrightness, btnCapture, btnDelay, btnFlash, btnGrantPermission, btnHorizontal, btnReset, btnSwitchCamera, btnVertical, layBottom, layBrightness, layDelay, laySpeed, layTop, previewView, previewViewImageView, resultImageView, seekBrightness, seekDelay, seekSpeed, tvActive, tvCountDown, tvLeftItem, tvRightItem)
    }
    // getResourceName gives the full package:type/entry name, for example for btnDelay something
    // ending in id/btnDelay, which makes the error readable.
    val missingId = root.resources.getResourceName(id)
    throw NullPointerException("Missing required view with ID: " + missingId)
  }
}
