package com.alravan.frapp.ui.home

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import app.databinding.MainHomeBinding
import com.alravan.frapp.R

/**
 * The main screen: a bottom navigation over the home feed and the other tabs; the tab to open comes
 * with the intent.
 */
class HomeActivity : BaseHomeActivity() {

    lateinit var binding: MainHomeBinding
    lateinit var viewModel: MainHomeViewModel

    companion object {
        private const val EXTRA_TAB = "tab"

        fun buildIntent(context: Context, tabId: Int = R.id.navigation_home): Intent =
            Intent(context, HomeActivity::class.java).putExtra(EXTRA_TAB, tabId)

        fun newIntent(context: Context): Intent = buildIntent(context)

        fun createIntent(context: Context, tabId: Int = R.id.navigation_home): Intent = buildIntent(context, tabId)
    }

    object IntentBuilder {
        fun buildIntent(context: Context, tabId: Int = R.id.navigation_home): Intent =
            HomeActivity.buildIntent(context, tabId)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        viewModel = ViewModelProvider(this)[MainHomeViewModel::class.java]
        binding = DataBindingUtil.setContentView(this, R.layout.activity_home)
        binding.lifecycleOwner = this
        binding.setViewModel(viewModel)
        binding.bottomNavigation.selectedItemId = intent.getIntExtra(EXTRA_TAB, R.id.navigation_home)
    }

    fun setSupportFabVisible(visible: Boolean) {
        binding.fab.visibility = if (visible) View.VISIBLE else View.GONE
    }
}
