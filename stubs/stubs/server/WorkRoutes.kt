// Stand-in backend (see StubServer): the caller's working days (check-in, attendance) and the
// quality audit of their calls, with the feedback actions it leads to. There is no reviewer here:
// every connected call is audited against its project's qaCriteria (server-data.json).
package stubs.server

import com.google.gson.JsonObject
import java.time.LocalDate

private val credits = setOf("teleapplication", "tringbonus")

/** A day's attendance: its check-in and what the day's calls add up to; present once checked in and productive enough. */
private fun Store.attendance(uid: String, d: LocalDate, checkIn: JsonObject?): JsonObject {
    val onDay = { doc: JsonObject -> day(millis(doc.s("createdAt")) ?: 0) == d }
    val calls = mine("teletaskHistory", uid).filter(onDay)
    val connected = calls.count { it.b("connected") }
    val seconds = calls.sumOf { it.i("duration") }.toLong()
    val earnings = mine("transaction", uid).filter { it.s("category") in credits && onDay(it) }.sumOf { it.i("amount") }
    val threshold = setting("attendance").asJsonObject.get("productiveTimeThreshold").asLong
    return jo("id" to checkIn?.s("id"), "user" to uid, "day" to d.toString(), "checkedInAt" to checkIn?.s("checkedInAt"),
        "createdAt" to (checkIn?.s("createdAt") ?: iso(startOf(d))), "connectedAttempts" to connected,
        "notConnectedAttempts" to calls.size - connected, "spokenMin" to calls.sumOf { minutes(it.i("duration")) },
        "productiveTime" to seconds, "productiveTimeThreshold" to threshold, "earnings" to earnings, "paid" to (earnings > 0),
        "attendance" to if (checkIn != null && seconds >= threshold) "present" else "absent")
}

/** The user's connected calls of the project, in the range given (ISO instants, either end open). */
private fun Store.audited(uid: String, projectId: String?, from: String? = null, to: String? = null) =
    mine("teletaskHistory", uid).filter {
        it.s("teleproject") == projectId && it.b("connected") && millis(it.s("createdAt"))!! in (millis(from) ?: 0)..(millis(to) ?: Long.MAX_VALUE)
    }

private fun Store.criteria(projectId: String?) = need("teleproject", projectId, "Project").a("qaCriteria").objects()

/** Whether the call meets the criterion: its field is filled in, and at least min when a number. */
private fun met(call: JsonObject, criterion: JsonObject): Boolean {
    val v = call.get(criterion.s("field"))
    return when {
        v == null || v.isJsonNull -> false
        v.isJsonArray -> v.asJsonArray.size() > 0
        v.isJsonObject -> v.asJsonObject.keySet().isNotEmpty()
        v.asJsonPrimitive.isNumber -> v.asDouble >= criterion.i("min")
        else -> v.asString.isNotBlank()
    }
}

/** Per criterion the audited calls of the request's project and dates that miss it, for criteria missed at all. */
private fun Store.misses(c: Call): List<Pair<JsonObject, List<JsonObject>>> {
    val calls = audited(c.uid, c.need("teleproject"), c.arg("startDate"), c.arg("endDate"))
    return criteria(c.need("teleproject")).map { cr -> cr to calls.filter { !met(it, cr) } }.filter { it.second.isNotEmpty() }
}

internal fun StubServer.workRoutes() {
    post("attendance/checkin") { c ->
        val today = day(now()).toString()
        val record = store.mine("attendance", c.uid).firstOrNull { it.s("day") == today }
            ?: store.insert("attendance", jo("user" to c.uid, "day" to today, "checkedInAt" to iso()))
        jo("checkedInAt" to record.s("checkedInAt"))
    }
    get("attendance/today") { c ->
        val today = day(now())
        store.attendance(c.uid, today, store.mine("attendance", c.uid).firstOrNull { it.s("day") == today.toString() })
    }
    get("attendance") { c -> store.select(store.mine("attendance", c.uid).map { store.attendance(c.uid, LocalDate.parse(it.s("day")), it) }, c) }

    post("qaaudit/scorecard") { c ->
        val calls = store.audited(c.uid, c.need("teleproject"), c.arg("startDate"), c.arg("endDate"))
        val criteria = store.criteria(c.need("teleproject"))
        val met = calls.map { call -> criteria.count { met(call, it) } }
        val scores = met.map { if (criteria.isEmpty()) 100.0 else it * 100.0 / criteria.size }
        jo("totalAuditCount" to calls.size, "avgCriteria" to if (calls.isEmpty()) 0 else met.average().toInt(),
            "avgScore" to if (calls.isEmpty()) 0.0 else scores.average())
    }
    post("qaaudit/defects") { c ->
        store.misses(c).map { (cr, calls) ->
            jo("behaviour" to cr.s("behaviour"), "defectsCount" to calls.size, "criticalDefectsCount" to if (cr.b("critical")) calls.size else 0)
        }
    }
    post("qaaudit/noncompliant") { c ->
        store.misses(c).filter { it.first.b("critical") }.map { (cr, calls) -> jo("behaviour" to cr.s("behaviour"), "defectsCount" to calls.size) }
    }
    get("teleapplication/feedbackActionHistory") { c ->
        // One action per criterion the caller's audited calls missed, with those calls: a warning for a
        // critical one, else a training. The app sends the application's id as teleproject; a project id does too.
        val key = c.need("teleproject")
        val app = store.get("teleapplication", key)?.takeIf { it.s("user") == c.uid } ?: store.application(c.uid, key, apply = false)
        val calls = store.audited(c.uid, app.s("teleproject"))
        val actions = store.criteria(app.s("teleproject")).mapNotNull { cr ->
            val missed = calls.filter { !met(it, cr) }.takeIf { it.isNotEmpty() } ?: return@mapNotNull null
            val type = if (cr.b("critical")) "warning" else "training"
            jo("id" to "${app.s("id")}-${cr.s("id")}", "type" to type, "feedback" to cr.s("behaviour"),
                "action" to if (type == "warning") "Warning issued" else "Refresher training assigned",
                "actionTakenDate" to missed.maxOf { it.s("createdAt")!! }, "calls" to missed.map { callFeedback(it) })
        }.filter { it.s("type") == c.need("type") }
        jo("data" to store.select(actions, c, "teleproject", "type"), "total" to actions.size)
    }
}
