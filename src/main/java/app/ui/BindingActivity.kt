/*
 * Base activity that sets a data-binding layout as its content, then runs the subclass's view
 * setup and then its data setup. It also sends multi-permission request results to overridable
 * granted and denied hooks.
 */
package app.ui

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts.RequestMultiplePermissions
import com.alravan.frapp.showPermissionRationale

abstract class BindingActivity<T : ViewDataBinding>(private val layoutId: Int) : AppCompatActivity() {

    lateinit var binding: T

    /**
     * Registered at construction, since result launchers must be registered before the activity
     * starts; launch it with permission names.
     */
    protected val permissionRequestLauncher: ActivityResultLauncher<Array<String>>

    init {
        // All requested permissions granted -> onAllPermissionsGranted, otherwise onPermissionsDenied
        permissionRequestLauncher = registerForActivityResult(RequestMultiplePermissions()) { permissions ->
            if (permissions.values.all { it }) {
                onAllPermissionsGranted()
            } else {
                onPermissionsDenied(permissions)
            }
        }
    }

    open fun onAllPermissionsGranted() {}

    open fun onPermissionsDenied(permissions: Map<String, Boolean>) {
        showPermissionRationale(permissions)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // initView and initData below may use binding only after this assignment.
        binding = DataBindingUtil.setContentView(this, layoutId)
        // Lets LiveData bound in the layout observe this activity's lifecycle.
        binding.lifecycleOwner = this
        initView()
        initData()
    }

    abstract fun initView()
    abstract fun initData()
}
