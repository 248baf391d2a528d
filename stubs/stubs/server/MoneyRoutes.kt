// Stand-in backend (see StubServer): wallet, bonuses, earnings, withdrawals and their OTP,
// transactions and payment profiles. Work minutes are paid when a calling session ends (settle).
package stubs.server

import com.google.gson.JsonObject
import java.time.DayOfWeek
import java.time.LocalDate
import java.time.ZoneOffset

private fun periodKey(category: String?, d: LocalDate): String = when (category) {
    "weekly" -> d.with(DayOfWeek.MONDAY).toString()
    "monthly" -> d.toString().take(7)
    else -> d.toString()
}

/** Minutes spoken per day (UTC) over the user's calls. */
internal fun Store.minutesByDay(uid: String): Map<LocalDate, Int> =
    mine("teletaskHistory", uid).groupBy { day(millis(it.s("createdAt")) ?: 0) }.mapValues { (_, h) -> h.sumOf { minutes(it.i("duration")) } }

private fun Store.credit(uid: String, amount: Int, fields: JsonObject): JsonObject {
    val wallet = wallet(uid)
    touch(wallet.put("balance", wallet.i("balance") + amount))
    missionProfile(uid).let { touch(it.put("moneyEarned", it.i("moneyEarned") + amount)) }
    return insert("transaction", fields.put("user", uid).put("amount", amount).put("status", "successful")
        .put("transactionId", "TX" + newId().takeLast(10).uppercase()))
}

/** Pays the unpaid work minutes of each application at its project's rate, then any bonus reached. */
internal fun Store.settle(uid: String) {
    for (app in mine("teleapplication", uid)) {
        val unpaid = app.i("totalWorkMinutes") - app.i("totalPaidMinutes")
        if (unpaid <= 0) continue
        val project = need("teleproject", app.s("teleproject"))
        touch(app.put("totalPaidMinutes", app.i("totalWorkMinutes")))
        credit(uid, unpaid * maxOf(project.i("ratePerMinute"), 1), jo("category" to "teleapplication", "teleapplication" to app.s("id"),
            "paidMinutes" to unpaid, "params" to jo("transactionHeader" to project.s("title"))))
    }
    val today = day(now())
    val byDay = minutesByDay(uid)
    for (bonus in all("bonus")) {
        val category = bonus.s("bonusCategory")
        val period = periodKey(category, today)
        val spoken = byDay.filterKeys { periodKey(category, it) == period }.values.sum()
        val paid = mine("transaction", uid).any { it.s("bonus") == bonus.s("id") && it.s("period") == period }
        if (spoken >= bonus.i("totalMinutesSpoken") && !paid)
            credit(uid, bonus.i("bonusAmount"), jo("category" to "tringbonus", "bonus" to bonus.s("id"), "bonusCategory" to category,
                "period" to period, "params" to jo("transactionHeader" to bonus.s("bonusTitle"))))
    }
}

internal fun StubServer.moneyRoutes() {
    get("wallet") { c -> listOf(store.out(store.wallet(c.uid))) }
    get("wallet/unpaidMinutes") { c ->
        val apps = store.mine("teleapplication", c.uid)
        listOf(jo("totalWorkMinutes" to apps.sumOf { it.i("totalWorkMinutes") }, "totalPaidMinutes" to apps.sumOf { it.i("totalPaidMinutes") }))
    }
    get("wallet/bonus") { c ->
        // This week's days, Monday first, with the minutes spoken on each and their seconds (productiveTime).
        val byDay = store.minutesByDay(c.uid)
        val seconds = store.mine("teletaskHistory", c.uid).groupBy { day(millis(it.s("createdAt")) ?: 0) }.mapValues { (_, h) -> h.sumOf { it.i("duration") } }
        val monday = day(now()).with(DayOfWeek.MONDAY)
        (0L..6L).map { monday.plusDays(it) }.map { d ->
            jo("day" to d.dayOfWeek.name.lowercase().replaceFirstChar { it.uppercase() }, "minutesSpoken" to (byDay[d] ?: 0), "productiveTime" to (seconds[d] ?: 0),
                "date" to iso(startOf(d)))
        }
    }
    get("wallet/lifetimebonus") { c ->
        val bonuses = store.mine("transaction", c.uid).filter { it.s("category") == "tringbonus" }
        val sum = { cat: String -> bonuses.filter { it.s("bonusCategory") == cat }.sumOf { it.i("amount") } }
        jo("monthly" to sum("monthly"), "weekly" to sum("weekly"), "daily" to sum("daily"))
    }
    post("wallet/debit") { c ->
        val profile = store.owned("paymentprofile", c.arg("paymentprofile"), c.uid, "payment profile")
        val amount = c.json.i("amount")
        val wallet = store.wallet(c.uid)
        if (amount <= 0) throw HttpError(400, "Enter an amount above zero")
        if (amount > wallet.i("balance")) throw HttpError(400, "Your balance is ${wallet.i("balance")}")
        val tds = store.setting("tdsAmount").asJsonObject.i(if (c.user.s("panKYCStatus") == "verified") "verifiedUserTds" else "unverifiedUserTds")
        store.touch(wallet.put("balance", wallet.i("balance") - amount))
        val tx = store.insert("transaction", jo("user" to c.uid, "category" to "wallet", "status" to "successful", "amount" to -amount,
            "tds" to amount * tds / 100, "transactionId" to "TX" + store.newId().takeLast(10).uppercase(),
            "profile" to jo("id" to profile.s("id"), "user" to c.uid, "mobile" to profile.s("mobile"), "method" to profile.s("method"),
                "createdAt" to profile.s("createdAt"), "updatedAt" to profile.s("updatedAt")),
            "params" to jo("transactionHeader" to "Withdrawal", "paymentProfileMethodName" to profile.s("method"))))
        store.out(tx)
    }
    post("wallet/transactionOtp") { c ->
        // A withdrawal is confirmed by a 4-digit code sent to the caller's number (printed to the log, as the SMS would be).
        val profile = store.owned("paymentprofile", c.need("paymentprofile"), c.uid, "payment profile")
        val amount = c.json.i("amount")
        val balance = store.wallet(c.uid).i("balance")
        if (amount <= 0 || amount > balance) throw HttpError(400, "Enter an amount from 1 to $balance", "Invalid amount")
        val code = "%04d".format(store.random.nextInt(10000))
        store.insert("transactionOtp", jo("user" to c.uid, "paymentprofile" to profile.s("id"), "amount" to amount, "otp" to code,
            "expiry" to iso(now() + 5 * 60_000), "verified" to false))
        store.log("Transaction OTP for ${c.user.s("mobile")}: $code")
        jo("status" to 200, "message" to "OTP sent to the number ending ${c.user.s("mobile")?.takeLast(4)}")
    }
    post("wallet/confirmTransactionOtp") { c ->
        val request = store.mine("transactionOtp", c.uid).lastOrNull() ?: throw HttpError(404, "Request an OTP first")
        if (request.b("verified")) throw HttpError(400, "This OTP is already used, request a new one", "OTP used")
        if (now() > millis(request.s("expiry"))!!) throw HttpError(400, "The OTP has expired, request a new one", "OTP expired")
        if (c.need("otp") != request.s("otp")) throw HttpError(400, "The OTP is not correct", "Wrong OTP")
        store.touch(request.put("verified", true))
        jo("status" to 200, "message" to "OTP verified", "paymentprofile" to request.s("paymentprofile"), "amount" to request.i("amount"))
    }
    get("transaction") { c ->
        store.select(store.mine("transaction", c.uid), c).map { t ->
            store.out(t).also { o ->
                if ("teleapplication" in c.populate) store.get("teleapplication", t.s("teleapplication"))
                    ?.let { o.add("teleapplication", store.out(it, listOf("teleproject"))) }
            }
        }
    }

    get("paymentprofile") { c -> store.mine("paymentprofile", c.uid).map { store.out(it) } }
    post("paymentprofile") { c ->
        val method = c.need("method")
        val kind = store.setting("paymentMethods").asJsonObject.a("methods").objects()
            .firstOrNull { it.s("method") == method && it.b("active") } ?: throw HttpError(400, "Payment method $method is not offered")
        val input = kind.s("inputType") ?: "mobile"
        val value = c.json.get(input)
        if (value == null || value.isJsonNull || (value.isJsonPrimitive && value.asString.isBlank())) throw HttpError(400, "$input is required")
        if (store.mine("paymentprofile", c.uid).any { it.s("method") == method }) throw HttpError(400, "You already have a $method profile; update it")
        val profile = store.insert("paymentprofile", store.merge(jo("user" to c.uid, "method" to method), c.json,
            listOf("email", "mobile", "bankAccount", "upiId")))
        makeDefault(c.uid, profile, c.json.b("defaultMethod") || store.mine("paymentprofile", c.uid).size == 1)
        store.out(profile)
    }
    patch("paymentprofile/{id}") { c ->
        val profile = store.merge(store.owned("paymentprofile", c.params["id"], c.uid, "payment profile"), c.json,
            listOf("email", "mobile", "bankAccount", "upiId"))
        makeDefault(c.uid, profile, c.json.b("defaultMethod"))
        store.out(profile)
    }
}

private fun StubServer.makeDefault(uid: String, profile: JsonObject, default: Boolean) {
    if (default) store.mine("paymentprofile", uid).forEach { it.put("defaultMethod", false) }
    profile.put("defaultMethod", default)
}
