/*
 * Shows onboarding pages, chosen by the "entry_point" string extra that newIntent stores, in a
 * vertically scrolling RecyclerView that snaps to one page at a time. loadIntros turns the entry
 * point into a list of Intro pages; onCreate hands that list and the same extra to IntroAdapter,
 * with the activity as its IntroListener. The adapter calls back into onIntroClicked or
 * onIntroBack. onIntroClicked matches on the same four keys that loadIntros uses, and each key
 * opens the screen that goes with that flow.
 */
package com.alravan.frapp.ui.intro

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.WindowManager
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.PagerSnapHelper
import com.alravan.frapp.R
import com.alravan.frapp.models.Intro
import com.alravan.frapp.ui.kyc.aadhar.AadhaarKycActivity
import com.alravan.frapp.ui.kyc.pan.PanKycActivity
import com.alravan.frapp.ui.paymentmethod.PaymentMethodActivity
import app.databinding.RecyclerViewBinding
import intro.IntroAdapter
import intro.IntroListener

class IntroActivity : AppCompatActivity() , IntroListener {

    companion object Launcher {
        /**
         * The extra key "entry_point" must stay the same as the one read in loadIntros and
         * onCreate. Otherwise the lookup returns null and the screen shows no pages.
         */
        fun newIntent(context: Context, entryPoint: String): Intent {
            return Intent(context, IntroActivity::class.java).apply {
                putExtra("entry_point", entryPoint)
            }
        }
    }

    // Builds the onboarding pages for the entry point the activity was started with
    private fun loadIntros(): List<Intro> {
        // This is null when the activity was started without newIntent. No branch below matches
        // null, so the list comes back empty.
        val it = intent.getStringExtra("entry_point")

        val intros = mutableListOf<Intro>()

        // Keys that match no branch also leave the list empty. Each branch adds its pages in
        // display order: "training" adds three, "salary_account" adds two, and the two KYC keys
        // add one each.
        when(it) {
            "training" -> {
                intros.add(Intro(R.drawable.ic_free_training, getString(R.string.free_training),
                getString(R.string.complete_training_and_become_a_certified_telecaller),
                R.color.colorTealLight))
                intros.add(Intro(R.drawable.ic_work_from_home, getString(R.string.work_from_home),
                        getString(R.string.represent_top_companies_and_make_professional_phone_calls),
                        R.color.colorParrot))
                intros.add(Intro(R.drawable.ic_earn_money, getString(R.string.earn_money),
                        getString(R.string.invest_time_and_effort_and_make_over_rs_15000_per_month),
                        R.color.colorLilac))
            }
            "pan_kyc" -> {
                intros.add(Intro(R.drawable.ic_onboarding_verification, "Complete your KYC",
                        "Upload your PAN card and get lower TDS (TAX) deduction on earnings (recommended)",
                        R.color.colorParrot))
            }
            "salary_account" -> {
                intros.add(Intro(R.drawable.ic_onboarding_salary_account, "Salary Account",
                        "Your tele-caller earnings are transferred weekly to your salary account and can be withdrawn easily",
                        R.color.colorTealLight))
                intros.add(Intro(R.drawable.ic_onboarding_payment_method, "Salary Preferences",
                        "Setup your payment method and withdraw your earnings weekly as per your convenience",
                        R.color.colorLilac))
            }
            "aadhar_kyc" -> {
                intros.add(Intro(R.drawable.ic_aadhar_verification, "Complete your Aadhaar KYC",
                    "Help us build a trusted community of tele-callers on Voxaline",
                    R.color.pinkTopColor))
            }
        }
        return intros
    }


    /**
     * Every branch except "training" calls finish() before starting the next screen, so Back from
     * there skips this intro. "training" keeps this activity on the back stack. A null or unknown
     * name does nothing.
     */
    override fun onIntroClicked(name: String?) {

        when(name) {
            "training" -> {
                startActivity(PaymentMethodActivity.createIntent(this))
            }
            "pan_kyc" -> {
                finish()
                startActivity(PanKycActivity.createIntent(this, true))
            }
            "salary_account" -> {
                finish()
                // The named extraPoint tells PaymentMethodActivity that it was reached from the
                // salary-account intro.
                startActivity(PaymentMethodActivity.createIntent(this,
                    extraPoint = "salary_account"))
            }
            "aadhar_kyc" -> {
                finish()
                startActivity(AadhaarKycActivity.newIntent(this))
            }
        }

    }

    override fun onIntroBack() {
        // The adapter's back action goes through the same path as the system Back button.
        onBackPressed()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        val binding: RecyclerViewBinding = DataBindingUtil.
                                setContentView(this, R.layout.activity_intro)
        // A translucent status bar lets the page content draw behind it.
        window.setFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS,
                WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS)

        binding.lifecycleOwner = this
        with(binding.recyclerView) {
            setHasFixedSize(true)
            // LinearLayoutManager without an orientation lays the pages out vertically.
            layoutManager = LinearLayoutManager(this@IntroActivity)
            // The entry point is passed again alongside the pages, so the adapter gets the same
            // key that onIntroClicked switches on.
            adapter = IntroAdapter(loadIntros(), intent.getStringExtra("entry_point"), this@IntroActivity)
        }
        // The snap helper stops a fling on a single page, which makes the list behave like a
        // pager.
        PagerSnapHelper().attachToRecyclerView(binding.recyclerView)
    }

}
