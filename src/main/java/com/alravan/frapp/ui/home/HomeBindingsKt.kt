/*
 * Extension functions that bind image URLs, Lottie animations, colours, HTML, payment method
 * details and transaction states onto Android views. Images go through Glide and animations
 * through Lottie; most other helpers set a view's text or visibility from possibly-null model
 * data. Coloured text goes through setColoredText, which bindPaymentDetail and setDateText call
 * with the index where colouring starts. Each function works only on the view it is called on, and
 * a null or unmatched input usually leaves that view unchanged.
 */
@file:JvmName("HomeBindingsKt")

package com.alravan.frapp.ui.home

import android.graphics.Color
import android.graphics.drawable.Drawable
import android.os.Build
import android.text.Html
import android.text.InputFilter
import android.text.InputType
import android.text.SpannableString
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.view.View
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView

import com.airbnb.lottie.LottieAnimationView
import com.alravan.frapp.R
import com.alravan.frapp.capitalize
import com.alravan.frapp.models.PaymentMethod
import com.alravan.frapp.ui.transactionloading.TransactionLoadingViewModel
import com.alravan.frapp.utils.DateUtils2
import androidx.appcompat.content.res.AppCompatResources

import com.bumptech.glide.request.RequestOptions

import com.bumptech.glide.Glide

fun ImageView.loadImageWithDrawable(url: String?, placeholder: Drawable?) {
    // Circle-crops the loaded image; the placeholder argument is not passed to Glide.
    val req = RequestOptions.circleCropTransform()
    Glide.with(this).load(url)
        .apply(req)
        .into(this)
}


fun ImageView.loadImage(url: String?) {
    Glide.with(this).load(url)
        .apply(
            RequestOptions()
        )
        .into(this)
}

fun ImageView.loadImageWithFallback(
    url: String?,
    placeholderDrawable: Drawable?
) {
    // Resolved on every call, even when the caller supplies its own placeholder.
    val fallback = AppCompatResources.getDrawable(context, R.drawable.ic_brand_placeholder)
    Glide.with(this).load(url)
        .apply(
            RequestOptions().error(
                placeholderDrawable ?: fallback
            )
        )
        .into(this)
}



fun ImageView.loadBitmapImage(url: String?) {
    Glide.with(this).asBitmap().load(url)
        .apply(
            RequestOptions()
        )
        .into(this)
}

fun ImageView.loadProfileImage(url: String?) {
    // The same empty-profile drawable is shown while loading and when the load fails.
    Glide.with(this).load(url)
        .placeholder(R.drawable.ic_empty_profile)
        .apply(
            RequestOptions()
                .error(R.drawable.ic_empty_profile)
        )
        .into(this)
}

fun LottieAnimationView.playAnimation(animName: Int, shouldRepeat: Boolean) {
    clearAnimation()
    setAnimation(animName)
    // Lottie treats -1 as infinite repeat; when shouldRepeat is false the previous repeatCount is
    // kept rather than reset.
    if (shouldRepeat) repeatCount = -1
    playAnimation()
}


fun View.setBackgroundColorRes(color: Int?) {
    if (color != null) {
        // getColor throws for an id that is not a colour resource; the error is printed and the
        // background is left unchanged.
        try {
            setBackgroundColor(androidx.core.content.ContextCompat.getColor(context, color))
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
}


fun TextView.setFormattedText(text: String?) {
    this.text = text?.capitalize()
}

fun LottieAnimationView.playCoinStackAnimation(count: Int?) {
    // Only counts 1, 2 and 3 start an animation; null or any other count leaves the current
    // animation running, and repeatCount is not touched.
    when (count) {
        1 -> {
            clearAnimation()
            setAnimation(R.raw.coin_stack_one)
            playAnimation()
        }
        2 -> {
            clearAnimation()
            setAnimation(R.raw.coin_stack_two)
            playAnimation()
        }
        3 -> {
            clearAnimation()
            setAnimation(R.raw.coin_stack_three)
            playAnimation()
        }
    }
}


fun ImageView.setPaymentMethodIcon(paymentMethod: PaymentMethod?) {
    // A default profile shows the step_four_active icon; a non-default profile or a missing
    // profile shows the right caret.
    if (paymentMethod?.userPaymentProfile != null) {
        if (paymentMethod.userPaymentProfile!!.defaultMethod) {
            setImageResource(
                R.drawable.step_four_active
            )
        } else {
            setImageResource(
                R.drawable.ic_right_caret
            )
        }
    } else {
        setImageResource(
            R.drawable.ic_right_caret
        )
    }
}


fun TextView.bindPaymentDetail(paymentMethod: PaymentMethod?) {

    // A null payment method changes nothing, not even visibility.
    paymentMethod?.let {
        if (paymentMethod.userPaymentProfile != null) {
            if (!paymentMethod.userPaymentProfile?.id.isNullOrEmpty()) {
                // Each startAt is the length of the label up to its colon (for example "Mobile:"
                // is 7), so the label keeps the view's own colour and the span colours the space
                // and the value. An inputType that matches none of these keeps the old text and
                // visibility.
                when (paymentMethod.inputType) {
                    "mobile" -> {
                        if (paymentMethod.userPaymentProfile?.mobile.isNullOrEmpty()) {
                            visibility = View.GONE
                            // Returns from bindPaymentDetail itself, not only from the let block,
                            // so nothing after this runs.
                            return
                        }
                        setColoredText(
                            "Mobile: ${paymentMethod.userPaymentProfile?.mobile}",
                            7
                        )
                        visibility = View.VISIBLE
                    }

                    "bankAccount" -> {
                        if (paymentMethod.userPaymentProfile?.bankAccount?.accountNumber.isNullOrEmpty()
                        ) {
                            visibility = View.GONE
                            return
                        }
                        setColoredText(
                            "Account number: ${paymentMethod.userPaymentProfile?.bankAccount?.accountNumber}",
                            15
                        )
                        visibility = View.VISIBLE
                    }

                    "email" -> {
                        if (paymentMethod.userPaymentProfile?.email.isNullOrEmpty()) {
                            visibility = View.GONE
                            return
                        }
                        setColoredText(
                            "Email: ${paymentMethod.userPaymentProfile?.email}",
                            6
                        )
                        visibility = View.VISIBLE
                    }

                    "upiId" -> {
                        if (paymentMethod.userPaymentProfile?.upiId.isNullOrEmpty()
                        ) {
                            visibility = View.GONE
                            return
                        }
                        setColoredText(
                            "UPI id: ${paymentMethod.userPaymentProfile?.upiId}",
                            7
                        )
                        visibility = View.VISIBLE
                    }
                }
            } else {
                visibility = View.GONE
            }
        } else {
            visibility = View.GONE
        }
    }
}


fun TextView.setTextColorFromString(color: String?) {
    try {
        // A null or empty string keeps the current colour; a string that Color.parseColor rejects
        // falls back to fontTitleColor.
        if ((color?.length ?: 0) > 0) {
            setTextColor(Color.parseColor(color))
        }
    } catch (e: Exception) {
        setTextColor(androidx.core.content.ContextCompat.getColor(context, R.color.fontTitleColor))
    }
}



fun TextView.setColoredText(
    text: String?,
    startAt: Int = 0,
    color: Int? = R.color.fontTitleColor
) {
    // A null text leaves the view unchanged; startAt must lie within 0..text length, or setSpan
    // throws.
    if (text != null) {
        // A null colour gives the same fontTitleColor as the default argument.
        if (color == null) {
            val spannableString = SpannableString(text)
            spannableString.setSpan(
                ForegroundColorSpan(
                    androidx.core.content.ContextCompat.getColor(this.context, R.color.fontTitleColor)
                ), startAt, spannableString.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
            )
            this.setText(spannableString)
        } else {
            // Apply custom color
            val spannableString = SpannableString(text)
            spannableString.setSpan(
                ForegroundColorSpan(
                    androidx.core.content.ContextCompat.getColor(this.context, color)
                ), startAt, spannableString.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
            )
            this.setText(spannableString)
        }
    }
}


fun TextView.setHtmlText(text: String?) {
    if (text != null) {
        // The one-argument fromHtml is the only form below API 24.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            val htmlText = Html.fromHtml(text, Html.FROM_HTML_MODE_LEGACY)
            setText(htmlText)
        } else {
            setText(Html.fromHtml(text))
        }
    } else {
        // A null text clears the view instead of keeping old text.
        setText("")
    }
}


fun ImageView.setImageResId(imageId: Int) {
    setImageResource(imageId)
}


fun ImageView.setImageDrawable(drawable: Drawable) {
    // The call resolves to ImageView's own member setImageDrawable, because Kotlin prefers a
    // member over an extension with the same signature, so this does not recurse.
    setImageDrawable(drawable)
}


fun EditText.configureInputField(paymentMethod: PaymentMethod?) {
    paymentMethod?.let {

        // Input types other than mobile and email leave the field's type, filters and text as they
        // were.
        when (it.inputType) {
            "mobile" -> {
                setInputType(InputType.TYPE_CLASS_NUMBER)
                // Set the maximum length of the input field
                val maxLength = 10
                // Assigning filters replaces any filters the field already had.
                filters = arrayOf(InputFilter.LengthFilter(maxLength))
                it.userPaymentProfile?.let { profile -> setText(profile.mobile) }
            }

            "email" -> {
                setInputType(InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_EMAIL_ADDRESS)
                // Set the maximum length of the input field
                val maxLength = 50
                filters = arrayOf(InputFilter.LengthFilter(maxLength))
                it.userPaymentProfile?.let { profile -> setText(profile.email) }
            }


        }


    }
}



fun TextView.setTextOrHide(text: String?) {
    if (text.isNullOrEmpty()) {
        visibility = View.GONE
    } else {
        visibility = View.VISIBLE
        setText(text)
    }
}


fun View.setVisibleIfProfile(data: PaymentMethod?) {
    visibility = if (data?.userPaymentProfile != null) View.VISIBLE else View.GONE
}



fun TextView.setDateText(
    date: String,
    changeColorFrom: String?,
    setColor: Int?
) {
    // The colour span starts at the prefix length, so it covers the space and the formatted date.
    // For example, prefix "Due" gives startAt 3. With a null prefix the text starts with a space
    // and startAt is 0, so the whole string is coloured.
    val dateFormatted = "${changeColorFrom ?: ""} ${DateUtils2.toShortYearDate(date)}"
    setColoredText(
        dateFormatted,
        changeColorFrom?.length ?: 0,
        setColor
    )
}



fun LottieAnimationView.playTransactionAnimation(status: TransactionLoadingViewModel.TransactionStatus?) {
    when (status) {
        TransactionLoadingViewModel.TransactionStatus.TRANSACTION_LOADING -> {
            clearAnimation()
            setAnimation(R.raw.coinpig)
            // Loading loops forever until another status replaces it, while success plays once
            // because repeatCount is 0.
            repeatCount = -1
            playAnimation()
        }

        TransactionLoadingViewModel.TransactionStatus.TRANSACTION_SUCCESS -> {
            clearAnimation()
            setAnimation(R.raw.success)
            repeatCount = 0
            playAnimation()
        }


        else -> {

        }
    }
}



fun LottieAnimationView.playStatusAnimation(status: String?) {
    // Every matched status loops forever; any other string or null keeps the current animation.
    when (status) {
        "failed" -> {
            clearAnimation()
            setAnimation(R.raw.failed)
            repeatCount = -1
            playAnimation()
        }

        "successful" -> {
            clearAnimation()
            setAnimation(R.raw.transaction_success)
            repeatCount = -1
            playAnimation()
        }

        "pending" -> {
            clearAnimation()
            setAnimation(R.raw.pending)
            repeatCount = -1
            playAnimation()
        }

        else -> {

        }
    }
}


fun TextView.setTransactionStatusText(status: TransactionLoadingViewModel.TransactionStatus?) {
    // Loading, failed and pending all show the same processing message; only success shows a
    // different message, and null keeps the current text.
    when (status) {
        TransactionLoadingViewModel.TransactionStatus.TRANSACTION_LOADING -> {
            text = context.getString(
                R.string.please_wait_we_are_processing_your_mission
            )
        }

        TransactionLoadingViewModel.TransactionStatus.TRANSACTION_FAILED -> {
            text = context.getString(
                R.string.please_wait_we_are_processing_your_mission
            )
        }

        TransactionLoadingViewModel.TransactionStatus.TRANSACTION_PENDING -> {
            text = context.getString(
                R.string.please_wait_we_are_processing_your_mission
            )
        }

        TransactionLoadingViewModel.TransactionStatus.TRANSACTION_SUCCESS -> {
            text = context.getString(
                R.string.confgrats_transfer_successful
            )
        }

        else -> {

        }
    }
}
