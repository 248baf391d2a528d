/*
 * Shows a full-screen notice that a bonus target was reached, filled in from two intent extras set
 * by createIntent. onCreate binds the layout, writes the amount, today's date and a
 * category-specific message and icon, then watches the view model's result event. When that event
 * fires, the screen closes as if back were pressed. Callers should build the intent with
 * createIntent so the extra keys match what onCreate reads.
 */
package com.alravan.frapp.ui.salaryBonusEarned

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.activity.viewModels
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import app.databinding.SalaryBonusEarnedBinding
import com.alravan.frapp.R
import com.alravan.frapp.ui.home.setImageResId
import com.alravan.frapp.utils.DateUtils2
import app.view.EventObserver

class SalaryBonusEarnedActivity : SalaryBonusEarnedActivityBase() {

    private lateinit var binding: SalaryBonusEarnedBinding

    private val viewModel: SalaryBonusEarnedViewModel by viewModels()


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The cast is needed because setContentView is called with the generic ViewDataBinding
        // type.
        binding = DataBindingUtil.setContentView<ViewDataBinding>(
            this, R.layout.activity_salary_bonus_earned
        ) as SalaryBonusEarnedBinding

        // A missing or null extra reads back as 0, so the title then shows "₹0".
        val bonusPaise = intent.getIntExtra("combined_object", 0)
        val bonusCategory = intent.getStringExtra("bonus_category")
        binding.viewModel = viewModel
        // A lifecycle owner lets LiveData used in layout binding expressions update the views.
        binding.lifecycleOwner = this


        binding.messageText.text = DateUtils2.isoToDayAndDate(DateUtils2.formatUtcIso8601(System.currentTimeMillis()))
        // The integer is shown unformatted after the rupee sign, e.g. 500 becomes "₹500".
        binding.titleText.setText("\u20b9" + "$bonusPaise")


        // Any other category, including null, leaves the message and icon as the layout defines
        // them.
        when (bonusCategory) {
            "daily" -> {
                binding.amountText.setText("Daily bonus target completed")
                binding.iconView.setImageResId(R.drawable.ic_bonus_coins_one)
            }
            "weekly" -> {
                binding.amountText.setText("Weekly bonus target completed")
                binding.iconView.setImageResId(R.drawable.ic_bonus_coins_two)
            }
            "monthly" -> {
                binding.amountText.setText("Monthly bonus target completed")
                binding.iconView.setImageResId(R.drawable.ic_bonus_coins_three)
            }
        }

        // EventObserver is given each Event, so onBackPressed runs once per trigger call.
        viewModel.result.observe(this, EventObserver {
            onBackPressed()
        })
    }

    companion object{
        fun createIntent(context: Context, combinedObjectValue: Int?, bonusCategory: String): Intent {
            val intent = Intent(context, SalaryBonusEarnedActivity::class.java)
            // The Int? goes through the Serializable overload, which getIntExtra still reads as an
            // int.
            intent.putExtra("combined_object", combinedObjectValue)
            intent.putExtra("bonus_category", bonusCategory)
            return intent
        }
    }


}
