/*
 * Shows the payday screen: it inflates a data-bound layout, starts a load in the view model, and
 * renders the description strings of each payday value it observes into a vertical list. The help
 * menu item opens the support screen tagged with the payday key, and the toolbar home button goes
 * back.
 */
package com.alravan.frapp.ui.payday

import android.os.Bundle
import android.view.Menu
import android.view.MenuItem
import androidx.activity.viewModels
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import com.alravan.frapp.R
import com.alravan.frapp.models.Payday
import com.alravan.frapp.setUpToolbar
import com.alravan.frapp.ui.home.StringListAdapter
import com.alravan.frapp.ui.support.SupportActivity
import dagger.hilt.android.AndroidEntryPoint
import app.databinding.PaydayBinding

@AndroidEntryPoint
class PaydayActivity : PaydayBaseActivity() {

  private val viewModel by viewModels<PaydayViewModel>()
  private lateinit var binding: PaydayBinding

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    binding = DataBindingUtil.setContentView(this, R.layout.activity_payday)
    setUpToolbar(this, getString(R.string.payday), true) { }
    binding.contentView.isSelected = true
    binding.viewModel = viewModel
    binding.lifecycleOwner = this
    // This runs on every creation, including after rotation. The view model outlives the activity,
    // and nothing checks whether data is already loaded, so each creation fetches again.
    viewModel.load()
    viewModel.payday.observe(this) { renderDescriptions(it) }
  }

  override fun onOptionsItemSelected(item: MenuItem): Boolean {
    when (item.itemId) {
      R.id.action_help -> {
        startActivity(SupportActivity.createIntent(this, true, PAYDAY_TAG))
      }
      android.R.id.home -> onBackPressed()
    }
    // Returns true for every item, including ones matched by neither branch.
    return true
  }

  override fun onCreateOptionsMenu(menu: Menu): Boolean {
    menuInflater.inflate(R.menu.menu_help, menu)
    return true
  }

  /**
   * A null or empty description leaves the list untouched, so no adapter is set and an earlier
   * list stays as it was.
   */
  private fun renderDescriptions(payday: Payday) {
    payday.description?.let {
      if (it.isNotEmpty()) {
        binding.recyclerView.apply {
          setHasFixedSize(true)
          layoutManager = LinearLayoutManager(this@PaydayActivity)
          adapter = StringListAdapter(it)
        }
      }
    }
  }

  companion object {
    private const val PAYDAY_TAG = "payday"
  }
}
