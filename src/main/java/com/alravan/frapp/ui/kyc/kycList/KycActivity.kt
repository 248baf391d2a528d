/*
 * Shows the two KYC types in a list and opens the matching verification screen when one is tapped.
 * The list is rebuilt whenever the view model's user changes. onResume asks the view model to
 * reload the user from the repository, so changes made on a KYC screen show on return.
 */
package com.alravan.frapp.ui.kyc.kycList

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.activity.viewModels
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import app.databinding.KycListBinding
import com.alravan.frapp.R
import com.alravan.frapp.models.User
import com.alravan.frapp.setupTertiaryToolbar
import com.alravan.frapp.ui.kyc.aadhar.AadhaarKycActivity
import com.alravan.frapp.ui.kyc.pan.PanKycActivity

class KycActivity : KycListBaseActivity(), KycListAdapter.TypeSelectListener {

    /**
     * The toolbar's up arrow behaves like the back button.
     */
    override fun onSupportNavigateUp(): Boolean {
        onBackPressed()
        return true
    }

    companion object {
        fun createIntent(context: Context): Intent {
            return Intent(context, KycActivity::class.java)
        }
    }

    private val viewModel: KycViewModel by viewModels()
    private lateinit var binding: KycListBinding

    private fun populateAdapter(typeList: List<String>, user: User?) {
        binding.recyclerView.adapter = null
        // A new adapter is built for every user value, so each row reflects the latest user.
        binding.recyclerView.adapter = KycListAdapter(typeList, user, this)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_kyc)
        setupTertiaryToolbar("KYC Verification", true) { }
        binding.placeholderView.isSelected = true
        binding.setViewModel(viewModel)
        binding.lifecycleOwner = this
        with(binding.recyclerView) {
            setHasFixedSize(true)
            layoutManager = LinearLayoutManager(this@KycActivity)
        }
        // These keys must match the cases handled in onTypeSelected.
        val typeList = listOf("aadhar_kyc", "pan_kyc")
        // Fires once with the user read at creation and again after every refreshUser.
        viewModel.user.observe(this) { user ->
            populateAdapter(typeList, user)
        }
    }

    override fun onResume() {
        super.onResume()
        // Runs on every return to this screen, including the first start.
        viewModel.refreshUser()
    }

    override fun onTypeSelected(type: String) {
        // An unrecognised type maps to null, and no screen is started.
        val intent = when (type) {
            "aadhar_kyc" -> AadhaarKycActivity.newIntent(this)
            "pan_kyc" -> PanKycActivity.createIntent(this, false)
            else -> {
                null
            }
        }
        if (intent != null) startActivity(intent)
    }

}
