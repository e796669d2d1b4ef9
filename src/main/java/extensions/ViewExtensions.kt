/*
 * Lets any View take a click action through ViewClicks.setOnClick.
 */
package extensions

import android.view.View
import ui.ViewClicks

fun View.setSafeOnClickListener(action: (View) -> Any?) = ViewClicks.setOnClick(this, action)
