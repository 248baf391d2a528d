/*
 * Maps layout ids, root-view tags and variable ids to this module's binding classes for the
 * androidx data-binding runtime. getDataBinder turns a layout id into a local number from 1 to 183
 * through INTERNAL_LAYOUT_ID_LOOKUP, then picks one of four block methods by (number - 1) / 50.
 * The switch in that block method checks the view's tag and constructs the matching
 * ViewDataBinding subclass. getLayoutId works the other way, from a tag string to a layout id
 * through InnerLayoutIdLookup, and convertBrIdToString turns a variable id into its name through
 * InnerBrLookup. All three tables are static, filled once by static initialisers and only read
 * afterwards; collectDependencies hands back one further mapper from the androidx base adapters
 * package.
 */
package com.alravan.frapp;

import android.util.SparseIntArray;
import android.util.SparseArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import app.databinding.AadhaarKycBinding2;
import app.databinding.StatsLayoutBinding;
import app.databinding.CallerMatchedBindingImpl;
import app.databinding.CertifiedCallerBinding2;
import app.databinding.WebViewBinding;
import app.databinding.CoachCallBinding2;
import app.databinding.DailyStatsBinding2;
import app.databinding.DocumentListBinding2;
import app.databinding.EditProfileBinding2;
import app.databinding.FeedbackBinding2;
import app.databinding.FollowUpDetailBinding2;
import app.databinding.FollowUpBindingImpl;
import app.databinding.FormFragmentBinding;
import app.databinding.GetPaidBinding2;
import app.databinding.GroupTrainingBindingImpl;
import app.databinding.MainHomeBinding2;
import app.databinding.JobBannerBinding;
import app.databinding.InteractiveScriptBinding2;
import app.databinding.InteractiveScriptCallExperienceBinding2;
import app.databinding.InteractiveScriptFaqBinding2;
import app.databinding.ActivityInteractiveScriptOutcomesBinding;
import app.databinding.InteractiveScriptPracticeBindingImpl;
import app.databinding.PracticeCompletedBindingImpl;
import app.databinding.InteractiveScriptPracticeInfoBindingImpl;
import app.databinding.InteractiveScriptPracticeListBinding2;
import app.databinding.InteractiveScriptPracticeBinding3;
import app.databinding.InteractiveScriptPracticeProgressBinding2;
import app.databinding.InteractiveScriptStartCallBinding2;
import app.databinding.RecyclerViewBinding2;
import app.databinding.KycListBinding2;
import app.databinding.LandingBinding2;
import app.databinding.LanguageTalentSkillsBinding2;
import app.databinding.LoginBinding2;
import app.databinding.ActivityMockTestBinding;
import app.databinding.OfferLetterBindingImpl;
import app.databinding.OtpVerifyBinding;
import app.databinding.OutcomeLayoutBindingImpl;
import app.databinding.PanKycBinding3;
import app.databinding.PaydayBinding2;
import app.databinding.PaymentCompleteBinding2;
import app.databinding.PaymentMethodBinding3;
import app.databinding.FragmentProfileBindingImpl;
import app.databinding.RedialBinding2;
import app.databinding.SalaryAccountBinding2;
import app.databinding.SalaryBonusEarnedBinding2;
import app.databinding.SalaryWithdrawBinding2;
import app.databinding.SampleCallsBinding2;
import app.databinding.SplashBindingImpl;
import app.databinding.ToolbarFragmentBinding;
import app.databinding.TrainingModuleBinding5;
import app.databinding.TrainingQuizBinding2;
import app.databinding.TrainingTestDetailsBinding3;
import app.databinding.TrainingTestRecordBinding2;
import app.databinding.TransactionLoadingBinding2;
import app.databinding.TringProjectDetailsBinding2;
import app.databinding.TringCallBinding2;
import app.databinding.TringCallFeedbackBinding2;
import app.databinding.TringCallFeedbackDetailsBinding2;
import app.databinding.TringHelpBinding2;
import app.databinding.TringProjectDocumentsBinding2;
import app.databinding.TringProjectListBindingImpl;
import app.databinding.QuizActionBinding;
import app.databinding.SessionBinding2;
import app.databinding.TringStatsBinding2;
import app.databinding.UpdateAppBinding2;
import app.databinding.UserBanBinding2;
import app.databinding.WorkPreferenceBinding2;
import app.databinding.YoutubePlayerBinding;
import app.databinding.CardStrokeBinding;
import app.databinding.AdditionalItemBinding;
import app.databinding.TrainingTimerBinding;
import app.databinding.ProfileImageBinding;
import app.databinding.CallFeedbackItemBinding;
import app.databinding.TeleTaskItemBindingImpl;
import app.databinding.AccountDeleteBinding;
import app.databinding.KeyValueItemBinding;
import app.databinding.DailyMinutesBinding;
import app.databinding.QuestionAnswerBinding3;
import app.databinding.DocsBinding;
import app.databinding.DocsBinding2;
import app.databinding.TrainingVideoBinding;
import app.databinding.DividerBinding;
import app.databinding.FeedbackItemBinding;
import app.databinding.DateCardBinding;
import app.databinding.WarningBinding;
import app.databinding.HomeFooterItemBinding;
import app.databinding.ProjectCallsBinding;
import app.databinding.TrainingCardBinding;
import app.databinding.WildcardCardBinding;
import app.databinding.WildcardCardBinding2;
import app.databinding.LookingForJobBinding;
import app.databinding.ImageUrlBinding;
import app.databinding.SubtitleVisibilityBinding;
import app.databinding.QuestionAnswerBinding;
import app.databinding.IntroBinding;
import app.databinding.KeyValueBinding;
import app.databinding.KycItemBinding;
import app.databinding.LanguageItemBinding;
import app.databinding.RemoveItemBinding;
import app.databinding.ProjectBrandBinding;
import app.databinding.DualViewBinding;
import app.databinding.BannerBinding;
import app.databinding.OutcomeBinding;
import app.databinding.PaydayCardBinding2;
import app.databinding.PaymentMethodBinding;
import app.databinding.ModuleItemBinding;
import app.databinding.QueryItemBinding;
import app.databinding.QuestionAnswerBinding2;
import app.databinding.CallPlayerBinding;
import app.databinding.ScriptNodeButtonBinding;
import app.databinding.LessonTextBinding;
import app.databinding.ScriptConversationItemBinding;
import app.databinding.ScriptBinding;
import app.databinding.ChatMessageBinding2;
import app.databinding.ImageUrlBinding2;
import app.databinding.CallDetailBinding;
import app.databinding.SubtitleBinding;
import app.databinding.TextBinding;
import app.databinding.ApplicationSummaryBinding;
import app.databinding.ProjectHeaderBinding;
import app.databinding.TeleStatsOutcomeBinding;
import app.databinding.ProjectTrainingBinding;
import app.databinding.ModuleItemBinding2;
import app.databinding.TrainingModuleBinding3;
import app.databinding.TrainingTestItemBinding;
import app.databinding.TransactionDetailBinding;
import app.databinding.TransactionItemBinding;
import app.databinding.TransportModeItemBinding;
import app.databinding.HomeBinding2;
import app.databinding.MinutesBinding;
import app.databinding.IconTextBinding;
import app.databinding.KycVerifyBinding;
import app.databinding.TrainingOfferBindingImpl;
import app.databinding.ItemSalaryBinding;
import app.databinding.ListenToCallsBinding;
import app.databinding.PracticeBinding;
import app.databinding.ItemBinding;
import app.databinding.TimerBinding;
import app.databinding.StatsBinding;
import app.databinding.ProjectDetailsBinding;
import app.databinding.TeleProjectBinding;
import app.databinding.TrainingCardBinding2;
import app.databinding.TrainingCardBinding3;
import app.databinding.HomeGreetingBinding;
import app.databinding.WildCardsBinding;
import app.databinding.ProgressButtonBindingImpl;
import app.databinding.QueueNoBinding;
import app.databinding.SubmitBottomBinding;
import app.databinding.TrainingTestRecordBinding3;
import app.databinding.PanKycBinding;
import app.databinding.TringCallBinding3;
import app.databinding.TringCallBinding4;
import app.databinding.TringCallFeedbackBinding3;
import app.databinding.HomeBinding;
import app.databinding.PhotoOptionsBindingImpl;
import app.databinding.PaymentMethodFormBinding;
import app.databinding.TalmeNoBinding;
import app.databinding.SupportQuestionsBinding;
import app.databinding.InteractiveScriptNavigationBindingImpl;
import app.databinding.FeedbackFormBinding;
import app.databinding.StepProgressBinding;
import app.databinding.TringSessionBinding;
import app.databinding.TringDocumentsBinding;
import app.databinding.SupportBinding;
import app.databinding.SupportBinding2;
import app.databinding.SupportTermsBinding;
import app.databinding.SupportBinding4;
import app.databinding.SupportBindingImpl;
import app.databinding.JoinDialogBinding;
import app.databinding.TrainingModuleBinding;
import app.databinding.TrainingTestDetailsBinding;
import app.databinding.TrainingTestDetailsBindingImpl;
import app.databinding.BrandDetailBinding;
import app.databinding.IconTextButtonBinding;
import app.databinding.TitleImageBinding;
import app.databinding.ImageBinding;
import app.databinding.RecyclerBinding;
import app.databinding.ProjectCardBinding;
import app.databinding.TextItemBinding;
import app.databinding.TagItemBinding;
import app.databinding.TimerBindingImpl;
import app.databinding.AnimatedTitleBinding;
import app.databinding.IncludedLayoutBindingImpl;

/**
 * For a layout to bind, four parallel tables must agree. It needs a LAYOUT_ constant, an
 * INTERNAL_LAYOUT_ID_LOOKUP entry, a case in the block method its number falls into, and an
 * InnerLayoutIdLookup key equal to the tag string that case accepts. Without the lookup entry,
 * getDataBinder returns null. If the case is missing or sits in the wrong block method, that
 * method falls through its switch and also returns null. If the InnerLayoutIdLookup key is spelled
 * differently, getLayoutId gives 0 for a tag that getDataBinder would accept.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Numbers start at 1, not 0. INTERNAL_LAYOUT_ID_LOOKUP answers 0 for a layout id it does not
   * hold, and getDataBinder takes any value not above 0 as not belonging to this mapper. A
   * constant of 0 could therefore never be dispatched.
   */
  private static final int LAYOUT_ACTIVITYAADHAARKYC = 1;

  /**
   * Values 1 to 68 go to the activity_ layouts in name order. The first fifty of them are handled
   * by createBindingsForIds1To50, since (n - 1) / 50 is 0 for every n from 1 to 50.
   */
  private static final int LAYOUT_ACTIVITYABOUTUS = 2;

  /**
   * These numbers are indexes local to this mapper, with no tie to the layout's own id; only
   * INTERNAL_LAYOUT_ID_LOOKUP links the two. Renumbering works only if each number still lands in
   * a block method whose switch holds its case.
   */
  private static final int LAYOUT_ACTIVITYCALLERMATCHEDTOPROJECT = 3;

  private static final int LAYOUT_ACTIVITYCERTIFIEDCALLER = 4;

  private static final int LAYOUT_ACTIVITYCHANGENUMBERWEBVIEW = 5;

  private static final int LAYOUT_ACTIVITYCOACHCALL = 6;

  private static final int LAYOUT_ACTIVITYDAILYSTATS = 7;

  private static final int LAYOUT_ACTIVITYDOCUMENTLIST = 8;

  private static final int LAYOUT_ACTIVITYEDITPROFILE = 9;

  private static final int LAYOUT_ACTIVITYFEEDBACK = 10;

  private static final int LAYOUT_ACTIVITYFOLLOWUPDETAIL = 11;

  private static final int LAYOUT_ACTIVITYFOLLOWUPLIST = 12;

  private static final int LAYOUT_ACTIVITYFORM = 13;

  private static final int LAYOUT_ACTIVITYGETPAID = 14;

  private static final int LAYOUT_ACTIVITYGROUPTRAINING = 15;

  /**
   * (16 - 1) / 50 = 0, so activity_home is built by the first block method, as MainHomeBinding2.
   * fragment_home is a separate layout at 154 and builds HomeBinding instead.
   */
  private static final int LAYOUT_ACTIVITYHOME = 16;

  /**
   * Layout 17, activity_inactive_caller_preference_update, pairs with JobBannerBinding. The
   * binding class is chosen per case, so a class name need not echo its layout name, and any
   * search should start from the layout name.
   */
  private static final int LAYOUT_ACTIVITYINACTIVECALLERPREFERENCEUPDATE = 17;

  /**
   * Numbers 18 to 28 are the eleven activity_interactive_script layouts, all inside the first
   * block. Each one constructs a different binding class.
   */
  private static final int LAYOUT_ACTIVITYINTERACTIVESCRIPT = 18;

  private static final int LAYOUT_ACTIVITYINTERACTIVESCRIPTCALLEXPERIENCE = 19;

  private static final int LAYOUT_ACTIVITYINTERACTIVESCRIPTFAQ = 20;

  private static final int LAYOUT_ACTIVITYINTERACTIVESCRIPTOUTCOMES = 21;

  private static final int LAYOUT_ACTIVITYINTERACTIVESCRIPTPRACTICE = 22;

  private static final int LAYOUT_ACTIVITYINTERACTIVESCRIPTPRACTICECOMPLETE = 23;

  private static final int LAYOUT_ACTIVITYINTERACTIVESCRIPTPRACTICEINFO = 24;

  private static final int LAYOUT_ACTIVITYINTERACTIVESCRIPTPRACTICELIST = 25;

  private static final int LAYOUT_ACTIVITYINTERACTIVESCRIPTPRACTICEOUTCOMES = 26;

  private static final int LAYOUT_ACTIVITYINTERACTIVESCRIPTPRACTICEPROGRESS = 27;

  private static final int LAYOUT_ACTIVITYINTERACTIVESCRIPTSTARTCALL = 28;

  /**
   * Layout 29 is activity_intro. cell_intro is a different entry at 95 with its own class,
   * IntroBinding, so the two never share a case.
   */
  private static final int LAYOUT_ACTIVITYINTRO = 29;

  private static final int LAYOUT_ACTIVITYKYC = 30;

  private static final int LAYOUT_ACTIVITYLANDING = 31;

  private static final int LAYOUT_ACTIVITYLANGUAGETALENTSKILLSSELECT = 32;

  private static final int LAYOUT_ACTIVITYLOGIN = 33;

  private static final int LAYOUT_ACTIVITYMOCKTEST = 34;

  private static final int LAYOUT_ACTIVITYOFFERLETTER = 35;

  private static final int LAYOUT_ACTIVITYOTP = 36;

  private static final int LAYOUT_ACTIVITYOUTCOME = 37;

  /**
   * Layout 38 is activity_pan_kyc, which builds PanKycBinding3. fragment_bottom_sheet_pan_kyc_skip
   * at 150 builds PanKycBinding. The two are told apart only by layout id and tag.
   */
  private static final int LAYOUT_ACTIVITYPANKYC = 38;

  private static final int LAYOUT_ACTIVITYPAYDAY = 39;

  private static final int LAYOUT_ACTIVITYPAYMENTCOMPLETE = 40;

  private static final int LAYOUT_ACTIVITYPAYMENTMETHOD = 41;

  private static final int LAYOUT_ACTIVITYPROFILE = 42;

  private static final int LAYOUT_ACTIVITYREDIAL = 43;

  private static final int LAYOUT_ACTIVITYSALARYACCOUNT = 44;

  private static final int LAYOUT_ACTIVITYSALARYBONUSEARNED = 45;

  private static final int LAYOUT_ACTIVITYSALARYWITHDRAW = 46;

  private static final int LAYOUT_ACTIVITYSAMPLECALLS = 47;

  private static final int LAYOUT_ACTIVITYSPLASH = 48;

  /**
   * Layout 49, activity_support, binds ToolbarFragmentBinding. The other support screens are
   * separate fragment_support_ layouts numbered 164 to 168.
   */
  private static final int LAYOUT_ACTIVITYSUPPORT = 49;

  /**
   * 50 is the last number of the first block: (50 - 1) / 50 = 0, so activity_training_module is
   * handled by createBindingsForIds1To50. Inserting a constant before it would push it to 51, into
   * the next block method, whose switch would then need its case.
   */
  private static final int LAYOUT_ACTIVITYTRAININGMODULE = 50;

  /**
   * 51 opens the second block: (51 - 1) / 50 = 1, so activity_training_quiz is built by
   * createBindingsForIds51To100.
   */
  private static final int LAYOUT_ACTIVITYTRAININGQUIZ = 51;

  private static final int LAYOUT_ACTIVITYTRAININGTESTDETAILS = 52;

  private static final int LAYOUT_ACTIVITYTRAININGTESTRECORD = 53;

  private static final int LAYOUT_ACTIVITYTRANSACTIONLOADING = 54;

  /**
   * Layout 55 pairs activity_tring_application_project_details with TringProjectDetailsBinding2.
   * 55 - 1 = 54, and 54 / 50 = 1 places it in the second block.
   */
  private static final int LAYOUT_ACTIVITYTRINGAPPLICATIONPROJECTDETAILS = 55;

  private static final int LAYOUT_ACTIVITYTRINGCALL = 56;

  private static final int LAYOUT_ACTIVITYTRINGCALLFEEDBACK = 57;

  private static final int LAYOUT_ACTIVITYTRINGCALLFEEDBACKDETAILS = 58;

  private static final int LAYOUT_ACTIVITYTRINGHELP = 59;

  private static final int LAYOUT_ACTIVITYTRINGPROJECTDOCUMENTS = 60;

  private static final int LAYOUT_ACTIVITYTRINGPROJECTLIST = 61;

  /**
   * Layout 62, activity_tring_quiz, builds QuizActionBinding. activity_training_quiz at 51 is a
   * different layout with TrainingQuizBinding2.
   */
  private static final int LAYOUT_ACTIVITYTRINGQUIZ = 62;

  private static final int LAYOUT_ACTIVITYTRINGSESSION = 63;

  private static final int LAYOUT_ACTIVITYTRINGSTATS = 64;

  private static final int LAYOUT_ACTIVITYUPDATEAPP = 65;

  private static final int LAYOUT_ACTIVITYUSERBAN = 66;

  private static final int LAYOUT_ACTIVITYWORKPREFERENCE = 67;

  /**
   * 68 closes the activity_ run and still falls in the second block, because (68 - 1) / 50 = 1.
   */
  private static final int LAYOUT_ACTIVITYYOUTUBE = 68;

  /**
   * 69 is the only card_ layout. It sits between the activity_ and cell_ runs, which keeps the
   * numbers in layout-name order.
   */
  private static final int LAYOUT_CARDIMAGE = 69;

  /**
   * Numbers 70 to 147 are the cell_ layouts and span two block methods. 70 to 100 go to the second
   * and 101 to 147 to the third.
   */
  private static final int LAYOUT_CELLADDITIONALITEMS = 70;

  private static final int LAYOUT_CELLBEGUNTRAINING = 71;

  private static final int LAYOUT_CELLBRANDLOGOIMAGE = 72;

  private static final int LAYOUT_CELLCALLFEEDBACK = 73;

  private static final int LAYOUT_CELLCALLLATER = 74;

  private static final int LAYOUT_CELLCONTACTSUPPORT = 75;

  private static final int LAYOUT_CELLCUSTOMERINFO = 76;

  private static final int LAYOUT_CELLDAILYMINUTES = 77;

  private static final int LAYOUT_CELLDATACOLLECTION = 78;

  private static final int LAYOUT_CELLDOCUMENT = 79;

  private static final int LAYOUT_CELLDOCUMENTLINK = 80;

  private static final int LAYOUT_CELLDOCUMENTVIDEO = 81;

  private static final int LAYOUT_CELLDROPDOWNSEARCH = 82;

  private static final int LAYOUT_CELLFEEDBACK = 83;

  private static final int LAYOUT_CELLFEEDBACKDATE = 84;

  private static final int LAYOUT_CELLFEEDBACKWARNING = 85;

  private static final int LAYOUT_CELLHOMEFOOTER = 86;

  private static final int LAYOUT_CELLHOMELIVETELEAPPLICATION = 87;

  private static final int LAYOUT_CELLHOMETRAINING = 88;

  private static final int LAYOUT_CELLHOMEWILDCARD = 89;

  private static final int LAYOUT_CELLHORIZONTALWILDCARD = 90;

  private static final int LAYOUT_CELLIDLECALLERONABREAK = 91;

  private static final int LAYOUT_CELLIMAGEPREVIEW = 92;

  private static final int LAYOUT_CELLINSTAINFO = 93;

  private static final int LAYOUT_CELLINTERACTIVESCRIPTFAQ = 94;

  private static final int LAYOUT_CELLINTRO = 95;

  private static final int LAYOUT_CELLKEYVALUE = 96;

  private static final int LAYOUT_CELLKYC = 97;

  private static final int LAYOUT_CELLLANGUAGE = 98;

  private static final int LAYOUT_CELLMULTIIMAGE = 99;

  /**
   * 100, cell_my_jobs, is the last number the second block method takes, since 99 / 50 = 1.
   */
  private static final int LAYOUT_CELLMYJOBS = 100;

  /**
   * 101, cell_my_jobs_status_title, is the first number of the third block, since 100 / 50 = 2.
   * The two neighbouring cell_my_jobs layouts are therefore built by different block methods.
   */
  private static final int LAYOUT_CELLMYJOBSSTATUSTITLE = 101;

  private static final int LAYOUT_CELLNOJOBSSENDEMAIL = 102;

  private static final int LAYOUT_CELLOUTCOME = 103;

  private static final int LAYOUT_CELLPAYDAY = 104;

  private static final int LAYOUT_CELLPAYMENTMETHOD = 105;

  private static final int LAYOUT_CELLPROJECTTRAININGMODULE = 106;

  private static final int LAYOUT_CELLQUERY = 107;

  private static final int LAYOUT_CELLQUERYQUESTIONANSWERS = 108;

  private static final int LAYOUT_CELLSAMPLECALL = 109;

  private static final int LAYOUT_CELLSCRIPTBUTTON = 110;

  private static final int LAYOUT_CELLSCRIPTCOMPLETEDLESSONS = 111;

  private static final int LAYOUT_CELLSCRIPTCONVERSATION = 112;

  private static final int LAYOUT_CELLSCRIPTPRACTICE = 113;

  private static final int LAYOUT_CELLSCRIPTUSER = 114;

  private static final int LAYOUT_CELLSQUARELOGOIMAGE = 115;

  private static final int LAYOUT_CELLSTATSCALLDETAILS = 116;

  private static final int LAYOUT_CELLSTRING = 117;

  private static final int LAYOUT_CELLSTRINGBOLD = 118;

  private static final int LAYOUT_CELLTELEAPPLICATION = 119;

  private static final int LAYOUT_CELLTELEPROJECT = 120;

  private static final int LAYOUT_CELLTELESTATSOUTCOME = 121;

  private static final int LAYOUT_CELLTRAININGHEADER = 122;

  private static final int LAYOUT_CELLTRAININGMODULE = 123;

  private static final int LAYOUT_CELLTRAININGTASK = 124;

  private static final int LAYOUT_CELLTRAININGTEST = 125;

  private static final int LAYOUT_CELLTRANSACTIONWALLET = 126;

  private static final int LAYOUT_CELLTRANSACTIONS = 127;

  private static final int LAYOUT_CELLTRANSPORTMODE = 128;

  /**
   * Numbers 129 to 145 are the seventeen cell_tring_home_ layouts, all in the third block, with
   * quotients from 128 / 50 = 2 to 144 / 50 = 2.
   */
  private static final int LAYOUT_CELLTRINGHOMEBONUS = 129;

  private static final int LAYOUT_CELLTRINGHOMEDAILYMINUTES = 130;

  private static final int LAYOUT_CELLTRINGHOMEJOBS = 131;

  private static final int LAYOUT_CELLTRINGHOMEKYC = 132;

  private static final int LAYOUT_CELLTRINGHOMEOFFERGETTINGREADY = 133;

  private static final int LAYOUT_CELLTRINGHOMESALARYACCOUNT = 134;

  private static final int LAYOUT_CELLTRINGHOMESAMPLECALLS = 135;

  private static final int LAYOUT_CELLTRINGHOMESCRIPTPRACTICE = 136;

  private static final int LAYOUT_CELLTRINGHOMESECTION = 137;

  private static final int LAYOUT_CELLTRINGHOMESESSION = 138;

  private static final int LAYOUT_CELLTRINGHOMESTATS = 139;

  private static final int LAYOUT_CELLTRINGHOMETELEAPPLICATION = 140;

  private static final int LAYOUT_CELLTRINGHOMETELEPROJECT = 141;

  private static final int LAYOUT_CELLTRINGHOMETRAINING = 142;

  private static final int LAYOUT_CELLTRINGHOMETRAININGCOMPLETED = 143;

  private static final int LAYOUT_CELLTRINGHOMEUSER = 144;

  private static final int LAYOUT_CELLTRINGHOMEWILDCARDS = 145;

  private static final int LAYOUT_CELLVIEWMORE = 146;

  /**
   * 147 is the last cell_ layout; (147 - 1) / 50 = 2 keeps it in the third block.
   */
  private static final int LAYOUT_CELLYOUAREINAQUEUE = 147;

  /**
   * 148 starts the fragment_ layouts, which run to 172. 148, 149 and 150 still belong to the third
   * block.
   */
  private static final int LAYOUT_FRAGMENTADDITIONALFEEDBACK = 148;

  private static final int LAYOUT_FRAGMENTAUDIOPLAYSUBMITBOTTOMSHEET = 149;

  /**
   * 150 is the top of the third block (149 / 50 = 2), so fragment_bottom_sheet_pan_kyc_skip is
   * built by createBindingsForIds101To150.
   */
  private static final int LAYOUT_FRAGMENTBOTTOMSHEETPANKYCSKIP = 150;

  /**
   * 151 opens the fourth block (150 / 50 = 3). From here to 183, every case lives in
   * createBindingsForIds151To182.
   */
  private static final int LAYOUT_FRAGMENTCALLLATERBOTTOMSHEET = 151;

  private static final int LAYOUT_FRAGMENTCALLEEDETAILS = 152;

  private static final int LAYOUT_FRAGMENTCALLERFEEDBACK = 153;

  private static final int LAYOUT_FRAGMENTHOME = 154;

  private static final int LAYOUT_FRAGMENTIMAGECHOOSERBOTTOMSHEET = 155;

  private static final int LAYOUT_FRAGMENTINPUTBOTTOMSHEET = 156;

  private static final int LAYOUT_FRAGMENTJOBSHISTORY = 157;

  private static final int LAYOUT_FRAGMENTQUERYQUESTIONANSWERS = 158;

  private static final int LAYOUT_FRAGMENTSCRIPTBUTTONBOTTOMSHEET = 159;

  private static final int LAYOUT_FRAGMENTSESSIONFEEDBACKBOTTOMSHEET = 160;

  private static final int LAYOUT_FRAGMENTSESSIONSTARTBOTTOMSHEET = 161;

  private static final int LAYOUT_FRAGMENTSESSIONSTATSBOTTOMSHEET = 162;

  private static final int LAYOUT_FRAGMENTSTARTMOCKTESTBOTTOMSHEET = 163;

  private static final int LAYOUT_FRAGMENTSUPPORTACCOUNTDELETION = 164;

  /**
   * The spelling resons belongs to the layout name and to its tag string. It must be kept letter
   * for letter in the lookup put, the tag test and the InnerLayoutIdLookup key, or they stop
   * matching one another.
   */
  private static final int LAYOUT_FRAGMENTSUPPORTACCOUNTDELETIONRESONS = 165;

  private static final int LAYOUT_FRAGMENTSUPPORTACCOUNTDELETIONTERMS = 166;

  private static final int LAYOUT_FRAGMENTSUPPORTQUERYLIST = 167;

  private static final int LAYOUT_FRAGMENTSUPPORTTELEPROJECTSELECT = 168;

  private static final int LAYOUT_FRAGMENTTELEGRAMBOTTOMSHEET = 169;

  private static final int LAYOUT_FRAGMENTTRAININGMODULECHECKBOTTOMSHEET = 170;

  private static final int LAYOUT_FRAGMENTTRAININGREADSCRIPTBOTTOMSHEET = 171;

  private static final int LAYOUT_FRAGMENTTRAININGTESTINFOBOTTOMSHEET = 172;

  /**
   * Numbers 173 to 176 are the four layout_ layouts, all in the fourth block.
   */
  private static final int LAYOUT_LAYOUTCOLLAPSETOOLBARBRAND = 173;

  private static final int LAYOUT_LAYOUTEMPTYSTATE = 174;

  private static final int LAYOUT_LAYOUTIMAGE = 175;

  private static final int LAYOUT_LAYOUTIMAGEPREVIEW = 176;

  /**
   * Numbers 177 to 182 cover section_wildcards, select_tele_calling_project_support_item,
   * small_tag, tag, timer_layout and viewpager_layout, continuing name order.
   */
  private static final int LAYOUT_SECTIONWILDCARDS = 177;

  private static final int LAYOUT_SELECTTELECALLINGPROJECTSUPPORTITEM = 178;

  private static final int LAYOUT_SMALLTAG = 179;

  /**
   * 180 belongs to the layout named tag. Its expected tag string is layout/tag_0 and is compared
   * as a whole string, so it cannot be confused with small_tag at 179.
   */
  private static final int LAYOUT_TAG = 180;

  private static final int LAYOUT_TIMERLAYOUT = 181;

  private static final int LAYOUT_VIEWPAGERLAYOUT = 182;

  /**
   * 183 breaks the name order and comes last. (183 - 1) / 50 = 3 sends it to
   * createBindingsForIds151To182, whose switch holds its case even though the method name ends at
   * 182. Further numbers up to 200 would also go to that method. 201 would give a quotient of 4,
   * for which getDataBinder's switch has no case.
   */
  private static final int LAYOUT_INCLUDEDLAYOUT = 183;

  /**
   * Keys are the layout ids that getDataBinder receives; values are the LAYOUT_ numbers.
   * SparseIntArray.get returns 0 for an absent key, which serves as the not-ours signal. The
   * constructor argument is only an initial size, and the array grows as entries are added.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(182);

  static {
    // Filled once while DataBinderMapperImpl is initialised, before any of its methods can run,
    // and only read afterwards. SparseIntArray keeps its keys sorted, so the order of these puts
    // does not affect lookups. A second put for the same key would replace the first.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_aadhaar_kyc, LAYOUT_ACTIVITYAADHAARKYC);
    // Trace: activity_about_us gives 2, and (2 - 1) / 50 = 0, so case 2 of the first block builds
    // StatsLayoutBinding.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_about_us, LAYOUT_ACTIVITYABOUTUS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_caller_matched_to_project, LAYOUT_ACTIVITYCALLERMATCHEDTOPROJECT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_certified_caller, LAYOUT_ACTIVITYCERTIFIEDCALLER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_change_number_webview, LAYOUT_ACTIVITYCHANGENUMBERWEBVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_coach_call, LAYOUT_ACTIVITYCOACHCALL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_daily_stats, LAYOUT_ACTIVITYDAILYSTATS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_document_list, LAYOUT_ACTIVITYDOCUMENTLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_edit_profile, LAYOUT_ACTIVITYEDITPROFILE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_feedback, LAYOUT_ACTIVITYFEEDBACK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_follow_up_detail, LAYOUT_ACTIVITYFOLLOWUPDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_follow_up_list, LAYOUT_ACTIVITYFOLLOWUPLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_form, LAYOUT_ACTIVITYFORM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_get_paid, LAYOUT_ACTIVITYGETPAID);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_group_training, LAYOUT_ACTIVITYGROUPTRAINING);
    // activity_home gives 16, routed to block 0. Its case checks layout/activity_home_0 before
    // building MainHomeBinding2.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_home, LAYOUT_ACTIVITYHOME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_inactive_caller_preference_update, LAYOUT_ACTIVITYINACTIVECALLERPREFERENCEUPDATE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_interactive_script, LAYOUT_ACTIVITYINTERACTIVESCRIPT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_interactive_script_call_experience, LAYOUT_ACTIVITYINTERACTIVESCRIPTCALLEXPERIENCE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_interactive_script_faq, LAYOUT_ACTIVITYINTERACTIVESCRIPTFAQ);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_interactive_script_outcomes, LAYOUT_ACTIVITYINTERACTIVESCRIPTOUTCOMES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_interactive_script_practice, LAYOUT_ACTIVITYINTERACTIVESCRIPTPRACTICE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_interactive_script_practice_complete, LAYOUT_ACTIVITYINTERACTIVESCRIPTPRACTICECOMPLETE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_interactive_script_practice_info, LAYOUT_ACTIVITYINTERACTIVESCRIPTPRACTICEINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_interactive_script_practice_list, LAYOUT_ACTIVITYINTERACTIVESCRIPTPRACTICELIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_interactive_script_practice_outcomes, LAYOUT_ACTIVITYINTERACTIVESCRIPTPRACTICEOUTCOMES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_interactive_script_practice_progress, LAYOUT_ACTIVITYINTERACTIVESCRIPTPRACTICEPROGRESS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_interactive_script_start_call, LAYOUT_ACTIVITYINTERACTIVESCRIPTSTARTCALL);
    // activity_intro gives 29 and is built as RecyclerViewBinding2 in the first block once its tag
    // reads layout/activity_intro_0.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_intro, LAYOUT_ACTIVITYINTRO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_kyc, LAYOUT_ACTIVITYKYC);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_landing, LAYOUT_ACTIVITYLANDING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_language_talent_skills_select, LAYOUT_ACTIVITYLANGUAGETALENTSKILLSSELECT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_login, LAYOUT_ACTIVITYLOGIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_mock_test, LAYOUT_ACTIVITYMOCKTEST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_offer_letter, LAYOUT_ACTIVITYOFFERLETTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_otp, LAYOUT_ACTIVITYOTP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_outcome, LAYOUT_ACTIVITYOUTCOME);
    // activity_pan_kyc gives 38 and builds PanKycBinding3. The skip bottom sheet at 150 builds
    // PanKycBinding from a different block method.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_pan_kyc, LAYOUT_ACTIVITYPANKYC);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_payday, LAYOUT_ACTIVITYPAYDAY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_payment_complete, LAYOUT_ACTIVITYPAYMENTCOMPLETE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_payment_method, LAYOUT_ACTIVITYPAYMENTMETHOD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_profile, LAYOUT_ACTIVITYPROFILE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_redial, LAYOUT_ACTIVITYREDIAL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_salary_account, LAYOUT_ACTIVITYSALARYACCOUNT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_salary_bonus_earned, LAYOUT_ACTIVITYSALARYBONUSEARNED);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_salary_withdraw, LAYOUT_ACTIVITYSALARYWITHDRAW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_sample_calls, LAYOUT_ACTIVITYSAMPLECALLS);
    // activity_splash gives 48; 47 / 50 = 0, so its SplashBindingImpl comes from
    // createBindingsForIds1To50.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_splash, LAYOUT_ACTIVITYSPLASH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_support, LAYOUT_ACTIVITYSUPPORT);
    // activity_training_module gives 50, the highest number routed to the first block.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_training_module, LAYOUT_ACTIVITYTRAININGMODULE);
    // activity_training_quiz gives 51, the lowest number routed to the second block.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_training_quiz, LAYOUT_ACTIVITYTRAININGQUIZ);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_training_test_details, LAYOUT_ACTIVITYTRAININGTESTDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_training_test_record, LAYOUT_ACTIVITYTRAININGTESTRECORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_transaction_loading, LAYOUT_ACTIVITYTRANSACTIONLOADING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_tring_application_project_details, LAYOUT_ACTIVITYTRINGAPPLICATIONPROJECTDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_tring_call, LAYOUT_ACTIVITYTRINGCALL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_tring_call_feedback, LAYOUT_ACTIVITYTRINGCALLFEEDBACK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_tring_call_feedback_details, LAYOUT_ACTIVITYTRINGCALLFEEDBACKDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_tring_help, LAYOUT_ACTIVITYTRINGHELP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_tring_project_documents, LAYOUT_ACTIVITYTRINGPROJECTDOCUMENTS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_tring_project_list, LAYOUT_ACTIVITYTRINGPROJECTLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_tring_quiz, LAYOUT_ACTIVITYTRINGQUIZ);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_tring_session, LAYOUT_ACTIVITYTRINGSESSION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_tring_stats, LAYOUT_ACTIVITYTRINGSTATS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_update_app, LAYOUT_ACTIVITYUPDATEAPP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_user_ban, LAYOUT_ACTIVITYUSERBAN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_work_preference, LAYOUT_ACTIVITYWORKPREFERENCE);
    // activity_youtube gives 68, the last activity_ entry, built as YoutubePlayerBinding in the
    // second block.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_youtube, LAYOUT_ACTIVITYYOUTUBE);
    // card_image gives 69; 68 / 50 = 1, and CardStrokeBinding is built in the second block.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.card_image, LAYOUT_CARDIMAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.cell_additional_items, LAYOUT_CELLADDITIONALITEMS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.cell_begun_training, LAYOUT_CELLBEGUNTRAINING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.cell_brand_logo_image, LAYOUT_CELLBRANDLOGOIMAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.cell_call_feedback, LAYOUT_CELLCALLFEEDBACK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.cell_call_later, LAYOUT_CELLCALLLATER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.cell_contact_support, LAYOUT_CELLCONTACTSUPPORT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.cell_customer_info, LAYOUT_CELLCUSTOMERINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.cell_daily_minutes, LAYOUT_CELLDAILYMINUTES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.cell_data_collection, LAYOUT_CELLDATACOLLECTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.cell_document, LAYOUT_CELLDOCUMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.cell_document_link, LAYOUT_CELLDOCUMENTLINK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.cell_document_video, LAYOUT_CELLDOCUMENTVIDEO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.cell_dropdown_search, LAYOUT_CELLDROPDOWNSEARCH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.cell_feedback, LAYOUT_CELLFEEDBACK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.cell_feedback_date, LAYOUT_CELLFEEDBACKDATE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.cell_feedback_warning, LAYOUT_CELLFEEDBACKWARNING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.cell_home_footer, LAYOUT_CELLHOMEFOOTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.cell_home_live_tele_application, LAYOUT_CELLHOMELIVETELEAPPLICATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.cell_home_training, LAYOUT_CELLHOMETRAINING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.cell_home_wildcard, LAYOUT_CELLHOMEWILDCARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.cell_horizontal_wild_card, LAYOUT_CELLHORIZONTALWILDCARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.cell_idle_caller_on_a_break, LAYOUT_CELLIDLECALLERONABREAK);
    // cell_image_preview gives 92 and builds ImageUrlBinding. layout_image_preview at 176 is a
    // separate key and builds ImageBinding.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.cell_image_preview, LAYOUT_CELLIMAGEPREVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.cell_insta_info, LAYOUT_CELLINSTAINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.cell_interactive_script_faq, LAYOUT_CELLINTERACTIVESCRIPTFAQ);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.cell_intro, LAYOUT_CELLINTRO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.cell_key_value, LAYOUT_CELLKEYVALUE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.cell_kyc, LAYOUT_CELLKYC);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.cell_language, LAYOUT_CELLLANGUAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.cell_multi_image, LAYOUT_CELLMULTIIMAGE);
    // cell_my_jobs gives 100; 99 / 50 = 1, and ProjectBrandBinding comes from the second block.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.cell_my_jobs, LAYOUT_CELLMYJOBS);
    // cell_my_jobs_status_title gives 101; 100 / 50 = 2 moves it to the third block, where
    // DualViewBinding is built.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.cell_my_jobs_status_title, LAYOUT_CELLMYJOBSSTATUSTITLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.cell_no_jobs_send_email, LAYOUT_CELLNOJOBSSENDEMAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.cell_outcome, LAYOUT_CELLOUTCOME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.cell_payday, LAYOUT_CELLPAYDAY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.cell_payment_method, LAYOUT_CELLPAYMENTMETHOD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.cell_project_training_module, LAYOUT_CELLPROJECTTRAININGMODULE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.cell_query, LAYOUT_CELLQUERY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.cell_query_question_answers, LAYOUT_CELLQUERYQUESTIONANSWERS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.cell_sample_call, LAYOUT_CELLSAMPLECALL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.cell_script_button, LAYOUT_CELLSCRIPTBUTTON);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.cell_script_completed_lessons, LAYOUT_CELLSCRIPTCOMPLETEDLESSONS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.cell_script_conversation, LAYOUT_CELLSCRIPTCONVERSATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.cell_script_practice, LAYOUT_CELLSCRIPTPRACTICE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.cell_script_user, LAYOUT_CELLSCRIPTUSER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.cell_square_logo_image, LAYOUT_CELLSQUARELOGOIMAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.cell_stats_call_details, LAYOUT_CELLSTATSCALLDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.cell_string, LAYOUT_CELLSTRING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.cell_string_bold, LAYOUT_CELLSTRINGBOLD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.cell_tele_application, LAYOUT_CELLTELEAPPLICATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.cell_tele_project, LAYOUT_CELLTELEPROJECT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.cell_tele_stats_outcome, LAYOUT_CELLTELESTATSOUTCOME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.cell_training_header, LAYOUT_CELLTRAININGHEADER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.cell_training_module, LAYOUT_CELLTRAININGMODULE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.cell_training_task, LAYOUT_CELLTRAININGTASK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.cell_training_test, LAYOUT_CELLTRAININGTEST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.cell_transaction_wallet, LAYOUT_CELLTRANSACTIONWALLET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.cell_transactions, LAYOUT_CELLTRANSACTIONS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.cell_transport_mode, LAYOUT_CELLTRANSPORTMODE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.cell_tring_home_bonus, LAYOUT_CELLTRINGHOMEBONUS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.cell_tring_home_daily_minutes, LAYOUT_CELLTRINGHOMEDAILYMINUTES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.cell_tring_home_jobs, LAYOUT_CELLTRINGHOMEJOBS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.cell_tring_home_kyc, LAYOUT_CELLTRINGHOMEKYC);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.cell_tring_home_offer_getting_ready, LAYOUT_CELLTRINGHOMEOFFERGETTINGREADY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.cell_tring_home_salary_account, LAYOUT_CELLTRINGHOMESALARYACCOUNT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.cell_tring_home_sample_calls, LAYOUT_CELLTRINGHOMESAMPLECALLS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.cell_tring_home_script_practice, LAYOUT_CELLTRINGHOMESCRIPTPRACTICE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.cell_tring_home_section, LAYOUT_CELLTRINGHOMESECTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.cell_tring_home_session, LAYOUT_CELLTRINGHOMESESSION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.cell_tring_home_stats, LAYOUT_CELLTRINGHOMESTATS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.cell_tring_home_teleapplication, LAYOUT_CELLTRINGHOMETELEAPPLICATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.cell_tring_home_teleproject, LAYOUT_CELLTRINGHOMETELEPROJECT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.cell_tring_home_training, LAYOUT_CELLTRINGHOMETRAINING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.cell_tring_home_training_completed, LAYOUT_CELLTRINGHOMETRAININGCOMPLETED);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.cell_tring_home_user, LAYOUT_CELLTRINGHOMEUSER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.cell_tring_home_wild_cards, LAYOUT_CELLTRINGHOMEWILDCARDS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.cell_view_more, LAYOUT_CELLVIEWMORE);
    // cell_you_are_in_a_queue gives 147, the last cell_ entry; 146 / 50 = 2, and it is built as
    // QueueNoBinding.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.cell_you_are_in_a_queue, LAYOUT_CELLYOUAREINAQUEUE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_additional_feedback, LAYOUT_FRAGMENTADDITIONALFEEDBACK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_audio_play_submit_bottom_sheet, LAYOUT_FRAGMENTAUDIOPLAYSUBMITBOTTOMSHEET);
    // fragment_bottom_sheet_pan_kyc_skip gives 150, the highest number routed to the third block.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_bottom_sheet_pan_kyc_skip, LAYOUT_FRAGMENTBOTTOMSHEETPANKYCSKIP);
    // fragment_call_later_bottom_sheet gives 151; 150 / 50 = 3, so TringCallBinding3 comes from
    // the fourth block.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_call_later_bottom_sheet, LAYOUT_FRAGMENTCALLLATERBOTTOMSHEET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_callee_details, LAYOUT_FRAGMENTCALLEEDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_caller_feedback, LAYOUT_FRAGMENTCALLERFEEDBACK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_home, LAYOUT_FRAGMENTHOME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_image_chooser_bottom_sheet, LAYOUT_FRAGMENTIMAGECHOOSERBOTTOMSHEET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_input_bottom_sheet, LAYOUT_FRAGMENTINPUTBOTTOMSHEET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_jobs_history, LAYOUT_FRAGMENTJOBSHISTORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_query_question_answers, LAYOUT_FRAGMENTQUERYQUESTIONANSWERS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_script_button_bottom_sheet, LAYOUT_FRAGMENTSCRIPTBUTTONBOTTOMSHEET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_session_feedback_bottom_sheet, LAYOUT_FRAGMENTSESSIONFEEDBACKBOTTOMSHEET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_session_start_bottom_sheet, LAYOUT_FRAGMENTSESSIONSTARTBOTTOMSHEET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_session_stats_bottom_sheet, LAYOUT_FRAGMENTSESSIONSTATSBOTTOMSHEET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_start_mock_test_bottom_sheet, LAYOUT_FRAGMENTSTARTMOCKTESTBOTTOMSHEET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_support_account_deletion, LAYOUT_FRAGMENTSUPPORTACCOUNTDELETION);
    // The key and value both carry the resons spelling, matching the constant and the tag string
    // in the fourth block.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_support_account_deletion_resons, LAYOUT_FRAGMENTSUPPORTACCOUNTDELETIONRESONS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_support_account_deletion_terms, LAYOUT_FRAGMENTSUPPORTACCOUNTDELETIONTERMS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_support_query_list, LAYOUT_FRAGMENTSUPPORTQUERYLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_support_teleproject_select, LAYOUT_FRAGMENTSUPPORTTELEPROJECTSELECT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_telegram_bottom_sheet, LAYOUT_FRAGMENTTELEGRAMBOTTOMSHEET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_training_module_check_bottom_sheet, LAYOUT_FRAGMENTTRAININGMODULECHECKBOTTOMSHEET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_training_read_script_bottom_sheet, LAYOUT_FRAGMENTTRAININGREADSCRIPTBOTTOMSHEET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_training_test_info_bottom_sheet, LAYOUT_FRAGMENTTRAININGTESTINFOBOTTOMSHEET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_collapse_toolbar_brand, LAYOUT_LAYOUTCOLLAPSETOOLBARBRAND);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_empty_state, LAYOUT_LAYOUTEMPTYSTATE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_image, LAYOUT_LAYOUTIMAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_image_preview, LAYOUT_LAYOUTIMAGEPREVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.section_wildcards, LAYOUT_SECTIONWILDCARDS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.select_tele_calling_project_support_item, LAYOUT_SELECTTELECALLINGPROJECTSUPPORTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.small_tag, LAYOUT_SMALLTAG);
    // The layout named tag gives 180; 179 / 50 = 3, and it is built as TagItemBinding.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.tag, LAYOUT_TAG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.timer_layout, LAYOUT_TIMERLAYOUT);
    // viewpager_layout gives 182, the number the last block method's name ends at; it builds
    // AnimatedTitleBinding.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.viewpager_layout, LAYOUT_VIEWPAGERLAYOUT);
    // included_layout gives 183, one past the number in the last block method's name. (183 - 1) /
    // 50 = 3 still routes it there, and IncludedLayoutBindingImpl is built.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.included_layout, LAYOUT_INCLUDEDLAYOUT);
  }

  /**
   * Returns a new list on every call, so a caller that changes the list does not touch any state
   * of this mapper.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Sized for its single element.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    // Written with its full package because that class shares this class's simple name,
    // DataBinderMapperImpl; the full name keeps the two apart.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  /**
   * The parameter is a variable id from the BR constants listed in InnerBrLookup. The result is
   * the name stored for it there.
   */
  @Override
  public String convertBrIdToString(int localId) {
    // SparseArray.get yields null for an id that InnerBrLookup does not list, so a caller gets
    // null rather than an exception. The first call also runs InnerBrLookup's static initialiser,
    // which builds that table on demand rather than when this class loads.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public int getLayoutId(String tag) {
    // The tag a binding layout's root carries ("layout/<name>_0") gives back its layout id; 0 when
    // the tag is not one of this module's.
    if (tag == null) {
      return 0;
    }
    // The first access to InnerLayoutIdLookup.sKeys runs that class's static block, so its
    // 183-entry map is built on the first getLayoutId call that passes the null check.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // HashMap.get returns null for an absent tag, and unboxing that null into int would throw
    // NullPointerException, so the ternary turns absence into 0 first. For example, layout/tag_0
    // maps to the layout id of tag, while layout/tag_1 is absent and gives 0.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Worked path: for a view whose layout id is that of activity_splash, the lookup gives 48, and
   * (48 - 1) / 50 = 0 selects createBindingsForIds1To50. Case 48 there accepts the tag
   * layout/activity_splash_0 and returns a new SplashBindingImpl built on bindingComponent and
   * view. The component is handed unchanged to every binding constructor.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view,
      int internalId) {
    // internalId is used as the layout id, the key INTERNAL_LAYOUT_ID_LOOKUP holds; an id not in
    // that table comes back as 0.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(internalId);
    // Only numbers above 0 belong to this mapper. An unknown id skips the tag read altogether and
    // reaches the final return null, so layouts this mapper does not own raise no exception here.
    if(localizedLayoutId > 0) {
      // The tag is read once here and passed to the block method, which compares it with one
      // expected string.
      final Object tag = view.getTag();
      // Rejecting a null tag before dispatch means every block method sees a non-null tag.
      // Otherwise a null would reach the equals test and surface as IllegalArgumentException with
      // Received: null instead of this RuntimeException.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Layout ids are handled in blocks of 50, one factory method per block
      int _switchCaseFlag = (localizedLayoutId - 1) / 50;
      // The quotient is 0 to 3 for local numbers 1 to 200. With numbers ending at 183, the highest
      // value reached is (183 - 1) / 50 = 3. A larger quotient has no case and falls through to
      // return null.
      switch(_switchCaseFlag) {
        case 0: {
          // Takes 1 to 50, for example 16 for activity_home, since 15 / 50 = 0.
          return createBindingsForIds1To50(bindingComponent, view, localizedLayoutId, tag);
        }
        case 1: {
          // Takes 51 to 100, for example 68 for activity_youtube, since 67 / 50 = 1.
          return createBindingsForIds51To100(bindingComponent, view, localizedLayoutId, tag);
        }
        case 2: {
          // Takes 101 to 150, for example 129 for cell_tring_home_bonus, since 128 / 50 = 2.
          return createBindingsForIds101To150(bindingComponent, view, localizedLayoutId, tag);
        }
        case 3: {
          // Takes 151 upward: (152 - 1) / 50 = 3 for fragment_callee_details, and (183 - 1) / 50 =
          // 3 for included_layout.
          return createBindingsForIds151To182(bindingComponent, view, localizedLayoutId, tag);
        }
      }
    }
    // Reached when the layout id is unknown to this mapper or the quotient has no case. Null tells
    // the caller that this mapper built nothing for the id.
    return null;
  }

  /**
   * Accepts an array of root views but reads the tag of the first one only, and builds no binding
   * from them. Once its checks pass, it returns null for every layout id.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views,
      int internalId) {
    // Null or empty input returns before the lookup, which also keeps views[0] below from throwing
    // ArrayIndexOutOfBoundsException.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(internalId);
    // For a layout this mapper knows, an untagged first view is still rejected with
    // RuntimeException; later elements of the array are not inspected.
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  /**
   * Each case accepts exactly one tag string. Any other non-null tag throws
   * IllegalArgumentException naming the expected layout and echoing the tag received: a tag from
   * another layout, a String with a different suffix, or a non-String object, for which equals is
   * false. The method returns null only when the number has no case in this switch.
   */
  private ViewDataBinding createBindingsForIds1To50(DataBindingComponent bindingComponent,
      View view, int localizedLayoutId, Object tag) {
    switch(localizedLayoutId) {
      // The tag check is exact string equality. A root tagged layout/activity_aadhaar_kyc_0 yields
      // AadhaarKycBinding2, while a root tagged, say, layout/activity_otp_0 reaches the throw with
      // that tag in the message.
      case LAYOUT_ACTIVITYAADHAARKYC: {
        if("layout/activity_aadhaar_kyc_0".equals(tag)) {
          return new AadhaarKycBinding2(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_aadhaar_kyc is invalid. Received: " + tag);
      }
      // Number 2 builds StatsLayoutBinding. The class is fixed per case, so changing which binding
      // a layout gets means editing only this case's constructor call.
      case LAYOUT_ACTIVITYABOUTUS: {
        if("layout/activity_about_us_0".equals(tag)) {
          return new StatsLayoutBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_about_us is invalid. Received: " + tag);
      }
      case LAYOUT_ACTIVITYCALLERMATCHEDTOPROJECT: {
        if("layout/activity_caller_matched_to_project_0".equals(tag)) {
          return new CallerMatchedBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_caller_matched_to_project is invalid. Received: " + tag);
      }
      // Number 4; the tag must read layout/activity_certified_caller_0, with the trailing _0
      // included, for CertifiedCallerBinding2 to be built.
      case LAYOUT_ACTIVITYCERTIFIEDCALLER: {
        if("layout/activity_certified_caller_0".equals(tag)) {
          return new CertifiedCallerBinding2(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_certified_caller is invalid. Received: " + tag);
      }
      // Number 5 binds activity_change_number_webview to WebViewBinding. The view passed in is the
      // tagged root the runtime supplied, and the constructor receives it unchanged.
      case LAYOUT_ACTIVITYCHANGENUMBERWEBVIEW: {
        if("layout/activity_change_number_webview_0".equals(tag)) {
          return new WebViewBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_change_number_webview is invalid. Received: " + tag);
      }
      case LAYOUT_ACTIVITYCOACHCALL: {
        if("layout/activity_coach_call_0".equals(tag)) {
          return new CoachCallBinding2(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_coach_call is invalid. Received: " + tag);
      }
      case LAYOUT_ACTIVITYDAILYSTATS: {
        if("layout/activity_daily_stats_0".equals(tag)) {
          return new DailyStatsBinding2(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_daily_stats is invalid. Received: " + tag);
      }
      case LAYOUT_ACTIVITYDOCUMENTLIST: {
        if("layout/activity_document_list_0".equals(tag)) {
          return new DocumentListBinding2(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_document_list is invalid. Received: " + tag);
      }
      case LAYOUT_ACTIVITYEDITPROFILE: {
        if("layout/activity_edit_profile_0".equals(tag)) {
          return new EditProfileBinding2(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_edit_profile is invalid. Received: " + tag);
      }
      case LAYOUT_ACTIVITYFEEDBACK: {
        if("layout/activity_feedback_0".equals(tag)) {
          return new FeedbackBinding2(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_feedback is invalid. Received: " + tag);
      }
      case LAYOUT_ACTIVITYFOLLOWUPDETAIL: {
        if("layout/activity_follow_up_detail_0".equals(tag)) {
          return new FollowUpDetailBinding2(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_follow_up_detail is invalid. Received: " + tag);
      }
      case LAYOUT_ACTIVITYFOLLOWUPLIST: {
        if("layout/activity_follow_up_list_0".equals(tag)) {
          return new FollowUpBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_follow_up_list is invalid. Received: " + tag);
      }
      // Number 13, activity_form, builds FormFragmentBinding; the layout name decides the case,
      // not the class name.
      case LAYOUT_ACTIVITYFORM: {
        if("layout/activity_form_0".equals(tag)) {
          return new FormFragmentBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_form is invalid. Received: " + tag);
      }
      case LAYOUT_ACTIVITYGETPAID: {
        if("layout/activity_get_paid_0".equals(tag)) {
          return new GetPaidBinding2(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_get_paid is invalid. Received: " + tag);
      }
      case LAYOUT_ACTIVITYGROUPTRAINING: {
        if("layout/activity_group_training_0".equals(tag)) {
          return new GroupTrainingBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_group_training is invalid. Received: " + tag);
      }
      // Number 16 builds MainHomeBinding2. Number 129 builds HomeBinding2 and number 154 builds
      // HomeBinding, so three home-named classes belong to three different layouts.
      case LAYOUT_ACTIVITYHOME: {
        if("layout/activity_home_0".equals(tag)) {
          return new MainHomeBinding2(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_home is invalid. Received: " + tag);
      }
      // Number 17; the tag layout/activity_inactive_caller_preference_update_0 is the only input
      // that builds JobBannerBinding here.
      case LAYOUT_ACTIVITYINACTIVECALLERPREFERENCEUPDATE: {
        if("layout/activity_inactive_caller_preference_update_0".equals(tag)) {
          return new JobBannerBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_inactive_caller_preference_update is invalid. Received: " + tag);
      }
      case LAYOUT_ACTIVITYINTERACTIVESCRIPT: {
        if("layout/activity_interactive_script_0".equals(tag)) {
          return new InteractiveScriptBinding2(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_interactive_script is invalid. Received: " + tag);
      }
      case LAYOUT_ACTIVITYINTERACTIVESCRIPTCALLEXPERIENCE: {
        if("layout/activity_interactive_script_call_experience_0".equals(tag)) {
          return new InteractiveScriptCallExperienceBinding2(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_interactive_script_call_experience is invalid. Received: " + tag);
      }
      case LAYOUT_ACTIVITYINTERACTIVESCRIPTFAQ: {
        if("layout/activity_interactive_script_faq_0".equals(tag)) {
          return new InteractiveScriptFaqBinding2(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_interactive_script_faq is invalid. Received: " + tag);
      }
      // Number 21, the outcomes screen, builds ActivityInteractiveScriptOutcomesBinding. The
      // practice outcomes screen at 26 builds InteractiveScriptPracticeBinding3 instead.
      case LAYOUT_ACTIVITYINTERACTIVESCRIPTOUTCOMES: {
        if("layout/activity_interactive_script_outcomes_0".equals(tag)) {
          return new ActivityInteractiveScriptOutcomesBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_interactive_script_outcomes is invalid. Received: " + tag);
      }
      case LAYOUT_ACTIVITYINTERACTIVESCRIPTPRACTICE: {
        if("layout/activity_interactive_script_practice_0".equals(tag)) {
          return new InteractiveScriptPracticeBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_interactive_script_practice is invalid. Received: " + tag);
      }
      case LAYOUT_ACTIVITYINTERACTIVESCRIPTPRACTICECOMPLETE: {
        if("layout/activity_interactive_script_practice_complete_0".equals(tag)) {
          return new PracticeCompletedBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_interactive_script_practice_complete is invalid. Received: " + tag);
      }
      case LAYOUT_ACTIVITYINTERACTIVESCRIPTPRACTICEINFO: {
        if("layout/activity_interactive_script_practice_info_0".equals(tag)) {
          return new InteractiveScriptPracticeInfoBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_interactive_script_practice_info is invalid. Received: " + tag);
      }
      case LAYOUT_ACTIVITYINTERACTIVESCRIPTPRACTICELIST: {
        if("layout/activity_interactive_script_practice_list_0".equals(tag)) {
          return new InteractiveScriptPracticeListBinding2(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_interactive_script_practice_list is invalid. Received: " + tag);
      }
      // Number 26 builds InteractiveScriptPracticeBinding3, while number 22,
      // activity_interactive_script_practice, builds InteractiveScriptPracticeBindingImpl. The two
      // are kept apart by their tag strings.
      case LAYOUT_ACTIVITYINTERACTIVESCRIPTPRACTICEOUTCOMES: {
        if("layout/activity_interactive_script_practice_outcomes_0".equals(tag)) {
          return new InteractiveScriptPracticeBinding3(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_interactive_script_practice_outcomes is invalid. Received: " + tag);
      }
      case LAYOUT_ACTIVITYINTERACTIVESCRIPTPRACTICEPROGRESS: {
        if("layout/activity_interactive_script_practice_progress_0".equals(tag)) {
          return new InteractiveScriptPracticeProgressBinding2(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_interactive_script_practice_progress is invalid. Received: " + tag);
      }
      case LAYOUT_ACTIVITYINTERACTIVESCRIPTSTARTCALL: {
        if("layout/activity_interactive_script_start_call_0".equals(tag)) {
          return new InteractiveScriptStartCallBinding2(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_interactive_script_start_call is invalid. Received: " + tag);
      }
      // Number 29; a root tagged layout/activity_intro_0 becomes RecyclerViewBinding2.
      case LAYOUT_ACTIVITYINTRO: {
        if("layout/activity_intro_0".equals(tag)) {
          return new RecyclerViewBinding2(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_intro is invalid. Received: " + tag);
      }
      // Number 30, activity_kyc, builds KycListBinding2. cell_kyc at 97 builds KycItemBinding and
      // cell_tring_home_kyc at 132 builds KycVerifyBinding.
      case LAYOUT_ACTIVITYKYC: {
        if("layout/activity_kyc_0".equals(tag)) {
          return new KycListBinding2(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_kyc is invalid. Received: " + tag);
      }
      case LAYOUT_ACTIVITYLANDING: {
        if("layout/activity_landing_0".equals(tag)) {
          return new LandingBinding2(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_landing is invalid. Received: " + tag);
      }
      case LAYOUT_ACTIVITYLANGUAGETALENTSKILLSSELECT: {
        if("layout/activity_language_talent_skills_select_0".equals(tag)) {
          return new LanguageTalentSkillsBinding2(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_language_talent_skills_select is invalid. Received: " + tag);
      }
      case LAYOUT_ACTIVITYLOGIN: {
        if("layout/activity_login_0".equals(tag)) {
          return new LoginBinding2(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_login is invalid. Received: " + tag);
      }
      case LAYOUT_ACTIVITYMOCKTEST: {
        if("layout/activity_mock_test_0".equals(tag)) {
          return new ActivityMockTestBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_mock_test is invalid. Received: " + tag);
      }
      case LAYOUT_ACTIVITYOFFERLETTER: {
        if("layout/activity_offer_letter_0".equals(tag)) {
          return new OfferLetterBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_offer_letter is invalid. Received: " + tag);
      }
      // Number 36; the tag layout/activity_otp_0 builds OtpVerifyBinding, and any other tag throws
      // naming activity_otp.
      case LAYOUT_ACTIVITYOTP: {
        if("layout/activity_otp_0".equals(tag)) {
          return new OtpVerifyBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_otp is invalid. Received: " + tag);
      }
      case LAYOUT_ACTIVITYOUTCOME: {
        if("layout/activity_outcome_0".equals(tag)) {
          return new OutcomeLayoutBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_outcome is invalid. Received: " + tag);
      }
      // Number 38 builds PanKycBinding3. The same tag test pattern in the third block builds
      // PanKycBinding for the skip sheet at 150.
      case LAYOUT_ACTIVITYPANKYC: {
        if("layout/activity_pan_kyc_0".equals(tag)) {
          return new PanKycBinding3(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_pan_kyc is invalid. Received: " + tag);
      }
      case LAYOUT_ACTIVITYPAYDAY: {
        if("layout/activity_payday_0".equals(tag)) {
          return new PaydayBinding2(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_payday is invalid. Received: " + tag);
      }
      case LAYOUT_ACTIVITYPAYMENTCOMPLETE: {
        if("layout/activity_payment_complete_0".equals(tag)) {
          return new PaymentCompleteBinding2(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_payment_complete is invalid. Received: " + tag);
      }
      case LAYOUT_ACTIVITYPAYMENTMETHOD: {
        if("layout/activity_payment_method_0".equals(tag)) {
          return new PaymentMethodBinding3(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_payment_method is invalid. Received: " + tag);
      }
      // Number 42, activity_profile, builds FragmentProfileBindingImpl.
      case LAYOUT_ACTIVITYPROFILE: {
        if("layout/activity_profile_0".equals(tag)) {
          return new FragmentProfileBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_profile is invalid. Received: " + tag);
      }
      case LAYOUT_ACTIVITYREDIAL: {
        if("layout/activity_redial_0".equals(tag)) {
          return new RedialBinding2(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_redial is invalid. Received: " + tag);
      }
      case LAYOUT_ACTIVITYSALARYACCOUNT: {
        if("layout/activity_salary_account_0".equals(tag)) {
          return new SalaryAccountBinding2(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_salary_account is invalid. Received: " + tag);
      }
      case LAYOUT_ACTIVITYSALARYBONUSEARNED: {
        if("layout/activity_salary_bonus_earned_0".equals(tag)) {
          return new SalaryBonusEarnedBinding2(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_salary_bonus_earned is invalid. Received: " + tag);
      }
      case LAYOUT_ACTIVITYSALARYWITHDRAW: {
        if("layout/activity_salary_withdraw_0".equals(tag)) {
          return new SalaryWithdrawBinding2(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_salary_withdraw is invalid. Received: " + tag);
      }
      case LAYOUT_ACTIVITYSAMPLECALLS: {
        if("layout/activity_sample_calls_0".equals(tag)) {
          return new SampleCallsBinding2(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_sample_calls is invalid. Received: " + tag);
      }
      // Number 48, the worked example from getDataBinder: tag layout/activity_splash_0 gives a new
      // SplashBindingImpl.
      case LAYOUT_ACTIVITYSPLASH: {
        if("layout/activity_splash_0".equals(tag)) {
          return new SplashBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_splash is invalid. Received: " + tag);
      }
      // Number 49 builds ToolbarFragmentBinding for activity_support. The fragment_support_
      // layouts at 164 to 168 use their own cases in the fourth block.
      case LAYOUT_ACTIVITYSUPPORT: {
        if("layout/activity_support_0".equals(tag)) {
          return new ToolbarFragmentBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_support is invalid. Received: " + tag);
      }
      // Number 50 is the last case of this block and builds TrainingModuleBinding5.
      // TrainingModuleBinding3 (124) and TrainingModuleBinding (170) belong to other layouts.
      case LAYOUT_ACTIVITYTRAININGMODULE: {
        if("layout/activity_training_module_0".equals(tag)) {
          return new TrainingModuleBinding5(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_training_module is invalid. Received: " + tag);
      }
    }
    // Returned when the number has no case in this switch.
    return null;
  }

  /**
   * Holds cases 51 to 100, the numbers for which (n - 1) / 50 = 1. Its tag rules are the same as
   * the first block's: exact string match or IllegalArgumentException.
   */
  private ViewDataBinding createBindingsForIds51To100(DataBindingComponent bindingComponent,
      View view, int localizedLayoutId, Object tag) {
    switch(localizedLayoutId) {
      // Number 51, the first case here; tag layout/activity_training_quiz_0 builds
      // TrainingQuizBinding2.
      case LAYOUT_ACTIVITYTRAININGQUIZ: {
        if("layout/activity_training_quiz_0".equals(tag)) {
          return new TrainingQuizBinding2(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_training_quiz is invalid. Received: " + tag);
      }
      // Number 52 builds TrainingTestDetailsBinding3. The read-script sheet (171) and the
      // test-info sheet (172) build TrainingTestDetailsBinding and TrainingTestDetailsBindingImpl.
      case LAYOUT_ACTIVITYTRAININGTESTDETAILS: {
        if("layout/activity_training_test_details_0".equals(tag)) {
          return new TrainingTestDetailsBinding3(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_training_test_details is invalid. Received: " + tag);
      }
      // Number 53 builds TrainingTestRecordBinding2. The audio play submit sheet at 149 builds
      // TrainingTestRecordBinding3.
      case LAYOUT_ACTIVITYTRAININGTESTRECORD: {
        if("layout/activity_training_test_record_0".equals(tag)) {
          return new TrainingTestRecordBinding2(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_training_test_record is invalid. Received: " + tag);
      }
      case LAYOUT_ACTIVITYTRANSACTIONLOADING: {
        if("layout/activity_transaction_loading_0".equals(tag)) {
          return new TransactionLoadingBinding2(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_transaction_loading is invalid. Received: " + tag);
      }
      // Number 55; only the tag layout/activity_tring_application_project_details_0 builds
      // TringProjectDetailsBinding2.
      case LAYOUT_ACTIVITYTRINGAPPLICATIONPROJECTDETAILS: {
        if("layout/activity_tring_application_project_details_0".equals(tag)) {
          return new TringProjectDetailsBinding2(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_tring_application_project_details is invalid. Received: " + tag);
      }
      // Number 56 builds TringCallBinding2. Numbers 151 and 152 build TringCallBinding3 and
      // TringCallBinding4 for two bottom-sheet fragments.
      case LAYOUT_ACTIVITYTRINGCALL: {
        if("layout/activity_tring_call_0".equals(tag)) {
          return new TringCallBinding2(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_tring_call is invalid. Received: " + tag);
      }
      case LAYOUT_ACTIVITYTRINGCALLFEEDBACK: {
        if("layout/activity_tring_call_feedback_0".equals(tag)) {
          return new TringCallFeedbackBinding2(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_tring_call_feedback is invalid. Received: " + tag);
      }
      case LAYOUT_ACTIVITYTRINGCALLFEEDBACKDETAILS: {
        if("layout/activity_tring_call_feedback_details_0".equals(tag)) {
          return new TringCallFeedbackDetailsBinding2(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_tring_call_feedback_details is invalid. Received: " + tag);
      }
      case LAYOUT_ACTIVITYTRINGHELP: {
        if("layout/activity_tring_help_0".equals(tag)) {
          return new TringHelpBinding2(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_tring_help is invalid. Received: " + tag);
      }
      case LAYOUT_ACTIVITYTRINGPROJECTDOCUMENTS: {
        if("layout/activity_tring_project_documents_0".equals(tag)) {
          return new TringProjectDocumentsBinding2(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_tring_project_documents is invalid. Received: " + tag);
      }
      case LAYOUT_ACTIVITYTRINGPROJECTLIST: {
        if("layout/activity_tring_project_list_0".equals(tag)) {
          return new TringProjectListBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_tring_project_list is invalid. Received: " + tag);
      }
      // Number 62, activity_tring_quiz, builds QuizActionBinding.
      case LAYOUT_ACTIVITYTRINGQUIZ: {
        if("layout/activity_tring_quiz_0".equals(tag)) {
          return new QuizActionBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_tring_quiz is invalid. Received: " + tag);
      }
      case LAYOUT_ACTIVITYTRINGSESSION: {
        if("layout/activity_tring_session_0".equals(tag)) {
          return new SessionBinding2(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_tring_session is invalid. Received: " + tag);
      }
      case LAYOUT_ACTIVITYTRINGSTATS: {
        if("layout/activity_tring_stats_0".equals(tag)) {
          return new TringStatsBinding2(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_tring_stats is invalid. Received: " + tag);
      }
      case LAYOUT_ACTIVITYUPDATEAPP: {
        if("layout/activity_update_app_0".equals(tag)) {
          return new UpdateAppBinding2(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_update_app is invalid. Received: " + tag);
      }
      case LAYOUT_ACTIVITYUSERBAN: {
        if("layout/activity_user_ban_0".equals(tag)) {
          return new UserBanBinding2(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_user_ban is invalid. Received: " + tag);
      }
      case LAYOUT_ACTIVITYWORKPREFERENCE: {
        if("layout/activity_work_preference_0".equals(tag)) {
          return new WorkPreferenceBinding2(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_work_preference is invalid. Received: " + tag);
      }
      // Number 68, the last activity_ case; tag layout/activity_youtube_0 builds
      // YoutubePlayerBinding.
      case LAYOUT_ACTIVITYYOUTUBE: {
        if("layout/activity_youtube_0".equals(tag)) {
          return new YoutubePlayerBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_youtube is invalid. Received: " + tag);
      }
      // Number 69, card_image, builds CardStrokeBinding.
      case LAYOUT_CARDIMAGE: {
        if("layout/card_image_0".equals(tag)) {
          return new CardStrokeBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for card_image is invalid. Received: " + tag);
      }
      case LAYOUT_CELLADDITIONALITEMS: {
        if("layout/cell_additional_items_0".equals(tag)) {
          return new AdditionalItemBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for cell_additional_items is invalid. Received: " + tag);
      }
      // Number 71; cell_begun_training builds TrainingTimerBinding.
      case LAYOUT_CELLBEGUNTRAINING: {
        if("layout/cell_begun_training_0".equals(tag)) {
          return new TrainingTimerBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for cell_begun_training is invalid. Received: " + tag);
      }
      // Number 72; cell_brand_logo_image builds ProfileImageBinding.
      case LAYOUT_CELLBRANDLOGOIMAGE: {
        if("layout/cell_brand_logo_image_0".equals(tag)) {
          return new ProfileImageBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for cell_brand_logo_image is invalid. Received: " + tag);
      }
      case LAYOUT_CELLCALLFEEDBACK: {
        if("layout/cell_call_feedback_0".equals(tag)) {
          return new CallFeedbackItemBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for cell_call_feedback is invalid. Received: " + tag);
      }
      // Number 74, cell_call_later, builds TeleTaskItemBindingImpl.
      // fragment_call_later_bottom_sheet at 151 is a separate layout with its own case.
      case LAYOUT_CELLCALLLATER: {
        if("layout/cell_call_later_0".equals(tag)) {
          return new TeleTaskItemBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for cell_call_later is invalid. Received: " + tag);
      }
      // Number 75, cell_contact_support, builds AccountDeleteBinding.
      case LAYOUT_CELLCONTACTSUPPORT: {
        if("layout/cell_contact_support_0".equals(tag)) {
          return new AccountDeleteBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for cell_contact_support is invalid. Received: " + tag);
      }
      case LAYOUT_CELLCUSTOMERINFO: {
        if("layout/cell_customer_info_0".equals(tag)) {
          return new KeyValueItemBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for cell_customer_info is invalid. Received: " + tag);
      }
      case LAYOUT_CELLDAILYMINUTES: {
        if("layout/cell_daily_minutes_0".equals(tag)) {
          return new DailyMinutesBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for cell_daily_minutes is invalid. Received: " + tag);
      }
      // Number 78 builds QuestionAnswerBinding3. QuestionAnswerBinding (94) and
      // QuestionAnswerBinding2 (108) belong to other cell layouts.
      case LAYOUT_CELLDATACOLLECTION: {
        if("layout/cell_data_collection_0".equals(tag)) {
          return new QuestionAnswerBinding3(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for cell_data_collection is invalid. Received: " + tag);
      }
      // Number 79, cell_document, builds DocsBinding. The next case, 80 for cell_document_link,
      // builds DocsBinding2.
      case LAYOUT_CELLDOCUMENT: {
        if("layout/cell_document_0".equals(tag)) {
          return new DocsBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for cell_document is invalid. Received: " + tag);
      }
      case LAYOUT_CELLDOCUMENTLINK: {
        if("layout/cell_document_link_0".equals(tag)) {
          return new DocsBinding2(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for cell_document_link is invalid. Received: " + tag);
      }
      case LAYOUT_CELLDOCUMENTVIDEO: {
        if("layout/cell_document_video_0".equals(tag)) {
          return new TrainingVideoBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for cell_document_video is invalid. Received: " + tag);
      }
      // Number 82; cell_dropdown_search builds DividerBinding.
      case LAYOUT_CELLDROPDOWNSEARCH: {
        if("layout/cell_dropdown_search_0".equals(tag)) {
          return new DividerBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for cell_dropdown_search is invalid. Received: " + tag);
      }
      case LAYOUT_CELLFEEDBACK: {
        if("layout/cell_feedback_0".equals(tag)) {
          return new FeedbackItemBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for cell_feedback is invalid. Received: " + tag);
      }
      case LAYOUT_CELLFEEDBACKDATE: {
        if("layout/cell_feedback_date_0".equals(tag)) {
          return new DateCardBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for cell_feedback_date is invalid. Received: " + tag);
      }
      case LAYOUT_CELLFEEDBACKWARNING: {
        if("layout/cell_feedback_warning_0".equals(tag)) {
          return new WarningBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for cell_feedback_warning is invalid. Received: " + tag);
      }
      case LAYOUT_CELLHOMEFOOTER: {
        if("layout/cell_home_footer_0".equals(tag)) {
          return new HomeFooterItemBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for cell_home_footer is invalid. Received: " + tag);
      }
      case LAYOUT_CELLHOMELIVETELEAPPLICATION: {
        if("layout/cell_home_live_tele_application_0".equals(tag)) {
          return new ProjectCallsBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for cell_home_live_tele_application is invalid. Received: " + tag);
      }
      case LAYOUT_CELLHOMETRAINING: {
        if("layout/cell_home_training_0".equals(tag)) {
          return new TrainingCardBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for cell_home_training is invalid. Received: " + tag);
      }
      // Number 89 builds WildcardCardBinding and number 90 builds WildcardCardBinding2. Numbers
      // 145 and 177 use WildCardsBinding and RecyclerBinding.
      case LAYOUT_CELLHOMEWILDCARD: {
        if("layout/cell_home_wildcard_0".equals(tag)) {
          return new WildcardCardBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for cell_home_wildcard is invalid. Received: " + tag);
      }
      case LAYOUT_CELLHORIZONTALWILDCARD: {
        if("layout/cell_horizontal_wild_card_0".equals(tag)) {
          return new WildcardCardBinding2(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for cell_horizontal_wild_card is invalid. Received: " + tag);
      }
      case LAYOUT_CELLIDLECALLERONABREAK: {
        if("layout/cell_idle_caller_on_a_break_0".equals(tag)) {
          return new LookingForJobBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for cell_idle_caller_on_a_break is invalid. Received: " + tag);
      }
      // Number 92 builds ImageUrlBinding. cell_square_logo_image at 115 builds ImageUrlBinding2.
      case LAYOUT_CELLIMAGEPREVIEW: {
        if("layout/cell_image_preview_0".equals(tag)) {
          return new ImageUrlBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for cell_image_preview is invalid. Received: " + tag);
      }
      case LAYOUT_CELLINSTAINFO: {
        if("layout/cell_insta_info_0".equals(tag)) {
          return new SubtitleVisibilityBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for cell_insta_info is invalid. Received: " + tag);
      }
      // Number 94; cell_interactive_script_faq builds QuestionAnswerBinding. The activity-level
      // FAQ screen is number 20, built in the first block.
      case LAYOUT_CELLINTERACTIVESCRIPTFAQ: {
        if("layout/cell_interactive_script_faq_0".equals(tag)) {
          return new QuestionAnswerBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for cell_interactive_script_faq is invalid. Received: " + tag);
      }
      case LAYOUT_CELLINTRO: {
        if("layout/cell_intro_0".equals(tag)) {
          return new IntroBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for cell_intro is invalid. Received: " + tag);
      }
      case LAYOUT_CELLKEYVALUE: {
        if("layout/cell_key_value_0".equals(tag)) {
          return new KeyValueBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for cell_key_value is invalid. Received: " + tag);
      }
      // Number 97; tag layout/cell_kyc_0 builds KycItemBinding.
      case LAYOUT_CELLKYC: {
        if("layout/cell_kyc_0".equals(tag)) {
          return new KycItemBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for cell_kyc is invalid. Received: " + tag);
      }
      case LAYOUT_CELLLANGUAGE: {
        if("layout/cell_language_0".equals(tag)) {
          return new LanguageItemBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for cell_language is invalid. Received: " + tag);
      }
      case LAYOUT_CELLMULTIIMAGE: {
        if("layout/cell_multi_image_0".equals(tag)) {
          return new RemoveItemBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for cell_multi_image is invalid. Received: " + tag);
      }
      // Number 100, the last case here (99 / 50 = 1); cell_my_jobs builds ProjectBrandBinding.
      case LAYOUT_CELLMYJOBS: {
        if("layout/cell_my_jobs_0".equals(tag)) {
          return new ProjectBrandBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for cell_my_jobs is invalid. Received: " + tag);
      }
    }
    // Returned when the number has no case in this switch.
    return null;
  }

  /**
   * Holds cases 101 to 150, the numbers for which (n - 1) / 50 = 2. It covers the end of the cell_
   * run and the first three fragment_ layouts.
   */
  private ViewDataBinding createBindingsForIds101To150(DataBindingComponent bindingComponent,
      View view, int localizedLayoutId, Object tag) {
    switch(localizedLayoutId) {
      // Number 101, the first case here; cell_my_jobs_status_title builds DualViewBinding.
      case LAYOUT_CELLMYJOBSSTATUSTITLE: {
        if("layout/cell_my_jobs_status_title_0".equals(tag)) {
          return new DualViewBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for cell_my_jobs_status_title is invalid. Received: " + tag);
      }
      // Number 102; tag layout/cell_no_jobs_send_email_0 builds BannerBinding.
      case LAYOUT_CELLNOJOBSSENDEMAIL: {
        if("layout/cell_no_jobs_send_email_0".equals(tag)) {
          return new BannerBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for cell_no_jobs_send_email is invalid. Received: " + tag);
      }
      case LAYOUT_CELLOUTCOME: {
        if("layout/cell_outcome_0".equals(tag)) {
          return new OutcomeBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for cell_outcome is invalid. Received: " + tag);
      }
      // Number 104, cell_payday, builds PaydayCardBinding2. activity_payday at 39 builds
      // PaydayBinding2 in the first block.
      case LAYOUT_CELLPAYDAY: {
        if("layout/cell_payday_0".equals(tag)) {
          return new PaydayCardBinding2(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for cell_payday is invalid. Received: " + tag);
      }
      // Number 105 builds PaymentMethodBinding. PaymentMethodBinding3 is number 41, and
      // PaymentMethodFormBinding is the input sheet at 156.
      case LAYOUT_CELLPAYMENTMETHOD: {
        if("layout/cell_payment_method_0".equals(tag)) {
          return new PaymentMethodBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for cell_payment_method is invalid. Received: " + tag);
      }
      // Number 106, cell_project_training_module, builds ModuleItemBinding. cell_training_module
      // at 123 builds ModuleItemBinding2.
      case LAYOUT_CELLPROJECTTRAININGMODULE: {
        if("layout/cell_project_training_module_0".equals(tag)) {
          return new ModuleItemBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for cell_project_training_module is invalid. Received: " + tag);
      }
      case LAYOUT_CELLQUERY: {
        if("layout/cell_query_0".equals(tag)) {
          return new QueryItemBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for cell_query is invalid. Received: " + tag);
      }
      // Number 108; cell_query_question_answers builds QuestionAnswerBinding2.
      // fragment_query_question_answers at 158 builds SupportQuestionsBinding.
      case LAYOUT_CELLQUERYQUESTIONANSWERS: {
        if("layout/cell_query_question_answers_0".equals(tag)) {
          return new QuestionAnswerBinding2(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for cell_query_question_answers is invalid. Received: " + tag);
      }
      case LAYOUT_CELLSAMPLECALL: {
        if("layout/cell_sample_call_0".equals(tag)) {
          return new CallPlayerBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for cell_sample_call is invalid. Received: " + tag);
      }
      case LAYOUT_CELLSCRIPTBUTTON: {
        if("layout/cell_script_button_0".equals(tag)) {
          return new ScriptNodeButtonBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for cell_script_button is invalid. Received: " + tag);
      }
      case LAYOUT_CELLSCRIPTCOMPLETEDLESSONS: {
        if("layout/cell_script_completed_lessons_0".equals(tag)) {
          return new LessonTextBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for cell_script_completed_lessons is invalid. Received: " + tag);
      }
      case LAYOUT_CELLSCRIPTCONVERSATION: {
        if("layout/cell_script_conversation_0".equals(tag)) {
          return new ScriptConversationItemBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for cell_script_conversation is invalid. Received: " + tag);
      }
      case LAYOUT_CELLSCRIPTPRACTICE: {
        if("layout/cell_script_practice_0".equals(tag)) {
          return new ScriptBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for cell_script_practice is invalid. Received: " + tag);
      }
      // Number 114; cell_script_user builds ChatMessageBinding2.
      case LAYOUT_CELLSCRIPTUSER: {
        if("layout/cell_script_user_0".equals(tag)) {
          return new ChatMessageBinding2(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for cell_script_user is invalid. Received: " + tag);
      }
      case LAYOUT_CELLSQUARELOGOIMAGE: {
        if("layout/cell_square_logo_image_0".equals(tag)) {
          return new ImageUrlBinding2(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for cell_square_logo_image is invalid. Received: " + tag);
      }
      case LAYOUT_CELLSTATSCALLDETAILS: {
        if("layout/cell_stats_call_details_0".equals(tag)) {
          return new CallDetailBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for cell_stats_call_details is invalid. Received: " + tag);
      }
      // Number 117 builds SubtitleBinding. The bold variant at 118 builds TextBinding, and the two
      // tags differ only by the _bold part.
      case LAYOUT_CELLSTRING: {
        if("layout/cell_string_0".equals(tag)) {
          return new SubtitleBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for cell_string is invalid. Received: " + tag);
      }
      case LAYOUT_CELLSTRINGBOLD: {
        if("layout/cell_string_bold_0".equals(tag)) {
          return new TextBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for cell_string_bold is invalid. Received: " + tag);
      }
      case LAYOUT_CELLTELEAPPLICATION: {
        if("layout/cell_tele_application_0".equals(tag)) {
          return new ApplicationSummaryBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for cell_tele_application is invalid. Received: " + tag);
      }
      case LAYOUT_CELLTELEPROJECT: {
        if("layout/cell_tele_project_0".equals(tag)) {
          return new ProjectHeaderBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for cell_tele_project is invalid. Received: " + tag);
      }
      case LAYOUT_CELLTELESTATSOUTCOME: {
        if("layout/cell_tele_stats_outcome_0".equals(tag)) {
          return new TeleStatsOutcomeBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for cell_tele_stats_outcome is invalid. Received: " + tag);
      }
      case LAYOUT_CELLTRAININGHEADER: {
        if("layout/cell_training_header_0".equals(tag)) {
          return new ProjectTrainingBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for cell_training_header is invalid. Received: " + tag);
      }
      // Number 123; tag layout/cell_training_module_0 builds ModuleItemBinding2.
      case LAYOUT_CELLTRAININGMODULE: {
        if("layout/cell_training_module_0".equals(tag)) {
          return new ModuleItemBinding2(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for cell_training_module is invalid. Received: " + tag);
      }
      // Number 124, cell_training_task, builds TrainingModuleBinding3.
      case LAYOUT_CELLTRAININGTASK: {
        if("layout/cell_training_task_0".equals(tag)) {
          return new TrainingModuleBinding3(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for cell_training_task is invalid. Received: " + tag);
      }
      case LAYOUT_CELLTRAININGTEST: {
        if("layout/cell_training_test_0".equals(tag)) {
          return new TrainingTestItemBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for cell_training_test is invalid. Received: " + tag);
      }
      case LAYOUT_CELLTRANSACTIONWALLET: {
        if("layout/cell_transaction_wallet_0".equals(tag)) {
          return new TransactionDetailBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for cell_transaction_wallet is invalid. Received: " + tag);
      }
      case LAYOUT_CELLTRANSACTIONS: {
        if("layout/cell_transactions_0".equals(tag)) {
          return new TransactionItemBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for cell_transactions is invalid. Received: " + tag);
      }
      case LAYOUT_CELLTRANSPORTMODE: {
        if("layout/cell_transport_mode_0".equals(tag)) {
          return new TransportModeItemBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for cell_transport_mode is invalid. Received: " + tag);
      }
      // Number 129, the first cell_tring_home_ case (128 / 50 = 2), builds HomeBinding2.
      case LAYOUT_CELLTRINGHOMEBONUS: {
        if("layout/cell_tring_home_bonus_0".equals(tag)) {
          return new HomeBinding2(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for cell_tring_home_bonus is invalid. Received: " + tag);
      }
      case LAYOUT_CELLTRINGHOMEDAILYMINUTES: {
        if("layout/cell_tring_home_daily_minutes_0".equals(tag)) {
          return new MinutesBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for cell_tring_home_daily_minutes is invalid. Received: " + tag);
      }
      case LAYOUT_CELLTRINGHOMEJOBS: {
        if("layout/cell_tring_home_jobs_0".equals(tag)) {
          return new IconTextBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for cell_tring_home_jobs is invalid. Received: " + tag);
      }
      case LAYOUT_CELLTRINGHOMEKYC: {
        if("layout/cell_tring_home_kyc_0".equals(tag)) {
          return new KycVerifyBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for cell_tring_home_kyc is invalid. Received: " + tag);
      }
      // Number 133; cell_tring_home_offer_getting_ready builds TrainingOfferBindingImpl.
      case LAYOUT_CELLTRINGHOMEOFFERGETTINGREADY: {
        if("layout/cell_tring_home_offer_getting_ready_0".equals(tag)) {
          return new TrainingOfferBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for cell_tring_home_offer_getting_ready is invalid. Received: " + tag);
      }
      case LAYOUT_CELLTRINGHOMESALARYACCOUNT: {
        if("layout/cell_tring_home_salary_account_0".equals(tag)) {
          return new ItemSalaryBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for cell_tring_home_salary_account is invalid. Received: " + tag);
      }
      case LAYOUT_CELLTRINGHOMESAMPLECALLS: {
        if("layout/cell_tring_home_sample_calls_0".equals(tag)) {
          return new ListenToCallsBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for cell_tring_home_sample_calls is invalid. Received: " + tag);
      }
      case LAYOUT_CELLTRINGHOMESCRIPTPRACTICE: {
        if("layout/cell_tring_home_script_practice_0".equals(tag)) {
          return new PracticeBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for cell_tring_home_script_practice is invalid. Received: " + tag);
      }
      // Number 137; cell_tring_home_section builds ItemBinding.
      case LAYOUT_CELLTRINGHOMESECTION: {
        if("layout/cell_tring_home_section_0".equals(tag)) {
          return new ItemBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for cell_tring_home_section is invalid. Received: " + tag);
      }
      // Number 138 builds TimerBinding. timer_layout at 181 builds TimerBindingImpl in the fourth
      // block.
      case LAYOUT_CELLTRINGHOMESESSION: {
        if("layout/cell_tring_home_session_0".equals(tag)) {
          return new TimerBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for cell_tring_home_session is invalid. Received: " + tag);
      }
      case LAYOUT_CELLTRINGHOMESTATS: {
        if("layout/cell_tring_home_stats_0".equals(tag)) {
          return new StatsBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for cell_tring_home_stats is invalid. Received: " + tag);
      }
      case LAYOUT_CELLTRINGHOMETELEAPPLICATION: {
        if("layout/cell_tring_home_teleapplication_0".equals(tag)) {
          return new ProjectDetailsBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for cell_tring_home_teleapplication is invalid. Received: " + tag);
      }
      case LAYOUT_CELLTRINGHOMETELEPROJECT: {
        if("layout/cell_tring_home_teleproject_0".equals(tag)) {
          return new TeleProjectBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for cell_tring_home_teleproject is invalid. Received: " + tag);
      }
      case LAYOUT_CELLTRINGHOMETRAINING: {
        if("layout/cell_tring_home_training_0".equals(tag)) {
          return new TrainingCardBinding2(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for cell_tring_home_training is invalid. Received: " + tag);
      }
      case LAYOUT_CELLTRINGHOMETRAININGCOMPLETED: {
        if("layout/cell_tring_home_training_completed_0".equals(tag)) {
          return new TrainingCardBinding3(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for cell_tring_home_training_completed is invalid. Received: " + tag);
      }
      case LAYOUT_CELLTRINGHOMEUSER: {
        if("layout/cell_tring_home_user_0".equals(tag)) {
          return new HomeGreetingBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for cell_tring_home_user is invalid. Received: " + tag);
      }
      case LAYOUT_CELLTRINGHOMEWILDCARDS: {
        if("layout/cell_tring_home_wild_cards_0".equals(tag)) {
          return new WildCardsBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for cell_tring_home_wild_cards is invalid. Received: " + tag);
      }
      // Number 146; cell_view_more builds ProgressButtonBindingImpl.
      case LAYOUT_CELLVIEWMORE: {
        if("layout/cell_view_more_0".equals(tag)) {
          return new ProgressButtonBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for cell_view_more is invalid. Received: " + tag);
      }
      case LAYOUT_CELLYOUAREINAQUEUE: {
        if("layout/cell_you_are_in_a_queue_0".equals(tag)) {
          return new QueueNoBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for cell_you_are_in_a_queue is invalid. Received: " + tag);
      }
      // Number 148, the first fragment_ case; fragment_additional_feedback builds
      // SubmitBottomBinding.
      case LAYOUT_FRAGMENTADDITIONALFEEDBACK: {
        if("layout/fragment_additional_feedback_0".equals(tag)) {
          return new SubmitBottomBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_additional_feedback is invalid. Received: " + tag);
      }
      case LAYOUT_FRAGMENTAUDIOPLAYSUBMITBOTTOMSHEET: {
        if("layout/fragment_audio_play_submit_bottom_sheet_0".equals(tag)) {
          return new TrainingTestRecordBinding3(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_audio_play_submit_bottom_sheet is invalid. Received: " + tag);
      }
      // Number 150, the last case here; the skip sheet builds PanKycBinding.
      case LAYOUT_FRAGMENTBOTTOMSHEETPANKYCSKIP: {
        if("layout/fragment_bottom_sheet_pan_kyc_skip_0".equals(tag)) {
          return new PanKycBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_bottom_sheet_pan_kyc_skip is invalid. Received: " + tag);
      }
    }
    // Returned when the number has no case in this switch.
    return null;
  }

  /**
   * Holds cases 151 to 183, the numbers for which (n - 1) / 50 = 3, including included_layout at
   * 183. A new layout numbered 184 to 200 would also be routed here and would need its case in
   * this switch.
   */
  private ViewDataBinding createBindingsForIds151To182(DataBindingComponent bindingComponent,
      View view, int localizedLayoutId, Object tag) {
    switch(localizedLayoutId) {
      // Number 151, the first case here; fragment_call_later_bottom_sheet builds
      // TringCallBinding3.
      case LAYOUT_FRAGMENTCALLLATERBOTTOMSHEET: {
        if("layout/fragment_call_later_bottom_sheet_0".equals(tag)) {
          return new TringCallBinding3(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_call_later_bottom_sheet is invalid. Received: " + tag);
      }
      // Number 152; tag layout/fragment_callee_details_0 builds TringCallBinding4.
      case LAYOUT_FRAGMENTCALLEEDETAILS: {
        if("layout/fragment_callee_details_0".equals(tag)) {
          return new TringCallBinding4(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_callee_details is invalid. Received: " + tag);
      }
      case LAYOUT_FRAGMENTCALLERFEEDBACK: {
        if("layout/fragment_caller_feedback_0".equals(tag)) {
          return new TringCallFeedbackBinding3(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_caller_feedback is invalid. Received: " + tag);
      }
      // Number 154; fragment_home builds HomeBinding.
      case LAYOUT_FRAGMENTHOME: {
        if("layout/fragment_home_0".equals(tag)) {
          return new HomeBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_home is invalid. Received: " + tag);
      }
      case LAYOUT_FRAGMENTIMAGECHOOSERBOTTOMSHEET: {
        if("layout/fragment_image_chooser_bottom_sheet_0".equals(tag)) {
          return new PhotoOptionsBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_image_chooser_bottom_sheet is invalid. Received: " + tag);
      }
      // Number 156; fragment_input_bottom_sheet builds PaymentMethodFormBinding.
      case LAYOUT_FRAGMENTINPUTBOTTOMSHEET: {
        if("layout/fragment_input_bottom_sheet_0".equals(tag)) {
          return new PaymentMethodFormBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_input_bottom_sheet is invalid. Received: " + tag);
      }
      // Number 157; fragment_jobs_history builds TalmeNoBinding.
      case LAYOUT_FRAGMENTJOBSHISTORY: {
        if("layout/fragment_jobs_history_0".equals(tag)) {
          return new TalmeNoBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_jobs_history is invalid. Received: " + tag);
      }
      case LAYOUT_FRAGMENTQUERYQUESTIONANSWERS: {
        if("layout/fragment_query_question_answers_0".equals(tag)) {
          return new SupportQuestionsBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_query_question_answers is invalid. Received: " + tag);
      }
      case LAYOUT_FRAGMENTSCRIPTBUTTONBOTTOMSHEET: {
        if("layout/fragment_script_button_bottom_sheet_0".equals(tag)) {
          return new InteractiveScriptNavigationBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_script_button_bottom_sheet is invalid. Received: " + tag);
      }
      case LAYOUT_FRAGMENTSESSIONFEEDBACKBOTTOMSHEET: {
        if("layout/fragment_session_feedback_bottom_sheet_0".equals(tag)) {
          return new FeedbackFormBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_session_feedback_bottom_sheet is invalid. Received: " + tag);
      }
      case LAYOUT_FRAGMENTSESSIONSTARTBOTTOMSHEET: {
        if("layout/fragment_session_start_bottom_sheet_0".equals(tag)) {
          return new StepProgressBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_session_start_bottom_sheet is invalid. Received: " + tag);
      }
      case LAYOUT_FRAGMENTSESSIONSTATSBOTTOMSHEET: {
        if("layout/fragment_session_stats_bottom_sheet_0".equals(tag)) {
          return new TringSessionBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_session_stats_bottom_sheet is invalid. Received: " + tag);
      }
      case LAYOUT_FRAGMENTSTARTMOCKTESTBOTTOMSHEET: {
        if("layout/fragment_start_mock_test_bottom_sheet_0".equals(tag)) {
          return new TringDocumentsBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_start_mock_test_bottom_sheet is invalid. Received: " + tag);
      }
      // Numbers 164 to 168 are the support fragments. They build SupportBinding, SupportBinding2,
      // SupportTermsBinding, SupportBinding4 and SupportBindingImpl, in that order.
      case LAYOUT_FRAGMENTSUPPORTACCOUNTDELETION: {
        if("layout/fragment_support_account_deletion_0".equals(tag)) {
          return new SupportBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_support_account_deletion is invalid. Received: " + tag);
      }
      // Number 165; the tag must keep the resons spelling, or a root from this layout reaches the
      // throw.
      case LAYOUT_FRAGMENTSUPPORTACCOUNTDELETIONRESONS: {
        if("layout/fragment_support_account_deletion_resons_0".equals(tag)) {
          return new SupportBinding2(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_support_account_deletion_resons is invalid. Received: " + tag);
      }
      case LAYOUT_FRAGMENTSUPPORTACCOUNTDELETIONTERMS: {
        if("layout/fragment_support_account_deletion_terms_0".equals(tag)) {
          return new SupportTermsBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_support_account_deletion_terms is invalid. Received: " + tag);
      }
      case LAYOUT_FRAGMENTSUPPORTQUERYLIST: {
        if("layout/fragment_support_query_list_0".equals(tag)) {
          return new SupportBinding4(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_support_query_list is invalid. Received: " + tag);
      }
      // Number 168; fragment_support_teleproject_select builds SupportBindingImpl.
      case LAYOUT_FRAGMENTSUPPORTTELEPROJECTSELECT: {
        if("layout/fragment_support_teleproject_select_0".equals(tag)) {
          return new SupportBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_support_teleproject_select is invalid. Received: " + tag);
      }
      // Number 169; fragment_telegram_bottom_sheet builds JoinDialogBinding.
      case LAYOUT_FRAGMENTTELEGRAMBOTTOMSHEET: {
        if("layout/fragment_telegram_bottom_sheet_0".equals(tag)) {
          return new JoinDialogBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_telegram_bottom_sheet is invalid. Received: " + tag);
      }
      // Number 170; fragment_training_module_check_bottom_sheet builds TrainingModuleBinding.
      case LAYOUT_FRAGMENTTRAININGMODULECHECKBOTTOMSHEET: {
        if("layout/fragment_training_module_check_bottom_sheet_0".equals(tag)) {
          return new TrainingModuleBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_training_module_check_bottom_sheet is invalid. Received: " + tag);
      }
      // Number 171; the read-script sheet builds TrainingTestDetailsBinding.
      case LAYOUT_FRAGMENTTRAININGREADSCRIPTBOTTOMSHEET: {
        if("layout/fragment_training_read_script_bottom_sheet_0".equals(tag)) {
          return new TrainingTestDetailsBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_training_read_script_bottom_sheet is invalid. Received: " + tag);
      }
      // Number 172, the last fragment_ case, builds TrainingTestDetailsBindingImpl.
      case LAYOUT_FRAGMENTTRAININGTESTINFOBOTTOMSHEET: {
        if("layout/fragment_training_test_info_bottom_sheet_0".equals(tag)) {
          return new TrainingTestDetailsBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_training_test_info_bottom_sheet is invalid. Received: " + tag);
      }
      case LAYOUT_LAYOUTCOLLAPSETOOLBARBRAND: {
        if("layout/layout_collapse_toolbar_brand_0".equals(tag)) {
          return new BrandDetailBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for layout_collapse_toolbar_brand is invalid. Received: " + tag);
      }
      // Number 174; layout_empty_state builds IconTextButtonBinding.
      case LAYOUT_LAYOUTEMPTYSTATE: {
        if("layout/layout_empty_state_0".equals(tag)) {
          return new IconTextButtonBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for layout_empty_state is invalid. Received: " + tag);
      }
      // Number 175 builds TitleImageBinding. The next case, layout_image_preview at 176, builds
      // ImageBinding.
      case LAYOUT_LAYOUTIMAGE: {
        if("layout/layout_image_0".equals(tag)) {
          return new TitleImageBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for layout_image is invalid. Received: " + tag);
      }
      case LAYOUT_LAYOUTIMAGEPREVIEW: {
        if("layout/layout_image_preview_0".equals(tag)) {
          return new ImageBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for layout_image_preview is invalid. Received: " + tag);
      }
      // Number 177; section_wildcards builds RecyclerBinding.
      case LAYOUT_SECTIONWILDCARDS: {
        if("layout/section_wildcards_0".equals(tag)) {
          return new RecyclerBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for section_wildcards is invalid. Received: " + tag);
      }
      case LAYOUT_SELECTTELECALLINGPROJECTSUPPORTITEM: {
        if("layout/select_tele_calling_project_support_item_0".equals(tag)) {
          return new ProjectCardBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for select_tele_calling_project_support_item is invalid. Received: " + tag);
      }
      // Number 179; tag layout/small_tag_0 builds TextItemBinding.
      case LAYOUT_SMALLTAG: {
        if("layout/small_tag_0".equals(tag)) {
          return new TextItemBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for small_tag is invalid. Received: " + tag);
      }
      // Number 180; only layout/tag_0 builds TagItemBinding. layout/small_tag_0 does not match
      // this case.
      case LAYOUT_TAG: {
        if("layout/tag_0".equals(tag)) {
          return new TagItemBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for tag is invalid. Received: " + tag);
      }
      // Number 181; timer_layout builds TimerBindingImpl.
      case LAYOUT_TIMERLAYOUT: {
        if("layout/timer_layout_0".equals(tag)) {
          return new TimerBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for timer_layout is invalid. Received: " + tag);
      }
      // Number 182, the number the method name ends at; viewpager_layout builds
      // AnimatedTitleBinding.
      case LAYOUT_VIEWPAGERLAYOUT: {
        if("layout/viewpager_layout_0".equals(tag)) {
          return new AnimatedTitleBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for viewpager_layout is invalid. Received: " + tag);
      }
      // Number 183, routed here by (183 - 1) / 50 = 3; included_layout builds
      // IncludedLayoutBindingImpl.
      case LAYOUT_INCLUDEDLAYOUT: {
        if("layout/included_layout_0".equals(tag)) {
          return new IncludedLayoutBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for included_layout is invalid. Received: " + tag);
      }
    }
    // Returned when the number has no case in this switch.
    return null;
  }

  /**
   * Used only by convertBrIdToString. As a nested static class, it runs its static block on first
   * access to sKeys rather than when the outer class loads. The table is sized for its 28 puts.
   */
  private static class InnerBrLookup {
    // BR gives several variables one id; such an id names the last of them listed here.
    static final SparseArray<String> sKeys = new SparseArray<String>(28);

    static {
      // Entries are listed in name order with _all first. SparseArray sorts by key itself, so the
      // listing order matters only where keys repeat.
      sKeys.put(BR._all, "_all");
      sKeys.put(BR.application, "application");
      sKeys.put(BR.callDetail, "callDetail");
      sKeys.put(BR.docs, "docs");
      sKeys.put(BR.enabled, "enabled");
      sKeys.put(BR.followUpDetailViewModel, "followUpDetailViewModel");
      sKeys.put(BR.keyValue, "keyValue");
      sKeys.put(BR.language, "language");
      sKeys.put(BR.lesson, "lesson");
      sKeys.put(BR.logoUrl, "logoUrl");
      sKeys.put(BR.module, "module");
      sKeys.put(BR.outcome, "outcome");
      sKeys.put(BR.paymentMethod, "paymentMethod");
      sKeys.put(BR.query, "query");
      sKeys.put(BR.questionAnswer, "questionAnswer");
      sKeys.put(BR.salaryAccount, "salaryAccount");
      sKeys.put(BR.section, "section");
      sKeys.put(BR.task, "task");
      sKeys.put(BR.teleApplication, "teleApplication");
      sKeys.put(BR.teleProject, "teleProject");
      sKeys.put(BR.text, "text");
      sKeys.put(BR.title, "title");
      sKeys.put(BR.training, "training");
      sKeys.put(BR.trainingTest, "trainingTest");
      sKeys.put(BR.user, "user");
      sKeys.put(BR.viewModel, "viewModel");
      sKeys.put(BR.visible, "visible");
      sKeys.put(BR.wildcard, "wildcard");
    }
  }

  /**
   * Used only by getLayoutId and built lazily on first access, like InnerBrLookup. Its keys must
   * equal, character for character, the tag strings the block methods compare against.
   */
  private static class InnerLayoutIdLookup {
    /**
     * Holds 183 entries, one per LAYOUT_ constant.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(183);

    static {
      // Each key has the form layout/<layout name>_0, the same literal its case tests. For
      // example, layout/activity_aadhaar_kyc_0 gives the id that INTERNAL_LAYOUT_ID_LOOKUP turns
      // into 1.
      sKeys.put("layout/activity_aadhaar_kyc_0", R.layout.activity_aadhaar_kyc);
      sKeys.put("layout/activity_about_us_0", R.layout.activity_about_us);
      sKeys.put("layout/activity_caller_matched_to_project_0", R.layout.activity_caller_matched_to_project);
      sKeys.put("layout/activity_certified_caller_0", R.layout.activity_certified_caller);
      sKeys.put("layout/activity_change_number_webview_0", R.layout.activity_change_number_webview);
      sKeys.put("layout/activity_coach_call_0", R.layout.activity_coach_call);
      sKeys.put("layout/activity_daily_stats_0", R.layout.activity_daily_stats);
      sKeys.put("layout/activity_document_list_0", R.layout.activity_document_list);
      sKeys.put("layout/activity_edit_profile_0", R.layout.activity_edit_profile);
      sKeys.put("layout/activity_feedback_0", R.layout.activity_feedback);
      sKeys.put("layout/activity_follow_up_detail_0", R.layout.activity_follow_up_detail);
      sKeys.put("layout/activity_follow_up_list_0", R.layout.activity_follow_up_list);
      sKeys.put("layout/activity_form_0", R.layout.activity_form);
      sKeys.put("layout/activity_get_paid_0", R.layout.activity_get_paid);
      sKeys.put("layout/activity_group_training_0", R.layout.activity_group_training);
      sKeys.put("layout/activity_home_0", R.layout.activity_home);
      sKeys.put("layout/activity_inactive_caller_preference_update_0", R.layout.activity_inactive_caller_preference_update);
      sKeys.put("layout/activity_interactive_script_0", R.layout.activity_interactive_script);
      sKeys.put("layout/activity_interactive_script_call_experience_0", R.layout.activity_interactive_script_call_experience);
      sKeys.put("layout/activity_interactive_script_faq_0", R.layout.activity_interactive_script_faq);
      sKeys.put("layout/activity_interactive_script_outcomes_0", R.layout.activity_interactive_script_outcomes);
      sKeys.put("layout/activity_interactive_script_practice_0", R.layout.activity_interactive_script_practice);
      sKeys.put("layout/activity_interactive_script_practice_complete_0", R.layout.activity_interactive_script_practice_complete);
      sKeys.put("layout/activity_interactive_script_practice_info_0", R.layout.activity_interactive_script_practice_info);
      sKeys.put("layout/activity_interactive_script_practice_list_0", R.layout.activity_interactive_script_practice_list);
      sKeys.put("layout/activity_interactive_script_practice_outcomes_0", R.layout.activity_interactive_script_practice_outcomes);
      sKeys.put("layout/activity_interactive_script_practice_progress_0", R.layout.activity_interactive_script_practice_progress);
      sKeys.put("layout/activity_interactive_script_start_call_0", R.layout.activity_interactive_script_start_call);
      sKeys.put("layout/activity_intro_0", R.layout.activity_intro);
      sKeys.put("layout/activity_kyc_0", R.layout.activity_kyc);
      sKeys.put("layout/activity_landing_0", R.layout.activity_landing);
      sKeys.put("layout/activity_language_talent_skills_select_0", R.layout.activity_language_talent_skills_select);
      sKeys.put("layout/activity_login_0", R.layout.activity_login);
      sKeys.put("layout/activity_mock_test_0", R.layout.activity_mock_test);
      sKeys.put("layout/activity_offer_letter_0", R.layout.activity_offer_letter);
      sKeys.put("layout/activity_otp_0", R.layout.activity_otp);
      sKeys.put("layout/activity_outcome_0", R.layout.activity_outcome);
      sKeys.put("layout/activity_pan_kyc_0", R.layout.activity_pan_kyc);
      sKeys.put("layout/activity_payday_0", R.layout.activity_payday);
      sKeys.put("layout/activity_payment_complete_0", R.layout.activity_payment_complete);
      sKeys.put("layout/activity_payment_method_0", R.layout.activity_payment_method);
      sKeys.put("layout/activity_profile_0", R.layout.activity_profile);
      sKeys.put("layout/activity_redial_0", R.layout.activity_redial);
      sKeys.put("layout/activity_salary_account_0", R.layout.activity_salary_account);
      sKeys.put("layout/activity_salary_bonus_earned_0", R.layout.activity_salary_bonus_earned);
      sKeys.put("layout/activity_salary_withdraw_0", R.layout.activity_salary_withdraw);
      sKeys.put("layout/activity_sample_calls_0", R.layout.activity_sample_calls);
      sKeys.put("layout/activity_splash_0", R.layout.activity_splash);
      sKeys.put("layout/activity_support_0", R.layout.activity_support);
      sKeys.put("layout/activity_training_module_0", R.layout.activity_training_module);
      sKeys.put("layout/activity_training_quiz_0", R.layout.activity_training_quiz);
      sKeys.put("layout/activity_training_test_details_0", R.layout.activity_training_test_details);
      sKeys.put("layout/activity_training_test_record_0", R.layout.activity_training_test_record);
      sKeys.put("layout/activity_transaction_loading_0", R.layout.activity_transaction_loading);
      sKeys.put("layout/activity_tring_application_project_details_0", R.layout.activity_tring_application_project_details);
      sKeys.put("layout/activity_tring_call_0", R.layout.activity_tring_call);
      sKeys.put("layout/activity_tring_call_feedback_0", R.layout.activity_tring_call_feedback);
      sKeys.put("layout/activity_tring_call_feedback_details_0", R.layout.activity_tring_call_feedback_details);
      sKeys.put("layout/activity_tring_help_0", R.layout.activity_tring_help);
      sKeys.put("layout/activity_tring_project_documents_0", R.layout.activity_tring_project_documents);
      sKeys.put("layout/activity_tring_project_list_0", R.layout.activity_tring_project_list);
      sKeys.put("layout/activity_tring_quiz_0", R.layout.activity_tring_quiz);
      sKeys.put("layout/activity_tring_session_0", R.layout.activity_tring_session);
      sKeys.put("layout/activity_tring_stats_0", R.layout.activity_tring_stats);
      sKeys.put("layout/activity_update_app_0", R.layout.activity_update_app);
      sKeys.put("layout/activity_user_ban_0", R.layout.activity_user_ban);
      sKeys.put("layout/activity_work_preference_0", R.layout.activity_work_preference);
      sKeys.put("layout/activity_youtube_0", R.layout.activity_youtube);
      // layout/card_image_0 gives the layout id of card_image, which INTERNAL_LAYOUT_ID_LOOKUP
      // turns into 69 and CardStrokeBinding is built from.
      sKeys.put("layout/card_image_0", R.layout.card_image);
      sKeys.put("layout/cell_additional_items_0", R.layout.cell_additional_items);
      sKeys.put("layout/cell_begun_training_0", R.layout.cell_begun_training);
      sKeys.put("layout/cell_brand_logo_image_0", R.layout.cell_brand_logo_image);
      sKeys.put("layout/cell_call_feedback_0", R.layout.cell_call_feedback);
      sKeys.put("layout/cell_call_later_0", R.layout.cell_call_later);
      sKeys.put("layout/cell_contact_support_0", R.layout.cell_contact_support);
      sKeys.put("layout/cell_customer_info_0", R.layout.cell_customer_info);
      sKeys.put("layout/cell_daily_minutes_0", R.layout.cell_daily_minutes);
      sKeys.put("layout/cell_data_collection_0", R.layout.cell_data_collection);
      sKeys.put("layout/cell_document_0", R.layout.cell_document);
      sKeys.put("layout/cell_document_link_0", R.layout.cell_document_link);
      sKeys.put("layout/cell_document_video_0", R.layout.cell_document_video);
      sKeys.put("layout/cell_dropdown_search_0", R.layout.cell_dropdown_search);
      sKeys.put("layout/cell_feedback_0", R.layout.cell_feedback);
      sKeys.put("layout/cell_feedback_date_0", R.layout.cell_feedback_date);
      sKeys.put("layout/cell_feedback_warning_0", R.layout.cell_feedback_warning);
      sKeys.put("layout/cell_home_footer_0", R.layout.cell_home_footer);
      sKeys.put("layout/cell_home_live_tele_application_0", R.layout.cell_home_live_tele_application);
      sKeys.put("layout/cell_home_training_0", R.layout.cell_home_training);
      sKeys.put("layout/cell_home_wildcard_0", R.layout.cell_home_wildcard);
      sKeys.put("layout/cell_horizontal_wild_card_0", R.layout.cell_horizontal_wild_card);
      sKeys.put("layout/cell_idle_caller_on_a_break_0", R.layout.cell_idle_caller_on_a_break);
      sKeys.put("layout/cell_image_preview_0", R.layout.cell_image_preview);
      sKeys.put("layout/cell_insta_info_0", R.layout.cell_insta_info);
      sKeys.put("layout/cell_interactive_script_faq_0", R.layout.cell_interactive_script_faq);
      sKeys.put("layout/cell_intro_0", R.layout.cell_intro);
      sKeys.put("layout/cell_key_value_0", R.layout.cell_key_value);
      sKeys.put("layout/cell_kyc_0", R.layout.cell_kyc);
      sKeys.put("layout/cell_language_0", R.layout.cell_language);
      sKeys.put("layout/cell_multi_image_0", R.layout.cell_multi_image);
      // These two neighbouring entries are the last of the second block (100) and the first of the
      // third (101). The map itself has no notion of blocks.
      sKeys.put("layout/cell_my_jobs_0", R.layout.cell_my_jobs);
      sKeys.put("layout/cell_my_jobs_status_title_0", R.layout.cell_my_jobs_status_title);
      sKeys.put("layout/cell_no_jobs_send_email_0", R.layout.cell_no_jobs_send_email);
      sKeys.put("layout/cell_outcome_0", R.layout.cell_outcome);
      sKeys.put("layout/cell_payday_0", R.layout.cell_payday);
      sKeys.put("layout/cell_payment_method_0", R.layout.cell_payment_method);
      sKeys.put("layout/cell_project_training_module_0", R.layout.cell_project_training_module);
      sKeys.put("layout/cell_query_0", R.layout.cell_query);
      sKeys.put("layout/cell_query_question_answers_0", R.layout.cell_query_question_answers);
      sKeys.put("layout/cell_sample_call_0", R.layout.cell_sample_call);
      sKeys.put("layout/cell_script_button_0", R.layout.cell_script_button);
      sKeys.put("layout/cell_script_completed_lessons_0", R.layout.cell_script_completed_lessons);
      sKeys.put("layout/cell_script_conversation_0", R.layout.cell_script_conversation);
      sKeys.put("layout/cell_script_practice_0", R.layout.cell_script_practice);
      sKeys.put("layout/cell_script_user_0", R.layout.cell_script_user);
      sKeys.put("layout/cell_square_logo_image_0", R.layout.cell_square_logo_image);
      sKeys.put("layout/cell_stats_call_details_0", R.layout.cell_stats_call_details);
      sKeys.put("layout/cell_string_0", R.layout.cell_string);
      sKeys.put("layout/cell_string_bold_0", R.layout.cell_string_bold);
      sKeys.put("layout/cell_tele_application_0", R.layout.cell_tele_application);
      sKeys.put("layout/cell_tele_project_0", R.layout.cell_tele_project);
      sKeys.put("layout/cell_tele_stats_outcome_0", R.layout.cell_tele_stats_outcome);
      sKeys.put("layout/cell_training_header_0", R.layout.cell_training_header);
      sKeys.put("layout/cell_training_module_0", R.layout.cell_training_module);
      sKeys.put("layout/cell_training_task_0", R.layout.cell_training_task);
      sKeys.put("layout/cell_training_test_0", R.layout.cell_training_test);
      sKeys.put("layout/cell_transaction_wallet_0", R.layout.cell_transaction_wallet);
      sKeys.put("layout/cell_transactions_0", R.layout.cell_transactions);
      sKeys.put("layout/cell_transport_mode_0", R.layout.cell_transport_mode);
      sKeys.put("layout/cell_tring_home_bonus_0", R.layout.cell_tring_home_bonus);
      sKeys.put("layout/cell_tring_home_daily_minutes_0", R.layout.cell_tring_home_daily_minutes);
      sKeys.put("layout/cell_tring_home_jobs_0", R.layout.cell_tring_home_jobs);
      sKeys.put("layout/cell_tring_home_kyc_0", R.layout.cell_tring_home_kyc);
      sKeys.put("layout/cell_tring_home_offer_getting_ready_0", R.layout.cell_tring_home_offer_getting_ready);
      sKeys.put("layout/cell_tring_home_salary_account_0", R.layout.cell_tring_home_salary_account);
      sKeys.put("layout/cell_tring_home_sample_calls_0", R.layout.cell_tring_home_sample_calls);
      sKeys.put("layout/cell_tring_home_script_practice_0", R.layout.cell_tring_home_script_practice);
      sKeys.put("layout/cell_tring_home_section_0", R.layout.cell_tring_home_section);
      sKeys.put("layout/cell_tring_home_session_0", R.layout.cell_tring_home_session);
      sKeys.put("layout/cell_tring_home_stats_0", R.layout.cell_tring_home_stats);
      sKeys.put("layout/cell_tring_home_teleapplication_0", R.layout.cell_tring_home_teleapplication);
      sKeys.put("layout/cell_tring_home_teleproject_0", R.layout.cell_tring_home_teleproject);
      sKeys.put("layout/cell_tring_home_training_0", R.layout.cell_tring_home_training);
      sKeys.put("layout/cell_tring_home_training_completed_0", R.layout.cell_tring_home_training_completed);
      sKeys.put("layout/cell_tring_home_user_0", R.layout.cell_tring_home_user);
      sKeys.put("layout/cell_tring_home_wild_cards_0", R.layout.cell_tring_home_wild_cards);
      sKeys.put("layout/cell_view_more_0", R.layout.cell_view_more);
      sKeys.put("layout/cell_you_are_in_a_queue_0", R.layout.cell_you_are_in_a_queue);
      sKeys.put("layout/fragment_additional_feedback_0", R.layout.fragment_additional_feedback);
      sKeys.put("layout/fragment_audio_play_submit_bottom_sheet_0", R.layout.fragment_audio_play_submit_bottom_sheet);
      sKeys.put("layout/fragment_bottom_sheet_pan_kyc_skip_0", R.layout.fragment_bottom_sheet_pan_kyc_skip);
      sKeys.put("layout/fragment_call_later_bottom_sheet_0", R.layout.fragment_call_later_bottom_sheet);
      sKeys.put("layout/fragment_callee_details_0", R.layout.fragment_callee_details);
      sKeys.put("layout/fragment_caller_feedback_0", R.layout.fragment_caller_feedback);
      sKeys.put("layout/fragment_home_0", R.layout.fragment_home);
      sKeys.put("layout/fragment_image_chooser_bottom_sheet_0", R.layout.fragment_image_chooser_bottom_sheet);
      sKeys.put("layout/fragment_input_bottom_sheet_0", R.layout.fragment_input_bottom_sheet);
      sKeys.put("layout/fragment_jobs_history_0", R.layout.fragment_jobs_history);
      sKeys.put("layout/fragment_query_question_answers_0", R.layout.fragment_query_question_answers);
      sKeys.put("layout/fragment_script_button_bottom_sheet_0", R.layout.fragment_script_button_bottom_sheet);
      sKeys.put("layout/fragment_session_feedback_bottom_sheet_0", R.layout.fragment_session_feedback_bottom_sheet);
      sKeys.put("layout/fragment_session_start_bottom_sheet_0", R.layout.fragment_session_start_bottom_sheet);
      sKeys.put("layout/fragment_session_stats_bottom_sheet_0", R.layout.fragment_session_stats_bottom_sheet);
      sKeys.put("layout/fragment_start_mock_test_bottom_sheet_0", R.layout.fragment_start_mock_test_bottom_sheet);
      sKeys.put("layout/fragment_support_account_deletion_0", R.layout.fragment_support_account_deletion);
      // The key keeps the resons spelling, so getLayoutId recognises the same tag the case for 165
      // accepts.
      sKeys.put("layout/fragment_support_account_deletion_resons_0", R.layout.fragment_support_account_deletion_resons);
      sKeys.put("layout/fragment_support_account_deletion_terms_0", R.layout.fragment_support_account_deletion_terms);
      sKeys.put("layout/fragment_support_query_list_0", R.layout.fragment_support_query_list);
      sKeys.put("layout/fragment_support_teleproject_select_0", R.layout.fragment_support_teleproject_select);
      sKeys.put("layout/fragment_telegram_bottom_sheet_0", R.layout.fragment_telegram_bottom_sheet);
      sKeys.put("layout/fragment_training_module_check_bottom_sheet_0", R.layout.fragment_training_module_check_bottom_sheet);
      sKeys.put("layout/fragment_training_read_script_bottom_sheet_0", R.layout.fragment_training_read_script_bottom_sheet);
      sKeys.put("layout/fragment_training_test_info_bottom_sheet_0", R.layout.fragment_training_test_info_bottom_sheet);
      sKeys.put("layout/layout_collapse_toolbar_brand_0", R.layout.layout_collapse_toolbar_brand);
      sKeys.put("layout/layout_empty_state_0", R.layout.layout_empty_state);
      sKeys.put("layout/layout_image_0", R.layout.layout_image);
      sKeys.put("layout/layout_image_preview_0", R.layout.layout_image_preview);
      sKeys.put("layout/section_wildcards_0", R.layout.section_wildcards);
      sKeys.put("layout/select_tele_calling_project_support_item_0", R.layout.select_tele_calling_project_support_item);
      sKeys.put("layout/small_tag_0", R.layout.small_tag);
      // Round trip: layout/tag_0 gives the layout id of tag, which INTERNAL_LAYOUT_ID_LOOKUP turns
      // into 180 and the fourth block builds as TagItemBinding.
      sKeys.put("layout/tag_0", R.layout.tag);
      sKeys.put("layout/timer_layout_0", R.layout.timer_layout);
      sKeys.put("layout/viewpager_layout_0", R.layout.viewpager_layout);
      // included_layout is last here as in the other tables; its tag gives the layout id that maps
      // to 183.
      sKeys.put("layout/included_layout_0", R.layout.included_layout);
    }
  }
}
