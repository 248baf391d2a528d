/*
 * Shows the ban screen. The activity binds the layout and observes the user LiveData from
 * UserBanViewModel, revealing the ban reason when one exists. The support text gets a tappable
 * email address that opens a mail chooser. The view model sets the user when it is built, so the
 * observer registered in onCreate receives it as soon as the activity is started.
 */
package com.alravan.frapp.ui.userBan

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import androidx.activity.viewModels
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import app.databinding.UserBanBinding
import com.alravan.frapp.R
import com.alravan.frapp.makeSubstringClickable
import com.alravan.frapp.models.User
import com.alravan.frapp.setUpToolbar
import com.alravan.frapp.showView

class UserBanActivity : HiltUserBanActivity() {

    private val viewModel: UserBanViewModel by viewModels()

    private lateinit var binding: UserBanBinding

    companion object {
        /**
         * Carries no extras; the screen gets everything it shows from its view model.
         */
        fun createIntent(context: Context) = Intent(context, UserBanActivity::class.java)
    }

    private fun setupSupportText() {
        binding.reasonText.text = getString(R.string.user_ban_support_text)
        // The text is assigned first, then makeSubstringClickable is given the support email
        // string, sendSupportEmail as its action, a flag and the teal light colour.
        binding.reasonText.makeSubstringClickable(
            getString(R.string.ban_support_email),
            { sendSupportEmail() },
            true,
            ContextCompat.getColor(this, R.color.colorTealLight)
        )
    }

    private fun setupContent() {
        setupSupportText()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_user_ban)
        setUpToolbar(
            this, getString(R.string.title_ban_user)
        ) {}
        binding.divider.isSelected = true
        binding.viewModel = viewModel
        binding.lifecycleOwner = this

        // Receives the value already set in the view model's init once the activity is started, so
        // no separate load call is needed.
        viewModel.userLiveData.observe(this, ::showBanReason)
        setupContent()
    }

    private fun showBanReason(user: User?) {
        // Nothing happens for a null user or a null banReason, and the container keeps whatever
        // visibility the layout gives it.
        user?.let {
            it.banReason?.let { banReason ->
                binding.container.showView()
                binding.banTitle.text = banReason
            }
        }
    }

    private fun sendSupportEmail() {
        // ACTION_VIEW with a mailto URI, wrapped in a chooser titled "E-mail" so the user picks
        // the mail app.
        val emailIntent = Intent(Intent.ACTION_VIEW)
        val data = Uri.parse(
            "mailto:" + getString(R.string.ban_support_email)
        )
        emailIntent.data = data
        startActivity(Intent.createChooser(emailIntent, "E-mail"))
    }
}
