/*
 * Binds a list of training-module rows into a RecyclerView and styles each row from two inputs:
 * the row object's runtime type and the application's status string. The adapter creates one kind
 * of view holder from an inflated row binding. Each bind first resets the subtitle, the expandable
 * area and clickability, then picks a branch by type and, inside it, by status. That branch sets
 * the icons, card background, text colors and whether the card accepts taps. Taps go through the
 * holder to the optional listener, carrying the row's object, and every row reads the same
 * application and list.
 */
package app.session

import android.graphics.PorterDuff
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.alravan.frapp.R
import com.alravan.frapp.UiUtils.hideView
import com.alravan.frapp.UiUtils.showView
import com.alravan.frapp.models.CoachCallTrainingModule
import com.alravan.frapp.models.GroupTrainingModule
import com.alravan.frapp.models.ISPracticeTrainingModule
import com.alravan.frapp.models.OutcomesTrainingModule
import com.alravan.frapp.models.ProjectTrainingModule
import com.alravan.frapp.models.ProjectTrainingModuleCells
import com.alravan.frapp.models.TeleApplication
import com.alravan.frapp.models.TelegramTrainingModule
import com.alravan.frapp.ui.home.setImageResId
import com.alravan.frapp.utils.isoToDayMonthYear
import app.databinding.ProjectTrainingModuleBinding

/**
 * The adapter keeps the list, application and listener for its whole life and nothing here
 * replaces them, so a changed status or list needs a new adapter or an outside notify call. A null
 * application makes every status null, which sends each typed row into its inner else branch. A
 * null listener makes taps do nothing.
 */
class TrainingModuleAdapter(private val modulesList: List<ProjectTrainingModuleCells>, private val application: TeleApplication?, private val listener: OnModuleClickListener?): RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Callback for a tapped row; it receives the same object that was bound to that row, typed as
     * nullable.
     */
    interface OnModuleClickListener {
        fun onItemClick(dataItem: ProjectTrainingModuleCells?)
    }

    /**
     * Row count is the list size; an empty list shows no rows and never calls bind.
     */
    override fun getItemCount(): Int {
        return modulesList.size
    }

    /**
     * The cast holds because onCreateViewHolder only ever returns a ModuleViewHolder; adding a
     * second view type would mean changing both methods together.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        (holder as ModuleViewHolder).bind(modulesList[position])
    }

    /**
     * viewType is ignored because getItemViewType is not overridden, so every row uses the same
     * layout.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // attachToParent is false because RecyclerView adds the row view itself; the parent is
        // passed only so layout params resolve against it.
        val binding = ProjectTrainingModuleBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ModuleViewHolder(binding)
    }

    /**
     * Inner so it can read the adapter's application, listener and modulesList directly. One
     * holder is reused for many positions, so bind must set every property it relies on.
     */
    inner class ModuleViewHolder(private val binding: ProjectTrainingModuleBinding): RecyclerView.ViewHolder(binding.root) {

        /**
         * Resolved once per holder from the inflated root, whose context comes from the
         * RecyclerView parent; all color lookups below use it.
         */
        private val context = binding.root.context

        /**
         * Forwards the bound row object to the listener; when no listener was given, the tap is
         * dropped.
         */
        private fun onCellClick(cells: ProjectTrainingModuleCells?, view: View) {
            if (listener != null) {
                listener.onItemClick(cells)
            }
        }

        /**
         * The argument is the row's model despite its name, and moduleTitle.moduleTitle is its
         * title text. A null argument, or a type not listed below, matches no branch of the outer
         * when. Such a row keeps only the reset state: its title, a hidden subtitle, a hidden
         * expandable area and a non-clickable card.
         */
        fun bind(moduleTitle: ProjectTrainingModuleCells?) {
            // Read fresh on every bind from the shared application, so all rows bound in one pass
            // see the same status; it is null when the application is null.
            val applicationStatus = application?.applicationStatus
            // Logs the status under tag STATUS for every bound row; a null status is printed as
            // null.
            Log.d("STATUS",applicationStatus.toString())
            // Resets the subtitle and expandable area before branching, because a recycled holder
            // may still show them from another row; branches that need them call showView again.
            hideView(binding.moduleSubtitle)
            hideView(binding.expandableLayout)
            // With a null model the title is null, and setText shows an empty label.
            binding.label3.setText(moduleTitle?.moduleTitle)
            // The lambda captures this bind's model, so a recycled holder reports the row it
            // currently shows rather than an earlier one.
            binding.card.setOnClickListener {
                onCellClick(moduleTitle, it)
            }
            // Set after setOnClickListener, which on Android marks the view clickable. Setting it
            // back to false makes the card ignore taps unless a branch below turns clickability on
            // again.
            binding.card.isClickable = (false)

            // Dispatch is by runtime class with smart casts; the order of the is-branches only
            // matters if one model type extends another.
            when(moduleTitle) {
                is ProjectTrainingModule -> {
                    // Project module: active statuses show the expandable area with colored label
                    // and image pairs. Closed or rejected statuses show a grey, checked,
                    // non-clickable card, and any unlisted or null status falls to a white
                    // clickable card.
                    when(applicationStatus) {
                        "applied" -> {
                            // Go by the resources, not the variable names: colorOrange holds
                            // primary_green here, so in the applied state image3 and label4 are
                            // green and image1 and label1 are dark grey.
                            val colorBlack = ContextCompat.getColor(context, R.color.dark_grey)
                            val colorOrange = ContextCompat.getColor(context, R.color.primary_green)
                            // SRC_IN keeps the drawable's shape and replaces its pixels with the
                            // tint color.
                            binding.image3.setColorFilter(colorOrange, PorterDuff.Mode.SRC_IN)
                            binding.label4.setTextColor(colorOrange)
                            binding.image1.setColorFilter(colorBlack, PorterDuff.Mode.SRC_IN)
                            binding.label1.setTextColor(colorBlack)
                            showView(binding.expandableLayout)
                            binding.moduleIcon.setImageResId(R.drawable.ic_ellipse)
                            binding.endIcon.setImageResId(R.drawable.ic_arrow_forward)
                            binding.card.setCardBackgroundColor(ContextCompat.getColor(context, R.color.pure_white))
                            binding.card.isClickable = (true)
                        }
                        "reapply" -> {
                            // In reapply the pair swaps: image3 and label4 get primary_green, and
                            // image1 and label1 get primary_orange.
                            val colorBlack = ContextCompat.getColor(context, R.color.primary_green)
                            val colorOrange = ContextCompat.getColor(context, R.color.primary_orange)
                            binding.image3.setColorFilter(colorBlack, PorterDuff.Mode.SRC_IN)
                            binding.label4.setTextColor(colorBlack)
                            binding.image1.setColorFilter(colorOrange, PorterDuff.Mode.SRC_IN)
                            binding.label1.setTextColor(colorOrange)
                            showView(binding.expandableLayout)
                            binding.moduleIcon.setImageResId(R.drawable.ic_ellipse)
                            binding.endIcon.setImageResId(R.drawable.ic_arrow_forward)
                            binding.card.setCardBackgroundColor(ContextCompat.getColor(context, R.color.pure_white))
                            binding.card.isClickable = (true)
                        }
                        "rejectedMockFail","rejected" -> {
                            // Same look as the completed branch below. The hideView call repeats
                            // what the reset at the top of bind already did.
                            binding.moduleIcon.setImageResId(R.drawable.ic_check)
                            binding.endIcon.setImageResId(0)
                            binding.card.setCardBackgroundColor(ContextCompat.getColor(context, R.color.background_grey))
                            hideView(binding.expandableLayout)
                            binding.card.isClickable = (false)
                        }
                        "completed","ban","quit" -> {
                            binding.moduleIcon.setImageResId(R.drawable.ic_check)
                            binding.endIcon.setImageResId(0)
                            binding.card.setCardBackgroundColor(ContextCompat.getColor(context, R.color.background_grey))
                            binding.card.isClickable = (false)
                        }
                        "registered" -> {
                            // Registered gives image1 and label1 dark grey and image3 and label4
                            // orange, the same pairing as applied but with orange instead of
                            // green.
                            val colorBlack = ContextCompat.getColor(context, R.color.dark_grey)
                            val colorOrange = ContextCompat.getColor(context, R.color.primary_orange)
                            binding.image3.setColorFilter(colorOrange, PorterDuff.Mode.SRC_IN)
                            binding.label4.setTextColor(colorOrange)
                            binding.image1.setColorFilter(colorBlack, PorterDuff.Mode.SRC_IN)
                            binding.label1.setTextColor(colorBlack)
                            showView(binding.expandableLayout)
                            binding.moduleIcon.setImageResId(R.drawable.ic_ellipse)
                            binding.endIcon.setImageResId(R.drawable.ic_arrow_forward)
                            binding.card.setCardBackgroundColor(ContextCompat.getColor(context, R.color.pure_white))
                            binding.card.isClickable = (true)
                        }
                        "matched" -> {
                            // Matched paints both pairs dark grey, so neither label stands out,
                            // while the card stays white and clickable.
                            val colorBlack = ContextCompat.getColor(context, R.color.dark_grey)
                            binding.image3.setColorFilter(colorBlack, PorterDuff.Mode.SRC_IN)
                            binding.label4.setTextColor(colorBlack)
                            binding.image1.setColorFilter(colorBlack, PorterDuff.Mode.SRC_IN)
                            binding.label1.setTextColor(colorBlack)
                            showView(binding.expandableLayout)
                            binding.moduleIcon.setImageResId(R.drawable.ic_ellipse)
                            binding.endIcon.setImageResId(R.drawable.ic_arrow_forward)
                            binding.card.setCardBackgroundColor(ContextCompat.getColor(context, R.color.pure_white))
                            binding.card.isClickable = (true)
                        }
                        "rejectedQuizFail" -> {
                            // Quiz failure still shows the expandable area, with image3 and label4
                            // in red, but the card is grey, has no arrow end icon and cannot be
                            // tapped.
                            val colorBlack = ContextCompat.getColor(context, R.color.dark_grey)
                            val colorRed = ContextCompat.getColor(context, R.color.primary_red)
                            binding.image3.setColorFilter(colorRed, PorterDuff.Mode.SRC_IN)
                            binding.label4.setTextColor(colorRed)
                            binding.image1.setColorFilter(colorBlack, PorterDuff.Mode.SRC_IN)
                            binding.label1.setTextColor(colorBlack)
                            showView(binding.expandableLayout)
                            binding.moduleIcon.setImageResId(R.drawable.ic_ellipse)
                            binding.endIcon.setImageResId(0)
                            binding.card.setCardBackgroundColor(ContextCompat.getColor(context, R.color.background_grey))
                            binding.card.isClickable = (false)
                        }
                        else -> {
                            // Any other status, including null, shows a check and a forward arrow
                            // and leaves the card tappable.
                            binding.moduleIcon.setImageResId(R.drawable.ic_check)
                            binding.endIcon.setImageResId(R.drawable.ic_arrow_forward)
                            binding.card.setCardBackgroundColor(ContextCompat.getColor(context, R.color.pure_white))
                            hideView(binding.expandableLayout)
                            binding.card.isClickable = (true)
                        }
                    }
                }
                is ISPracticeTrainingModule -> {
                    // Practice module: closed statuses give a checked grey card, and the listed
                    // earlier statuses give a locked grey card. Anything else, such as
                    // shortlisted, training or a null status, gives a white tappable card.
                    when(applicationStatus) {
                        "quit","ban","completed","rejectedMockFail" -> {
                            binding.moduleIcon.setImageResId(R.drawable.ic_check)
                            binding.endIcon.setImageResId(0)
                            binding.card.setCardBackgroundColor(ContextCompat.getColor(context, R.color.background_grey))
                            hideView(binding.expandableLayout)
                            binding.card.isClickable = (false)
                        }
                        "pending","rejected","registered","applied","matched","reapply","rejectedQuizFail" -> {
                            binding.moduleIcon.setImageResId(R.drawable.ic_ellipse)
                            binding.endIcon.setImageResId(R.drawable.ic_lock)
                            binding.card.setCardBackgroundColor(ContextCompat.getColor(context, R.color.background_grey))
                            hideView(binding.expandableLayout)
                            binding.card.isClickable = (false)
                        }
                        else -> {
                            binding.moduleIcon.setImageResId(R.drawable.ic_check)
                            binding.endIcon.setImageResId(R.drawable.ic_arrow_forward)
                            binding.card.setCardBackgroundColor(ContextCompat.getColor(context, R.color.pure_white))
                            hideView(binding.expandableLayout)
                            binding.card.isClickable = (true)
                        }
                    }
                }
                is OutcomesTrainingModule -> {
                    // Outcomes module: rejectedMockFail and the closed statuses look identical,
                    // and rejection and pre-training statuses are locked. Any other status opens
                    // the card. The branches that skip hideView rely on the reset at the top of
                    // bind to keep the expandable area hidden.
                    when(applicationStatus) {
                        "rejectedMockFail" -> {
                            binding.moduleIcon.setImageResId(R.drawable.ic_check)
                            binding.endIcon.setImageResId(0)
                            binding.card.setCardBackgroundColor(ContextCompat.getColor(context, R.color.background_grey))
                            binding.card.isClickable = (false)
                        }
                        "completed","ban","quit" -> {
                            binding.moduleIcon.setImageResId(R.drawable.ic_check)
                            binding.endIcon.setImageResId(0)
                            binding.card.setCardBackgroundColor(ContextCompat.getColor(context, R.color.background_grey))
                            binding.card.isClickable = (false)
                        }
                        "rejected","rejectedQuizFail" -> {
                            binding.moduleIcon.setImageResId(R.drawable.ic_ellipse)
                            binding.endIcon.setImageResId(R.drawable.ic_lock)
                            binding.card.setCardBackgroundColor(ContextCompat.getColor(context, R.color.background_grey))
                            binding.card.isClickable = (false)
                        }
                        "matched","registered","applied","pending","reapply" -> {
                            binding.moduleIcon.setImageResId(R.drawable.ic_ellipse)
                            binding.endIcon.setImageResId(R.drawable.ic_lock)
                            binding.card.setCardBackgroundColor(ContextCompat.getColor(context, R.color.background_grey))
                            hideView(binding.expandableLayout)
                            binding.card.isClickable = (false)
                        }
                        else -> {
                            binding.moduleIcon.setImageResId(R.drawable.ic_check)
                            binding.endIcon.setImageResId(R.drawable.ic_arrow_forward)
                            binding.card.setCardBackgroundColor(ContextCompat.getColor(context, R.color.pure_white))
                            hideView(binding.expandableLayout)
                            binding.card.isClickable = (true)
                        }
                    }
                }
                is GroupTrainingModule -> {
                    // Group module: in shortlisted, remock, mockCall or training, the card depends
                    // on trainingMock.preparedForMockCall. Only an explicit true marks the module
                    // done; false, null or a missing trainingMock leaves it open and tappable.
                    when(applicationStatus) {
                        "shortlisted", "remock","mockCall","training" -> {
                            if(application?.trainingMock?.preparedForMockCall == true){
                                binding.moduleIcon.setImageResId(R.drawable.ic_check)
                                binding.endIcon.setImageResId(0)
                                binding.card.setCardBackgroundColor(ContextCompat.getColor(context, R.color.background_grey))
                                hideView(binding.expandableLayout)
                                binding.card.isClickable = (false)
                            }else{
                                binding.moduleIcon.setImageResId(R.drawable.ic_ellipse)
                                binding.endIcon.setImageResId(R.drawable.ic_arrow_forward)
                                binding.card.setCardBackgroundColor(ContextCompat.getColor(context, R.color.pure_white))
                                hideView(binding.expandableLayout)
                                binding.card.isClickable = (true)
                            }
                        }
                        "completed","ban","quit" ->{
                            binding.moduleIcon.setImageResId(R.drawable.ic_check)
                            binding.endIcon.setImageResId(0)
                            binding.card.setCardBackgroundColor(ContextCompat.getColor(context, R.color.background_grey))
                            hideView(binding.expandableLayout)
                            binding.card.isClickable = (false)
                        }
                        "iqcInitial","iqcFailed","iqcPassed","iqchold","iqcInProgress","inprogress" ->{
                            // The IQC statuses and inprogress are handled exactly like completed:
                            // checked, grey and not tappable.
                            binding.moduleIcon.setImageResId(R.drawable.ic_check)
                            binding.endIcon.setImageResId(0)
                            binding.card.setCardBackgroundColor(ContextCompat.getColor(context, R.color.background_grey))
                            hideView(binding.expandableLayout)
                            binding.card.isClickable = (false)
                        }
                        "rejectedMockFail" -> {
                            binding.moduleIcon.setImageResId(R.drawable.ic_check)
                            binding.endIcon.setImageResId(0)
                            binding.card.setCardBackgroundColor(ContextCompat.getColor(context, R.color.background_grey))
                            hideView(binding.expandableLayout)
                            binding.card.isClickable = (false)
                        }
                        "rejected","rejectedQuizFail" -> {
                            binding.moduleIcon.setImageResId(R.drawable.ic_ellipse)
                            binding.endIcon.setImageResId(R.drawable.ic_lock)
                            binding.card.setCardBackgroundColor(ContextCompat.getColor(context, R.color.background_grey))
                            hideView(binding.expandableLayout)
                            binding.card.isClickable = (false)
                        }
                        else -> {
                            // Unlisted statuses, including null, lock the module, with the same
                            // look as the rejected branch.
                            binding.moduleIcon.setImageResId(R.drawable.ic_ellipse)
                            binding.endIcon.setImageResId(R.drawable.ic_lock)
                            binding.card.setCardBackgroundColor(ContextCompat.getColor(context, R.color.background_grey))
                            hideView(binding.expandableLayout)
                            binding.card.isClickable = (false)
                        }
                    }
                }
                is CoachCallTrainingModule -> {
                    // true when the list also holds a group training module
                    val isRemockDone = modulesList.filterIsInstance<GroupTrainingModule>().isNotEmpty()
                    // Local helper for the state where the call can be scheduled: a white,
                    // tappable card with a forward arrow. When slotStart and slotDetails are both
                    // non-empty, it switches the icon to a check and shows a green subtitle built
                    // from the formatted date and the slot details. If either is null or empty,
                    // the subtitle stays hidden, and the card is clickable in both cases.
                    fun bindScheduledCall() {
                        binding.moduleIcon.setImageResId(R.drawable.ic_ellipse)
                        binding.endIcon.setImageResId(R.drawable.ic_arrow_forward)
                        binding.card.setCardBackgroundColor(ContextCompat.getColor(context, R.color.pure_white))
                        hideView(binding.expandableLayout)
                        // isNullOrEmpty treats a missing application, trainingMock or preference
                        // the same as an empty string, so any gap in the chain skips the subtitle.
                        if (!application?.trainingMock?.preference?.slotStart.isNullOrEmpty()
                                && !application?.trainingMock?.preference?.slotDetails.isNullOrEmpty()) {
                            // The date text is whatever isoToDayMonthYear returns for slotStart;
                            // both values were checked non-empty just above.
                            val date = application?.trainingMock?.preference?.slotStart?.isoToDayMonthYear()
                            val time = application?.trainingMock?.preference?.slotDetails
                            val subtext = "Your call is schedule for ${date} between ${time}"
                            binding.moduleIcon.setImageResId(R.drawable.ic_check)
                            binding.moduleSubtitle.text = subtext
                            binding.moduleSubtitle.setTextColor(ContextCompat.getColor(context, R.color.primary_green))
                            showView(binding.moduleSubtitle)
                            binding.card.isClickable = (true)
                        } else {
                            hideView(binding.moduleSubtitle)
                            binding.card.isClickable = (true)
                        }
                    }

                    // Worked case: status training with a GroupTrainingModule in the list and
                    // preparedForMockCall null gives a locked grey card. The same status with
                    // preparedForMockCall false or true, or with no group module in the list at
                    // all, goes to bindScheduledCall.
                    when(applicationStatus) {
                        "training", "shortlisted", "mockCall" -> {
                            if (isRemockDone) {
                                // Only null counts as not ready here, unlike the group module,
                                // which checks for true; false still lets the call be scheduled.
                                if (application?.trainingMock?.preparedForMockCall == null) {
                                    binding.moduleIcon.setImageResId(R.drawable.ic_ellipse)
                                    binding.endIcon.setImageResId(R.drawable.ic_lock)
                                    binding.card.setCardBackgroundColor(ContextCompat.getColor(context, R.color.background_grey))
                                    hideView(binding.expandableLayout)
                                    binding.card.isClickable = (false)
                                } else {
                                    bindScheduledCall()
                                }
                            } else {
                                bindScheduledCall()
                            }
                        }
                        "completed","iqcPassed","iqcFailed","iqcInitial","iqchold","ban","quit","iqcInProgress","inprogress" -> {
                            // Statuses past the call are checked, grey and not tappable; the
                            // subtitle was already hidden by the reset.
                            binding.moduleIcon.setImageResId(R.drawable.ic_check)
                            binding.endIcon.setImageResId(0)
                            binding.card.setCardBackgroundColor(ContextCompat.getColor(context, R.color.background_grey))
                            hideView(binding.expandableLayout)
                            binding.card.isClickable = (false)
                        }
                        "rejectedQuizFail","rejected" -> {
                            binding.moduleIcon.setImageResId(R.drawable.ic_ellipse)
                            binding.endIcon.setImageResId(R.drawable.ic_lock)
                            binding.card.setCardBackgroundColor(ContextCompat.getColor(context, R.color.background_grey))
                            hideView(binding.expandableLayout)
                            // Hides the subtitle again; the reset at the top of bind has already
                            // done so for this bind.
                            hideView(binding.moduleSubtitle)
                            binding.card.isClickable = (false)
                        }
                        "rejectedMockFail" -> {
                            binding.moduleIcon.setImageResId(R.drawable.ic_check)
                            binding.endIcon.setImageResId(0)
                            binding.card.setCardBackgroundColor(ContextCompat.getColor(context, R.color.background_grey))
                            hideView(binding.expandableLayout)
                            // A red explanatory subtitle is shown on a grey, non-tappable card, so
                            // the message is visible but the row cannot be opened.
                            binding.moduleSubtitle.text = "You are not selected because you didn't give the test correctly"
                            binding.moduleSubtitle.setTextColor(ContextCompat.getColor(context, R.color.primary_red))
                            showView(binding.moduleSubtitle)
                            binding.card.isClickable = (false)
                        }
                        "remock","iqcTraining" -> {
                            // remock and iqcTraining reopen scheduling with a white tappable card
                            // and an orange subtitle asking for a new call, without reading the
                            // stored slot.
                            binding.moduleIcon.setImageResId(R.drawable.ic_ellipse)
                            binding.endIcon.setImageResId(R.drawable.ic_arrow_forward)
                            binding.card.setCardBackgroundColor(ContextCompat.getColor(context, R.color.pure_white))
                            hideView(binding.expandableLayout)
                            binding.moduleSubtitle.text = "You've been given remock. Please schedule your call again"
                            binding.moduleSubtitle.setTextColor(ContextCompat.getColor(context, R.color.primary_orange))
                            showView(binding.moduleSubtitle)
                            binding.card.isClickable = (true)
                        }
                        else -> {
                            // Null or unlisted statuses, such as pending or applied, lock the
                            // coach call.
                            binding.moduleIcon.setImageResId(R.drawable.ic_ellipse)
                            binding.endIcon.setImageResId(R.drawable.ic_lock)
                            binding.card.setCardBackgroundColor(ContextCompat.getColor(context, R.color.background_grey))
                            hideView(binding.expandableLayout)
                            binding.card.isClickable = (false)
                        }
                    }
                }
                is TelegramTrainingModule -> {
                    // The Telegram module is open only during the listed IQC-stage statuses, where
                    // it uses the colored icon. Every other status, including null, shows the grey
                    // icon with a lock.
                    when(applicationStatus) {
                        "iqcInitial","iqcInProgress","iqcTraining","iqcPassed","inprogress","iqcAdditional","qcRetraining","iqchold" -> {
                            binding.moduleIcon.setImageResId(R.drawable.ic_telegram)
                            binding.endIcon.setImageResId(R.drawable.ic_arrow_forward)
                            binding.card.setCardBackgroundColor(ContextCompat.getColor(context, R.color.pure_white))
                            hideView(binding.expandableLayout)
                            binding.card.isClickable = (true)
                        }
                        else -> {
                            binding.moduleIcon.setImageResId(R.drawable.ic_telegram_grey)
                            binding.endIcon.setImageResId(R.drawable.ic_lock)
                            binding.card.setCardBackgroundColor(ContextCompat.getColor(context, R.color.background_grey))
                            hideView(binding.expandableLayout)
                            binding.card.isClickable = (false)
                        }
                    }
                }
            }
            // Flushes pending data-binding work now, so the row is drawn with the values set above
            // rather than on the next frame; this matters when holders are rebound during
            // scrolling.
            binding.executePendingBindings()
        }
    }
}
