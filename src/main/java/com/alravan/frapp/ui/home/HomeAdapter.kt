/*
 * Turns a mixed list into typed rows in three steps that must agree. getItemViewType maps each
 * item's class to a type number, and onCreateViewHolder inflates the matching binding, or a plain
 * view for loading, divider and unknown rows. onBindViewHolder then picks the fill code by the
 * binding's class and casts the item to the class that type came from, so a new row kind needs all
 * three. Positions are shifted by headerCount, which is one only when a view model is given.
 */
package com.alravan.frapp.ui.home

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ProgressBar
import android.widget.TextView
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.databinding.CellHomeFooterBinding
import app.databinding.CellQueueBinding
import app.databinding.CellTrainingTestBinding
import app.databinding.CellTringHomeBonusBinding
import app.databinding.CellTringHomeSalaryAccountBinding
import app.databinding.CellTringHomeTrainingBinding
import app.databinding.CellTringHomeUserBinding
import app.databinding.ContactSupportCellBinding
import app.databinding.HomeScriptPracticeCellBinding
import app.databinding.IdleCallerCellBinding
import app.databinding.NoJobsSendEmailCellBinding
import app.databinding.TeleApplicationCellBinding
import app.databinding.TrainingHeaderCellBinding
import app.databinding.TrainingModuleCellBinding
import app.databinding.TringHomeSectionBinding
import app.databinding.TringHomeWildCardsBinding
import app.view.EmptyView
import app.view.ListFooterItem
import app.view.LoadingView
import app.view.QueueStatusView
import app.view.ScriptPracticeView
import app.view.TrainingProgressView
import app.view.TringBonusView
import app.view.TringSalaryAccountView
import app.view.TringTrainingModuleView
import app.view.TringTrainingTestView
import com.alravan.frapp.R
import com.alravan.frapp.models.CombinedHome
import com.alravan.frapp.models.SystemBonus
import com.alravan.frapp.models.TeleApplication
import com.alravan.frapp.models.Training
import com.alravan.frapp.ui.salaryAccount.BonusProgress
import com.alravan.frapp.utils.DateUtils2
import com.google.android.material.slider.Slider
import jobs.JobsListItem
import listitems.ItemModel
import listitems.NotLookingToWorkItem
import listitems.QueueHint
import listitems.SalaryDivider
import listitems.WildcardsItem
import java.math.BigDecimal
import kotlin.math.ceil

/**
 * The rows of the home feed, the jobs history and the session list. On the home feed (a view model
 * is given) the first row is the user card; every other row is one JobsListItem. Row taps go to
 * the host through NewHomeListener, or to the home view model.
 */
class HomeAdapter(
    private val items: List<JobsListItem?>,
    private val viewModel: HomeViewModel? = null,
    private val listener: NewHomeListener? = null,
    private val isSession: Boolean = false
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    companion object {
        private const val TYPE_USER = 0
        private const val TYPE_APPLICATION = 1
        private const val TYPE_SECTION = 2
        private const val TYPE_TRAINING_MODULE = 3
        private const val TYPE_TRAINING_TEST = 4
        private const val TYPE_TRAINING_PROGRESS = 5
        private const val TYPE_TRAINING = 6
        private const val TYPE_SCRIPT_PRACTICE = 7
        private const val TYPE_BONUS = 8
        private const val TYPE_SALARY_ACCOUNT = 9
        private const val TYPE_WILDCARDS = 10
        private const val TYPE_QUEUE = 11
        private const val TYPE_QUEUE_HINT = 12
        private const val TYPE_NOT_LOOKING = 13
        private const val TYPE_NO_QUEUE = 14
        private const val TYPE_FOOTER = 15
        private const val TYPE_LOADING = 16
        private const val TYPE_DIVIDER = 17
        private const val TYPE_OTHER = 18

        /**
         * The goals of a project, one bulleted line each; empty when there are none.
         */
        fun formatMainGoal(goals: List<String>?): String =
            goals?.joinToString("\n") { "\u2022 $it" } ?: ""
    }

    // The user card sits above the items on the home feed only.
    private val headerCount: Int
        get() = if (viewModel != null) 1 else 0

    /**
     * With a view model and four items there are five rows: position 0 is the user card and
     * position 3 shows items[2].
     */
    override fun getItemCount(): Int = items.size + headerCount

    override fun getItemViewType(position: Int): Int {
        if (position < headerCount) return TYPE_USER
        // A null entry matches no class and becomes TYPE_OTHER, an empty row.
        return when (items[position - headerCount]) {
            is TeleApplication -> TYPE_APPLICATION
            is ItemModel -> TYPE_SECTION
            is TringTrainingModuleView -> TYPE_TRAINING_MODULE
            is TringTrainingTestView -> TYPE_TRAINING_TEST
            is TrainingProgressView -> TYPE_TRAINING_PROGRESS
            is Training -> TYPE_TRAINING
            is ScriptPracticeView -> TYPE_SCRIPT_PRACTICE
            is TringBonusView -> TYPE_BONUS
            is TringSalaryAccountView -> TYPE_SALARY_ACCOUNT
            is WildcardsItem -> TYPE_WILDCARDS
            is QueueStatusView -> TYPE_QUEUE
            is QueueHint -> TYPE_QUEUE_HINT
            is NotLookingToWorkItem -> TYPE_NOT_LOOKING
            is EmptyView -> TYPE_NO_QUEUE
            is ListFooterItem -> TYPE_FOOTER
            is LoadingView -> TYPE_LOADING
            is SalaryDivider -> TYPE_DIVIDER
            else -> TYPE_OTHER
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        // Types without a binding here fall through to null and are built as plain views below.
        val binding: ViewDataBinding? = when (viewType) {
            TYPE_USER -> CellTringHomeUserBinding.inflate(inflater, parent, false)
            TYPE_APPLICATION -> TeleApplicationCellBinding.inflate(inflater, parent, false)
            TYPE_SECTION -> TringHomeSectionBinding.inflate(inflater, parent, false)
            TYPE_TRAINING_MODULE -> TrainingModuleCellBinding.inflate(inflater, parent, false)
            TYPE_TRAINING_TEST -> CellTrainingTestBinding.inflate(inflater, parent, false)
            TYPE_TRAINING_PROGRESS -> TrainingHeaderCellBinding.inflate(inflater, parent, false)
            TYPE_TRAINING -> CellTringHomeTrainingBinding.inflate(inflater, parent, false)
            TYPE_SCRIPT_PRACTICE -> HomeScriptPracticeCellBinding.inflate(inflater, parent, false)
            TYPE_BONUS -> CellTringHomeBonusBinding.inflate(inflater, parent, false)
            TYPE_SALARY_ACCOUNT -> CellTringHomeSalaryAccountBinding.inflate(inflater, parent, false)
            TYPE_WILDCARDS -> TringHomeWildCardsBinding.inflate(inflater, parent, false)
            TYPE_QUEUE -> CellQueueBinding.inflate(inflater, parent, false)
            TYPE_QUEUE_HINT -> NoJobsSendEmailCellBinding.inflate(inflater, parent, false)
            TYPE_NOT_LOOKING -> IdleCallerCellBinding.inflate(inflater, parent, false)
            TYPE_NO_QUEUE -> ContactSupportCellBinding.inflate(inflater, parent, false)
            TYPE_FOOTER -> CellHomeFooterBinding.inflate(inflater, parent, false)
            else -> null
        }
        if (binding != null) return BindingHolder(binding)
        // Loading, divider and unknown rows are plain views with no data.
        val view = when (viewType) {
            TYPE_LOADING -> ProgressBar(parent.context)
            else -> View(parent.context).apply { minimumHeight = if (viewType == TYPE_DIVIDER) 1 else 0 }
        }
        // Views made in code have no layout params, so each row gets full width and its own
        // height. The divider's one-pixel minimum keeps it visible, while the other plain rows
        // collapse to nothing.
        view.layoutParams = RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        return PlainHolder(view)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // Plain rows have nothing to fill, so they return here.
        val binding = (holder as? BindingHolder)?.binding ?: return
        // Position 0 on the home feed is filled by bindUser, which runs its own
        // executePendingBindings and returns before the item switch.
        if (position < headerCount) {
            bindUser(binding as CellTringHomeUserBinding)
            return
        }
        val item = items[position - headerCount]
        // Each cast holds because getItemViewType chose this binding from the same item's class.
        when (binding) {
            is TeleApplicationCellBinding -> bindApplication(binding, item as TeleApplication)
            is TringHomeSectionBinding -> binding.setSection(item as ItemModel)
            is TrainingModuleCellBinding -> {
                val row = item as TringTrainingModuleView
                binding.title.text = row.trainingModule.title
                binding.subtitle.text = row.trainingModule.subtitle
                binding.card.setOnClickListener { listener?.openTrainingModule(row.trainingModule, row.trainingApplication) }
            }
            is CellTrainingTestBinding -> {
                val row = item as TringTrainingTestView
                binding.setTrainingTest(row.trainingTest)
                binding.startCard.setOnClickListener { listener?.openTrainingTest(row.trainingTest, row.trainingApplication) }
                // A test is reset from its result card, shown only once its cooldown has ended.
                val cooldownEnd = row.trainingApplication.cooldownEndsAt?.let { DateUtils2.parseIsoMillis(it) } ?: Long.MAX_VALUE
                binding.resultCard.visibility = if (cooldownEnd < System.currentTimeMillis()) View.VISIBLE else View.GONE
                binding.resultCard.setOnClickListener { listener?.onReset() }
            }
            is TrainingHeaderCellBinding -> {
                val progress = item as TrainingProgressView
                binding.titleText.text = "${progress.progress} of ${progress.maxProgress} modules approved"
                // Slider needs valueTo above its start of 0 and a value inside the range. With 3
                // of 0 modules, valueTo becomes 1 and the value is clamped to 1, while the title
                // still reads 3 of 0.
                binding.slider.valueTo = progress.maxProgress.coerceAtLeast(1).toFloat()
                binding.slider.value = progress.progress.coerceIn(0, progress.maxProgress.coerceAtLeast(1)).toFloat()
                // Disabled, so the slider only displays progress.
                binding.slider.isEnabled = false
            }
            is CellTringHomeTrainingBinding -> {
                val training = item as Training
                binding.setTraining(training)
                binding.actionButton.setOnClickListener { listener?.startTraining(training) }
            }
            is HomeScriptPracticeCellBinding -> {
                val script = (item as ScriptPracticeView).demoScript
                // A row without a demo script ignores taps.
                binding.root.setOnClickListener { script?.let { listener?.openDemo(it) } }
            }
            is CellTringHomeBonusBinding -> bindBonus(binding, (item as TringBonusView).combinedHome)
            is CellTringHomeSalaryAccountBinding -> {
                binding.setSalaryAccount(item as TringSalaryAccountView)
                binding.actionButton.setOnClickListener { listener?.onContinue() }
            }
            is TringHomeWildCardsBinding -> {
                // The nested list gets a fresh horizontal layout and adapter on every bind, so a
                // recycled row never shows another item's wildcards.
                binding.recyclerView.layoutManager = LinearLayoutManager(binding.root.context, RecyclerView.HORIZONTAL, false)
                binding.recyclerView.adapter = WildcardAdapter((item as WildcardsItem).wildcards, listener)
            }
            is CellQueueBinding -> {
                val queue = item as QueueStatusView
                binding.titleText.text = queue.title
                binding.subtitleText.text = queue.subTitle
                binding.counterText.text = queue.positionInQueue.toString()
            }
            is NoJobsSendEmailCellBinding -> {
                binding.titleText.text = "No active jobs"
                binding.messageText.text = "You will be matched to a new job soon"
            }
            is IdleCallerCellBinding -> binding.breakButton.setOnClickListener { viewModel?.updateStatus("looking_to_work") }
            is ContactSupportCellBinding -> {
                binding.setTitle("Not matched to a job yet? Contact support")
                // The user may still be null before it loads; the binding receives it as is.
                binding.setUser(viewModel?.user?.value)
                binding.setEnabled(true)
                binding.root.setOnClickListener { viewModel?.openSupport() }
            }
        }
        // Applies the bindings now rather than on the next frame, so a recycled row does not show
        // its old data for a frame.
        binding.executePendingBindings()
    }

    private fun bindUser(binding: CellTringHomeUserBinding) {
        binding.setUser(viewModel?.user?.value)
        // Today's minutes are shown on their card (minutes_value, the binding's phoneText) and open the daily stats.
        binding.phoneText.text = (viewModel?.todayMinutes?.value?.minutes ?: 0).toString()
        binding.statusCard.setOnClickListener { viewModel?.todayMinutes?.value?.let { listener?.showMinutes(it) } }
        binding.executePendingBindings()
    }

    private fun bindApplication(binding: TeleApplicationCellBinding, application: TeleApplication) {
        binding.setApplication(application)
        // The figures as the project hub shows them: calls, work minutes and earnings (the minutes
        // times the project's per-minute reward, rounded up), and the date applied.
        val reward = BigDecimal(application.totalWorkMinutes.toDouble().toString())
            .multiply(BigDecimal((application.teleproject?.reward ?: 0.0).toString()))
        // The reward is multiplied as BigDecimal built from the numbers' text, which avoids the
        // binary fractions of BigDecimal(double). For example, 45 minutes at 0.5 gives 22.5,
        // rounded up to 23. A missing project counts as 0 and shows 00, since %02d pads single
        // digits, so 7 calls show 07.
        binding.countText.text = "%02d".format(application.callsCount)
        binding.titleText.text = "%02d".format(application.totalWorkMinutes)
        binding.ownerText.text = "%02d".format(ceil(reward.toDouble()).toInt())
        // A missing date leaves the text empty.
        binding.priceText.text = application.dateApplied?.let { DateUtils2.toShortYearDate(it) }
        // In the session list a row shows the calls made so far.
        if (isSession) binding.countText.text = "${application.callsCount} calls"
        // Taps go to the listener only; with none, the card does nothing.
        binding.cardView.setOnClickListener { listener?.openApplication(application) }
    }

    private fun bindBonus(binding: CellTringHomeBonusBinding, home: CombinedHome) {
        binding.setHome(home)
        // The periods' ranges and minutes are read from BonusProgress, built from the three
        // bonuses and the month's minutes.
        val progress = BonusProgress(home.bonus, home.systemBonusMonthly, home.systemBonusWeekly, home.systemBonusDaily, home.monthMinutes)
        // HomeBinding2 hands the day's views on as titleText, subtitleText, headerText and
        // amountSlider, the week's as labelOne to labelThree and thirdSlider, and the month's as
        // valueOne to valueThree and secondSlider.
        bindBonusPeriod(progress.dayRange, home.systemBonusDaily, progress.todayMinutes,
            binding.titleText, binding.subtitleText, binding.headerText, binding.amountSlider)
        bindBonusPeriod(progress.weekRange, home.systemBonusWeekly, progress.weekMinutes,
            binding.labelOne, binding.labelTwo, binding.labelThree, binding.thirdSlider)
        bindBonusPeriod(progress.monthRange, home.systemBonusMonthly, progress.monthMinutes,
            binding.valueOne, binding.valueTwo, binding.valueThree, binding.secondSlider)
        // The week's days, Monday first (day_one_icon to day_seven_icon), turn green once the day's target is spoken.
        val target = home.systemBonusDaily?.totalMinutesSpoken ?: 0
        listOf(binding.dividerThree, binding.dividerSeven, binding.dividerSix, binding.dividerTwo,
            binding.dividerOne, binding.dividerFive, binding.dividerFour).forEachIndexed { index, icon ->
            val reached = target > 0 && progress.dayMinutes[index] >= target
            // dayMinutes is indexed 0 to 6 alongside the seven icons. With a target of 60, a day
            // with 75 minutes turns green and one with 59 stays grey.
            icon.setBackgroundResource(if (reached) R.color.primary_green else R.color.light_grey)
        }
    }

    // A bonus period's dates, amount, minutes spoken of its target and progress.
    private fun bindBonusPeriod(range: String, bonus: SystemBonus?, spoken: Int, date: TextView,
                                amount: TextView, minutes: TextView, slider: Slider) {
        // A missing bonus shows an amount of 0 and a target of 0.
        val target = bonus?.totalMinutesSpoken ?: 0
        date.text = range
        amount.text = "\u20b9${bonus?.bonusAmount ?: 0}"
        minutes.text = "$spoken / $target min"
        // This is the same guard as the training slider: a target of 0 gives valueTo 1, so 30
        // minutes spoken shows as a full slider while the text reads 30 / 0 min.
        slider.valueTo = target.coerceAtLeast(1).toFloat()
        slider.value = spoken.coerceIn(0, target.coerceAtLeast(1)).toFloat()
        slider.isEnabled = false
    }

    /**
     * Holds any data binding; onBindViewHolder tells the kinds apart by the binding's class.
     */
    class BindingHolder(val binding: ViewDataBinding) : RecyclerView.ViewHolder(binding.root)

    /**
     * Used for rows with no binding: loading, divider and unknown.
     */
    class PlainHolder(view: View) : RecyclerView.ViewHolder(view)
}
