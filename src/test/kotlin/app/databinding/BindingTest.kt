/*
 * Inflates the app's layouts through DataBindingUtil under the app theme and checks that each
 * comes back as the generated binding class the screens rely on, including an included layout and
 * a typed root view. The second test builds AadhaarKycViewModel from the same AppModule providers
 * the app wires together and binds it. It then checks that typing in the field writes back into
 * the view model and that a click reaches it.
 */
package app.databinding

import android.view.ContextThemeWrapper
import android.view.LayoutInflater
import androidx.appcompat.widget.AppCompatEditText
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import app.di.AppModule
import app.di.DatabaseProvider
import com.alravan.frapp.R
import com.alravan.frapp.ui.kyc.aadhar.AadhaarKycViewModel
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** Layouts inflate through the app's mapper into their bindings, as the screens inflate them. */
@RunWith(RobolectricTestRunner::class)
class BindingTest {
    private val context get() = RuntimeEnvironment.getApplication()

    /** Screens inflate under the app theme, which the Material views need. */
    private val themed get() = ContextThemeWrapper(context, R.style.AppTheme)

    /**
     * Inflates with no parent and without attaching, so only the binding's own root exists; T is
     * whatever type the caller asks for.
     */
    private fun <T : ViewDataBinding> inflate(layout: Int): T =
        DataBindingUtil.inflate(LayoutInflater.from(themed), layout, null, false)

    @Test
    fun activityWithIncludeCellAndSheetInflateTyped() {
        val matched = inflate<CallerMatchedBinding>(R.layout.activity_caller_matched_to_project)
        assertTrue(matched is CallerMatchedBindingImpl)
        assertTrue(matched.contentInfo is IconTitleBinding)
        assertTrue(matched.rootLayout is ConstraintLayout)
        // Requested as the base type, so the is-check is what proves which binding class the
        // layout maps to.
        assertTrue(inflate<ViewDataBinding>(R.layout.cell_tring_home_section) is ItemBinding)
        assertTrue(inflate<ViewDataBinding>(R.layout.fragment_input_bottom_sheet) is PaymentMethodFormBinding)
    }

    @Test
    fun twoWayFieldWritesBackAndClickReachesTheViewModel() {
        val context = context
        val auth = AppModule.provideAuthorizationInterceptor()
        val rotation = AppModule.provideTokenInterceptor()
        val client = AppModule.provideHttpClient(AppModule.provideConnectivityInterceptor(context,
            AppModule.provideConnectivityService(AppModule.provideConnectivityManager(context))),
            AppModule.provideLoggingInterceptor(), AppModule.provideResponseCache(context), auth, rotation)
        val viewModel = AadhaarKycViewModel(AppModule.provideRepository(AppModule.provideFutworkApi(AppModule.provideRetrofit(client)),
            AppModule.providePreferenceStorage(context), auth, rotation, DatabaseProvider.buildDatabase(context)))
        val binding = inflate<AadhaarKycBinding>(R.layout.activity_aadhaar_kyc)
        binding.setViewModel(viewModel)
        // Applies the bindings now instead of on the next frame, so the view model's values and
        // the two-way listeners are in place before the field is edited.
        binding.executePendingBindings()

        (binding.aadhaarInput as AppCompatEditText).setText("123412341234")
        assertEquals("123412341234", viewModel.aadhaarNumber.value)

        // A non-empty digit is set first, so that clearing it to the empty string shows the click
        // handler ran.
        viewModel.otpDigit1.value = "7"
        binding.errorText.performClick()
        assertEquals("", viewModel.otpDigit1.value)
    }
}
