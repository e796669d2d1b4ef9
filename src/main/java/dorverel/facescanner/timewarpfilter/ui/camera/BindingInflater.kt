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
import u7.a_2

object BindingInflater : Function1<LayoutInflater, ActivityCameraBinding> {
  override fun invoke(p0: LayoutInflater): ActivityCameraBinding {
    val root: View = p0.inflate(R.layout.activity_camera, null, false)
    var id: Int
    run missingId@{
      id = R.id.btnBack
      val btnBack = a_2.t(root, id) as ImageButton?
      if (btnBack == null) {
        return@missingId
      }

      id = R.id.btnBackCamera
      val btnBackCamera = a_2.t(root, id) as ImageButton?
      if (btnBackCamera == null) {
        return@missingId
      }

      id = R.id.btnBrightness
      val btnBrightness = a_2.t(root, id) as TextView?
      if (btnBrightness == null) {
        return@missingId
      }

      id = R.id.btnCapture
      val btnCapture = a_2.t(root, id) as ImageView?
      if (btnCapture == null) {
        return@missingId
      }

      id = R.id.btnDelay
      val btnDelay = a_2.t(root, id) as TextView?
      if (btnDelay == null) {
        return@missingId
      }

      id = R.id.btnFlash
      val btnFlash = a_2.t(root, id) as ImageView?
      if (btnFlash == null) {
        return@missingId
      }

      id = R.id.btnGrantPermission
      val btnGrantPermission = a_2.t(root, id) as Button?
      if (btnGrantPermission == null) {
        return@missingId
      }

      id = R.id.btnHorizontal
      val btnHorizontal = a_2.t(root, id) as TextView?
      if (btnHorizontal == null) {
        return@missingId
      }

      id = R.id.btnPremium
      if ((a_2.t(root, id) as ImageButton?) == null) {
        return@missingId
      }

      id = R.id.btnReset
      val btnReset = a_2.t(root, id) as ImageButton?
      if (btnReset == null) {
        return@missingId
      }

      id = R.id.btnScanToggle
      if ((a_2.t(root, id) as ToggleSwitch?) == null) {
        return@missingId
      }

      id = R.id.btnSpeed
      if ((a_2.t(root, id) as TextView?) == null) {
        return@missingId
      }

      id = R.id.btnSwitchCamera
      val btnSwitchCamera = a_2.t(root, id) as ImageView?
      if (btnSwitchCamera == null) {
        return@missingId
      }

      id = R.id.btnVertical
      val btnVertical = a_2.t(root, id) as AppCompatTextView?
      if (btnVertical == null) {
        return@missingId
      }

      id = R.id.layBottom
      val layBottom = a_2.t(root, id) as ConstraintLayout?
      if (layBottom == null) {
        return@missingId
      }

      id = R.id.layBrightness
      val layBrightness = a_2.t(root, id) as LinearLayout?
      if (layBrightness == null) {
        return@missingId
      }

      id = R.id.layDelay
      val layDelay = a_2.t(root, id) as LinearLayout?
      if (layDelay == null) {
        return@missingId
      }

      id = R.id.layScanToggle
      if ((a_2.t(root, id) as LinearLayout?) == null) {
        return@missingId
      }

      id = R.id.laySpeed
      val laySpeed = a_2.t(root, id) as LinearLayout?
      if (laySpeed == null) {
        return@missingId
      }

      id = R.id.layTop
      val layTop = a_2.t(root, id) as ConstraintLayout?
      if (layTop == null) {
        return@missingId
      }

      id = R.id.previewView
      val previewView = a_2.t(root, id) as PreviewView?
      if (previewView == null) {
        return@missingId
      }

      id = R.id.previewView_imageView
      val previewViewImageView = a_2.t(root, id) as ImageView?
      if (previewViewImageView == null) {
        return@missingId
      }

      id = R.id.result_imageView
      val resultImageView = a_2.t(root, id) as ImageView?
      if (resultImageView == null) {
        return@missingId
      }

      id = R.id.seekBrightness
      val seekBrightness = a_2.t(root, id) as RangeSeekBarView?
      if (seekBrightness == null) {
        return@missingId
      }

      id = R.id.seekDelay
      val seekDelay = a_2.t(root, id) as RangeSeekBarView?
      if (seekDelay == null) {
        return@missingId
      }

      id = R.id.seekSpeed
      val seekSpeed = a_2.t(root, id) as IndicatorSeekBar?
      if (seekSpeed == null) {
        return@missingId
      }

      id = R.id.tvActive
      val tvActive = a_2.t(root, id) as TextView?
      if (tvActive == null) {
        return@missingId
      }

      id = R.id.tvCountDown
      val tvCountDown = a_2.t(root, id) as EvaporateTextView?
      if (tvCountDown == null) {
        return@missingId
      }

      id = R.id.tvLeftItem
      val tvLeftItem = a_2.t(root, id) as AppCompatTextView?
      if (tvLeftItem == null) {
        return@missingId
      }

      id = R.id.tvRightItem
      val tvRightItem = a_2.t(root, id) as TextView?
      if (tvRightItem == null) {
        return@missingId
      }

      return ActivityCameraBinding(root as ConstraintLayout, btnBack, btnBackCamera, btnBrightness, btnCapture, btnDelay, btnFlash, btnGrantPermission, btnHorizontal, btnReset, btnSwitchCamera, btnVertical, layBottom, layBrightness, layDelay, laySpeed, layTop, previewView, previewViewImageView, resultImageView, seekBrightness, seekDelay, seekSpeed, tvActive, tvCountDown, tvLeftItem, tvRightItem)
    }
    val missingId = root.resources.getResourceName(id)
    throw NullPointerException("Missing required view with ID: " + missingId)
  }
}
