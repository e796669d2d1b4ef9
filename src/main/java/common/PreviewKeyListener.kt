package common

import android.app.Activity
import android.view.KeyEvent
import android.view.View

// Back pressed while the media controller has focus closes the screen.
class PreviewKeyListener(val activity: Activity, val id: Int = 1) : View.OnUnhandledKeyEventListener {
    override fun onUnhandledKeyEvent(v: View, event: KeyEvent): Boolean {
        if (event.keyCode != KeyEvent.KEYCODE_BACK) return false
        if (event.action == KeyEvent.ACTION_UP) activity.finish()
        return true
    }
}
