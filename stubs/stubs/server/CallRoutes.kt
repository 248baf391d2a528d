// Stand-in backend (see StubServer): calling sessions, the leads handed out as tasks, dialling,
// call outcomes and their history, live actions.
package stubs.server

import com.google.gson.JsonArray
import com.google.gson.JsonObject
import com.google.gson.JsonParser

private val openCall = setOf("claimed", "in-progress")

/** The next task of a hired caller: an open one, a call-back that is due (now open, as teletask/start makes it), else the next free lead. */
private fun Store.nextTask(uid: String, projectId: String): JsonObject? {
    val mine = mine("teletask", uid).filter { it.s("teleproject") == projectId }
    mine.firstOrNull { it.s("callstatus") in openCall }?.let { return it }
    mine.filter { it.s("callstatus") == "call-later" && (millis(it.s("laterwhen")) ?: 0) <= now() }
        .minByOrNull { it.s("laterwhen")!! }?.let { return touch(it.put("callstatus", "claimed")) }
    val lead = freeLead(projectId) ?: return null
    val task = insert("teletask", jo("user" to uid, "teleproject" to projectId, "lead" to lead.s("id"), "data" to lead.o("data"),
        "callstatus" to "claimed", "attempts" to 0, "terminal" to false, "urid" to "UR" + lead.s("id")!!.takeLast(6).uppercase()))
    touch(lead.put("teletask", task.s("id")))
    return task
}

/** Dials the task's lead: the call is in progress from now, one more attempt, and the open session counts it. */
private fun Store.dial(task: JsonObject, c: Call): JsonObject {
    if (task.b("terminal")) throw HttpError(400, "This lead is closed")
    task.put("callstatus", "in-progress").put("attempts", task.i("attempts") + 1).put("dialStartedAt", iso())
        .put("callerMobile", c.arg("callerMobile")).put("phoneNumberSid", c.arg("phoneNumberSid"))
    openSession(c.uid)?.let { it.put("attemptedCalls", it.i("attemptedCalls") + 1) }
    return touch(task)
}

private fun Store.freeLead(projectId: String) = all("lead").firstOrNull { it.s("teleproject") == projectId && it.s("teletask") == null }

/** The user's application to the project named in the request, once hired (in progress). */
private fun Store.hired(c: Call): JsonObject = application(c.uid, c.need("teleproject"), apply = false).also {
    if (it.s("status") != "inprogress") throw HttpError(403, "You can call once you are hired for this project", "Not hired yet")
}

/** The list a task shows in (teletask/leads status): a follow-up, closed, a call-back (call-later) or open. */
private fun leadStatus(t: JsonObject) = when {
    t.b("followUp") -> "follow-up"
    t.b("terminal") -> "closed"
    t.s("callstatus") == "call-later" -> "call-later"
    else -> "open"
}

/** A call as the feedback lists show it. */
internal fun callFeedback(h: JsonObject) = jo("data" to h.o("data"), "duration" to h.i("duration"), "recordingUrl" to h.s("recordingUrl"),
    "createdAt" to h.s("createdAt"), "outcome" to h.o("outcome"), "feedbacks" to h.a("feedbacks"))

/** The user's session that has not ended; one past its expiry is closed first. */
internal fun Store.openSession(uid: String): JsonObject? {
    mine("telesession", uid).filter { !it.b("expired") && now() > (millis(it.s("expiredAt")) ?: Long.MAX_VALUE) }
        .forEach { close(it, "expired") }
    return mine("telesession", uid).firstOrNull { !it.b("expired") }
}

private fun Store.session(c: Call): JsonObject =
    owned("telesession", c.need("sessionId"), c.uid, "session").also { s ->
        openSession(c.uid)
        if (s.b("expired")) throw HttpError(400, "This session has ended; start a new one")
    }

/** Ends a running break and adds its minutes to totalBreakTime. */
private fun Store.endBreak(s: JsonObject) {
    val last = s.a("break").objects().lastOrNull()?.takeIf { it.s("endtime") == null } ?: return
    last.put("endtime", iso())
    s.put("totalBreakTime", s.i("totalBreakTime") + ((now() - millis(last.s("startTime"))!!) / 60_000).toInt())
}

private fun Store.close(s: JsonObject, status: String) {
    endBreak(s)
    val end = minOf(now(), millis(s.s("expiredAt")) ?: now())
    s.put("status", status).put("expired", true).put("endedAt", iso(end))
        .put("totalSessionTime", ((end - millis(s.s("createdAt"))!!) / 60_000).toInt() - s.i("totalBreakTime"))
    touch(s)
    settle(s.s("user")!!)
}

/** A session as the app reads it: times in minutes, totalSessionTime counted up to now while it runs. */
private fun Store.sessionOut(s: JsonObject): JsonObject = out(s).also {
    if (!s.b("expired")) it.put("totalSessionTime", ((now() - millis(s.s("createdAt"))!!) / 60_000).toInt() - s.i("totalBreakTime"))
}

private fun Store.historyOut(h: JsonObject, populate: List<String>): JsonObject = out(h).also { o ->
    if ("teletask" in populate) get("teletask", h.s("teletask"))?.let { o.add("teleTask", out(it)) }
}

internal fun StubServer.callRoutes() {
    post("telesession/start") { c ->
        val session = store.openSession(c.uid) ?: store.insert("telesession", jo("user" to c.uid, "status" to "active",
            "break" to JsonArray(), "attemptedCalls" to 0, "connectedCalls" to 0, "minSpoken" to 0, "totalBreakTime" to 0,
            "totalSessionTime" to 0, "expired" to false, "expiredAt" to iso(now() + store.system.i("sessionHours") * 3_600_000L)))
        store.sessionOut(session)
    }
    post("telesession/pause") { c ->
        val s = store.session(c)
        if (s.s("status") == "active") s.put("status", "pause")
            .put("break", s.a("break").apply { add(jo("startTime" to iso(), "reason" to c.arg("reason"))) })
        store.sessionOut(store.touch(s))
    }
    post("telesession/resume") { c ->
        val s = store.session(c)
        store.endBreak(s)
        store.sessionOut(store.touch(s.put("status", "active")))
    }
    post("telesession/end") { c ->
        val s = store.session(c)
        if (c.arg("reason") != null) s.put("endReason", c.arg("reason"))
        store.close(s, "ended")
        store.sessionOut(s)
    }
    get("telesession/{sessionId}") { c ->
        store.openSession(c.uid)
        store.sessionOut(store.owned("telesession", c.params["sessionId"], c.uid, "session"))
    }

    get("teletask/fetch") { c ->
        store.out(store.nextTask(c.uid, store.hired(c).s("teleproject")!!) ?: throw HttpError(404, "Every lead of this project has been called", "No more calls"))
    }
    get("teletask/allocated") { c ->
        store.out(store.nextTask(c.uid, store.hired(c).s("teleproject")!!) ?: throw HttpError(404, "No lead is allocated to you now", "No calls available"))
    }
    post("teletask/claim") { c ->
        // The predictive dialer's claim: the caller's next task, or claimed false when no lead is left.
        val task = store.nextTask(c.uid, store.hired(c).s("teleproject")!!)
        jo("claimed" to (task != null), "teletask" to task?.let { store.out(it) })
    }
    get("teletask/poolstats") { c ->
        val tasks = store.mine("teletask", c.uid).filter { it.s("teleproject") == c.need("teleproject") }
        val closed = tasks.count { it.b("terminal") }
        jo("closedTeletask" to closed, "openTeletask" to tasks.size - closed, "totalTeletask" to tasks.size)
    }
    get("teletask/leads") { c ->
        // A page of the caller's tasks in one list, searched in their data and filtered by {"filter": {field: day}};
        // an empty first page of open calls hands out the caller's next lead instead, when they are hired.
        val project = c.need("teleproject")
        val status = c.need("status")
        val search = c.q("search")?.trim()?.takeIf { it.isNotEmpty() }
        val filter = c.q("filter")?.let { runCatching { JsonParser.parseString(it).asJsonObject.o("filter") }.getOrNull() }
        val tasks = store.mine("teletask", c.uid).filter { it.s("teleproject") == project && leadStatus(it) == status }
            .filter { t -> search == null || "${t.s("urid")} ${t.o("data")}".contains(search, ignoreCase = true) }
            .filter { t -> filter == null || filter.entrySet().all { (k, v) -> t.s(k)?.take(10) == v.asString.take(10) } }
        val next = if (status == "open" && tasks.isEmpty() && (c.q("skip") ?: "0") == "0" && search == null && filter == null &&
            store.mine("teleapplication", c.uid).any { it.s("teleproject") == project && it.s("status") == "inprogress" }) store.nextTask(c.uid, project) else null
        next?.let { store.out(it) } ?: jo("total" to tasks.size, "leads" to store.select(store.sort(tasks,
            if (status == "closed") "{\"updatedAt\":-1}" else if (status == "open") "{\"createdAt\":1}" else "{\"laterwhen\":1}"),
            c, "teleproject", "status", "search", "filter").map { store.out(it) })
    }
    post("teletask/start") { c ->
        // Opens a call-back or a follow-up for calling now.
        val task = store.owned("teletask", c.need("teletask"), c.uid, "task")
        if (task.s("callstatus") !in openCall) task.put("callstatus", "claimed").put("terminal", false)
        store.out(store.touch(task))
    }
    post("teletask/complete") { c ->
        // Closes the task: no more calls, and it leaves the follow-ups.
        val task = store.owned("teletask", c.need("teletask"), c.uid, "task")
        store.out(store.touch(task.put("callstatus", "completed").put("terminal", true).put("followUp", false).put("laterwhen", null)))
    }
    get("teletask/availableSlots") { c ->
        // The call-back slots of the chosen day (date: the instant it starts, as the app sends it), less
        // those already holding callsPerSlot of the caller's call-backs.
        val start = millis(c.arg("date")) ?: throw HttpError(400, "date must be an ISO date")
        val slots = store.setting("callbackSlots").asJsonObject
        val step = slots.i("minutes") * 60_000L
        val booked = store.mine("teletask", c.uid).filter { it.s("callstatus") == "call-later" }.mapNotNull { millis(it.s("laterwhen")) }
        jo("availableSlots" to generateSequence(start + slots.i("startHour") * 3_600_000L) { it + step }
            .takeWhile { it < start + slots.i("endHour") * 3_600_000L }
            .filter { s -> booked.count { it >= s && it < s + step } < slots.i("callsPerSlot") }.map { iso(it) }.toList())
    }
    get("teletask/previewtask") { c ->
        // The data of the lead that would be handed out next, as a preview.
        val project = store.need("teleproject", c.need("teleproject"), "Project")
        val data = store.freeLead(project.s("id")!!)?.o("data") ?: JsonObject()
        data.entrySet().associate { (k, v) -> k to (if (v.isJsonPrimitive) v.asString else v.toString()) }
    }
    // Places the task's call through the server (projects that do not dial out): the call is dialled as by dialstart.
    get("teletask/call") { c -> store.out(store.dial(store.owned("teletask", c.need("teletask"), c.uid, "task"), c)) }
    post("teletask/calldetails") { c ->
        // There is no telephony here: a dialled call ends when its details are asked for. It is kept as the task's
        // last call, still without an outcome, and the task stays open for one.
        val task = store.owned("teletask", c.need("teletask"), c.uid, "task")
        if (task.s("callstatus") == "in-progress") store.touch(task.put("callstatus", "completed").put("lastcall", store.insert("teletaskHistory",
            jo("user" to c.uid, "teleproject" to task.s("teleproject"), "teletask" to task.s("id"), "callstatus" to "completed", "connected" to true,
                "duration" to maxOf(1, ((now() - (millis(task.s("dialStartedAt")) ?: now())) / 1000).toInt()), "attempts" to task.i("attempts"),
                "data" to task.o("data"), "exotel" to jo("RecordingUrl" to null), "feedbacks" to JsonArray())).s("id")))
        store.out(task)
    }
    get("teletask/marked") { c ->
        // The user's tasks in the project marked for a call back (optionally only the named one).
        store.mine("teletask", c.uid).filter { it.s("teleproject") == c.need("teleproject") && it.s("callstatus") == "call-later" }
            .filter { t -> c.q("teletask").let { it == null || it == t.s("id") } }.map { store.out(it) }
    }
    post("teletask/dialstart") { c ->
        val task = store.dial(store.owned("teletask", c.need("teletaskId"), c.uid, "task"), c)
        jo("success" to true, "teletask" to task.s("id"), "attempts" to task.i("attempts"), "callstatus" to task.s("callstatus"))
    }
    post("teletask/outcome") { c ->
        // The data confirmation screen names the call (a teletaskHistory id) instead of its task.
        val call = store.get("teletaskHistory", c.arg("teletask"))?.takeIf { it.s("user") == c.uid }
        val task = store.owned("teletask", call?.s("teletask") ?: c.need("teletask"), c.uid, "task")
        val outcome = c.json.o("outcome")
        val later = c.json.s("laterwhen")?.takeIf { it.isNotBlank() }
        if (outcome?.s("title").isNullOrBlank() && later == null) throw HttpError(400, "An outcome or a call-back time is required")
        if (later != null && millis(later) == null) throw HttpError(400, "laterwhen must be an ISO date")
        if (task.b("terminal")) throw HttpError(400, "This lead is closed")
        val dialled = millis(task.s("dialStartedAt"))
        // A call that ended before its outcome (teletask/calldetails), named or the task's last call, has none yet: it takes this one.
        val ended = (call ?: store.get("teletaskHistory", task.s("lastcall")))?.takeIf { !it.has("outcome") }
        val seconds = ended?.i("duration") ?: dialled?.let { maxOf(1, ((now() - it) / 1000).toInt()) } ?: 0 // a dialled call lasts at least a second
        val history = store.insert("teletaskHistory", jo("id" to ended?.s("id"), "createdAt" to ended?.s("createdAt"),
            "user" to c.uid, "teleproject" to task.s("teleproject"), "teletask" to task.s("id"),
            "outcome" to outcome, "responses" to c.json.a("responses"), "laterwhen" to later,
            "callstatus" to (if (later != null) "call-later" else "completed"), "connected" to (dialled != null || ended != null), "duration" to seconds,
            "attempts" to task.i("attempts"), "data" to task.o("data"), "exotel" to jo("RecordingUrl" to null), "feedbacks" to JsonArray()))
        task.remove("dialStartedAt")
        // A redial keeps the lead open: the caller's next call is to this customer again.
        val redial = outcome?.s("title").equals("Redial", ignoreCase = true)
        store.touch(task.put("callstatus", if (redial) "claimed" else history.s("callstatus")).put("laterwhen", later).put("terminal", later == null && !redial)
            .put("lastcall", history.s("id")).put("followUp", store.need("teleproject", task.s("teleproject")).a("outcomes").objects()
                .any { it.b("isFollowup") && it.s("title") == outcome?.s("title") }))
        val app = store.application(c.uid, task.s("teleproject"), apply = false)
        val qc = app.o("qc") ?: JsonObject()
        val count = qc.o("count") ?: JsonObject()
        qc.add("count", count.put("calls", count.i("calls") + 1))
        store.touch(app.put("callsCount", app.i("callsCount") + 1).put("totalWorkMinutes", app.i("totalWorkMinutes") + store.minutes(seconds))
            .put("qc", qc))
        store.openSession(c.uid)?.let { s ->
            if (dialled != null) s.put("connectedCalls", s.i("connectedCalls") + 1)
            s.put("minSpoken", s.i("minSpoken") + store.minutes(seconds))
        }
        store.out(task)
    }
    post("liveaction/oncall") { c ->
        val title = c.need("title")
        c.arg("teletask")?.let { store.owned("teletask", it, c.uid, "task") }
        store.insert("liveaction", store.merge(jo("user" to c.uid), c.json, listOf("teleproject", "teletask", "title", "api", "bodyParams")))
        jo("code" to "200", "msg" to "$title done")
    }

    get("teletaskHistory") { c ->
        // attempts is the number of latest calls wanted (the app passes its page size there).
        val list = store.select(store.mine("teletaskHistory", c.uid), c, "attempts")
        val take = c.q("attempts")?.toIntOrNull()
        (if (take != null && take > 0) list.take(take) else list).map { store.historyOut(it, c.populate) }
    }
    get("teletaskHistory/callFeedback") { c ->
        store.select(store.sort(store.mine("teletaskHistory", c.uid), "{\"createdAt\":-1}"), c).map { callFeedback(it) }
    }
    get("teletaskHistory/callFeedbackSummary") { c ->
        val calls = store.sort(store.mine("teletaskHistory", c.uid).filter { it.s("teleproject") == c.need("teleproject") }, "{\"createdAt\":-1}")
        jo("data" to store.select(calls, c, "teleproject").map { callFeedback(it) }, "total" to calls.size)
    }
    get("teletaskHistory/{id}") { c -> store.historyOut(store.owned("teletaskHistory", c.params["id"], c.uid, "call"), c.populate) }
}
