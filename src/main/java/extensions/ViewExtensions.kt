package extensions

import android.view.View
import utils.CoroutineUtils

fun View.setSafeOnClickListener(action: (View) -> Any?) = CoroutineUtils.setOnClick(this, action)
