/*
 * Shows the FAQ screen for a TeleProject passed in the launching Intent, with a search box that
 * filters the list. createIntent packs the project and a tour flag. onCreate unpacks the project
 * into the view model, builds a FaqAdapter from its faqs and passes each change of the search text
 * to the adapter's filter. When the flag is set, a tap-target prompt appears around the search
 * card shortly after start. Both the prompt and the search field can end the screen through
 * finishWithResult.
 */
package com.alravan.frapp.ui.interactiveScript.faq

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.os.Parcelable
import android.widget.ImageView
import android.widget.TextView
import androidx.activity.viewModels
import androidx.appcompat.widget.SearchView
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import androidx.core.widget.TextViewCompat
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import app.databinding.InteractiveScriptFaqBinding
import com.alravan.frapp.R
import com.alravan.frapp.dpToPx
import com.alravan.frapp.spToPx
import com.alravan.frapp.models.TeleProject

class InteractiveScriptFaqActivity : BaseInteractiveScriptFaqActivity() {

    companion object {
        const val KEY_TELE_PROJECT = "teleProject"
        const val KEY_SHOW_TOUR = "showTour"
        fun createIntent(context: Context?, teleProject: TeleProject, showTour: Boolean = false) =
            Intent(context, InteractiveScriptFaqActivity::class.java).apply {
                // The project is wrapped by org.parceler.Parcels.c before being stored, and onCreate unwraps it
                // with org.parceler.Parcels.a, so both sides must use the same pair.
                putExtra(KEY_TELE_PROJECT, org.parceler.Parcels.wrap(teleProject))
                // onCreate reads this flag with the same false default, so a missing extra shows
                // no tour.
                putExtra(KEY_SHOW_TOUR, showTour)
            }
    }

    private lateinit var binding: InteractiveScriptFaqBinding

    private val viewModel: InteractiveScriptFaqViewModel by viewModels()

    private var adapter: FaqAdapter? = null

    /**
     * callingActivity is null unless the screen was started with startActivityForResult, and in
     * that case this does nothing and the screen stays open.
     */
    private fun finishWithResult() {
        callingActivity?.let {
            setResult(Activity.RESULT_OK)
            finish()
        }
    }

    override fun onSupportNavigateUp(): Boolean {
        // The toolbar's up arrow acts like the back button.
        onBackPressed()
        return true
    }

    private fun showTour() {
        val coachMarkBuilder = uk.co.samuelwall.materialtaptargetprompt.MaterialTapTargetPrompt.Builder(this)

        //fonts
        val boldFont = ResourcesCompat.getFont(this, R.font.nunito_sans_bold)
        val regularFont = ResourcesCompat.getFont(this, R.font.nunito_sans_regular)
        val white = ContextCompat.getColor(this, R.color.whiteColor)

        //colors
        val colorPrimary = ContextCompat.getColor(this, R.color.colorPrimary)
        val fontTitleColor = ContextCompat.getColor(this, R.color.fontTitleColor)
        val fontSubTitleColor = ContextCompat.getColor(this, R.color.fontSubtitleColor)

        // The prompt draws a white background with a rounded rectangle focus of 12 dp corners, and
        // with auto dismiss off it stays up until the state listener acts.
        coachMarkBuilder
            .setTarget(R.id.search_card)
            .setPrimaryText(getString(R.string.search_the_knowledge_base))
            .setSecondaryText(getString(R.string.search_the_knowledge_base_subtitle))
            .setPrimaryTextColour(fontTitleColor)
            .setPrimaryTextTypeface(boldFont)
            .setPrimaryTextSize(spToPx(20f))
            .setSecondaryTextSize(spToPx(16f))
            .setSecondaryTextTypeface(regularFont)
            .setSecondaryTextColour(fontSubTitleColor)
            .setBackgroundColour(white)
            .setFocalColour(colorPrimary)
            .setAutoDismiss(false)
            .setPromptFocal(
                uk.co.samuelwall.materialtaptargetprompt.extras.focals.RectanglePromptFocal()
                    .setCornerRadius(dpToPx(12f), dpToPx(12f))
            )
            .setPromptStateChangeListener { _, i ->
                when (i) {
                    // Only state value 3 is handled; every other state change is ignored.
                    3 -> finishWithResult()
                }
            }
            .show()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_interactive_script_faq)
        window.statusBarColor = ContextCompat.getColor(this, R.color.colorPrimaryExtraDark)
        viewModel.teleProject.value = org.parceler.Parcels.unwrap(intent.getParcelableExtra<Parcelable>(KEY_TELE_PROJECT))
        val showTour = intent.getBooleanExtra(KEY_SHOW_TOUR, false)
        if (showTour) {
            // Posting the prompt 300 ms later on the main thread lets onCreate finish building the
            // layout first, because the prompt looks up R.id.search_card.
            Handler(Looper.getMainLooper()).postDelayed(
                { showTour() },
                300
            )
        }
        // If the project or its faqs are null, the adapter gets an empty list and shows nothing.
        val faqList = viewModel.teleProject.value?.faqs.orEmpty()
        adapter = FaqAdapter(faqList)
        setSupportActionBar(binding.toolbar)
        supportActionBar?.let {
            it.setDisplayShowTitleEnabled(false)
            it.setDisplayHomeAsUpEnabled(true)
            it.setHomeAsUpIndicator(R.drawable.ic_white_back)
        }
        binding.titleText.text = "FAQ's"
        binding.appBar.isSelected = true
        binding.setViewModel(viewModel)
        // Lets layout expressions observe the view model's LiveData while this activity is active.
        binding.lifecycleOwner = this
        with(binding.recyclerView) {
            // Filtering changes the item count, not the size of the RecyclerView.
            setHasFixedSize(true)
            layoutManager = LinearLayoutManager(this@InteractiveScriptFaqActivity)
            adapter = this@InteractiveScriptFaqActivity.adapter
        }
        val searchViewTextView =
            binding.searchView.findViewById<TextView>(R.id.search_src_text)!!
        TextViewCompat.setTextAppearance(
            searchViewTextView,
            R.style.NunitoSansBold
        )
        searchViewTextView.setTextColor(ContextCompat.getColor(this, R.color.whiteColor))
        // Gaining focus in the search text finishes the screen with RESULT_OK when it was started
        // for a result.
        searchViewTextView.setOnFocusChangeListener { _, hasFocus ->
            if (hasFocus) {
                finishWithResult()
            }
        }
        searchViewTextView.setHintTextColor(
            ContextCompat.getColor(
                this,
                R.color.colorWhiteOpaque
            )
        )
        searchViewTextView.textSize = 16f
        binding.searchView.setOnQueryTextListener(object : SearchView.OnQueryTextListener {
            override fun onQueryTextChange(queryString: String?): Boolean {
                // Runs on every text change, including clearing, so an empty query brings back the
                // full list.
                adapter?.filter?.filter(queryString)
                return false
            }

            override fun onQueryTextSubmit(queryString: String?): Boolean {
                // Returning false leaves submit to the SearchView's default handling.
                return false
            }
        })
        binding.searchView.findViewById<ImageView>(R.id.search_mag_icon)!!
            .setColorFilter(ContextCompat.getColor(this, R.color.whiteColor))
        binding.searchView.findViewById<ImageView>(R.id.search_close_btn)!!
            .setColorFilter(ContextCompat.getColor(this, R.color.whiteColor))

    }
}
