/*
 * Subclasses pass their binding's inflate function to the constructor. onCreate uses it before any
 * hook runs, so the binding is ready in all five hooks, which run in declaration order. The
 * progress view and dialog are built lazily on first use and then reused. The user cannot cancel
 * the dialog, so only hideProgress or resetProgress closes it.
 */
package base

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import androidx.activity.addCallback
import androidx.annotation.StringRes
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.viewbinding.ViewBinding
import dorverel.facescanner.timewarpfilter.R

// The shared base of every screen: inflates the screen's binding, then calls the screen's hooks,
// and owns the progress dialog that the capture, export and trim jobs report to.
abstract class BindingActivity<VB : ViewBinding>(private val inflate: (LayoutInflater) -> VB) : AppCompatActivity() {
    lateinit var binding: VB

    val bindingProgress: ProgressBinding by lazy { ProgressBinding(layoutInflater.inflate(R.layout.dialog_progress, null)) }
    private val progressDialog: Dialog by lazy {
        AlertDialog.Builder(this).setView(bindingProgress.root).setCancelable(false).create()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = inflate(layoutInflater)
        setContentView(binding.root)
        // Back presses go to showExitDialog instead of the default; the base version simply
        // finishes, and subclasses may override it to ask first.
        onBackPressedDispatcher.addCallback(this) { showExitDialog() }
        setupViews()
        setupUi()
        initViews()
        initListeners()
        initButtons()
    }

    open fun setupViews() {}
    open fun setupUi() {}
    open fun initViews() {}
    open fun initListeners() {}
    open fun initButtons() {}

    open fun showExitDialog() {
        finish()
    }

    fun requireBinding(): VB = binding

    fun checkBinding() {
        check(::binding.isInitialized) { "binding is not set" }
    }

    fun showMessage(@StringRes message: Int) {
        bindingProgress.tvMessage.setText(message)
        showProgress()
    }

    fun showProgressDialog(@StringRes message: Int) = showMessage(message)

    fun showProgress() {
        // Skipped while the activity is finishing, and never shown a second time while already up.
        if (!isFinishing && !progressDialog.isShowing) progressDialog.show()
    }

    fun hideProgress() {
        if (progressDialog.isShowing) progressDialog.dismiss()
    }

    fun hideProgressDialog() = hideProgress()

    fun resetProgress() {
        // Clears the percent text so the next job starts with a blank label.
        bindingProgress.tvPercent.text = ""
        hideProgress()
    }

    class ProgressBinding(val root: View) {
        val tvMessage: TextView = root.findViewById(R.id.tvMessage)
        val tvPercent: TextView = root.findViewById(R.id.tvPercent)
        val percentText: TextView get() = tvPercent
    }
}
