package dorverel.facescanner.timewarpfilter.ui

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import dorverel.facescanner.timewarpfilter.R

// The settings screen: the tree names no setting, so it is a titled page that Up or Back closes.
class SettingsActivity : AppCompatActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setTitle(R.string.settings)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
    }

    override fun onSupportNavigateUp(): Boolean {
        finish()
        return true
    }
}
