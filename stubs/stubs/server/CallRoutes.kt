// Stand-in backend (see StubServer): calling sessions, the leads handed out as tasks, dialling,
// call outcomes and their history, live actions.
package stubs.server

import com.google.gson.JsonArray
import com.google.gson.JsonObject

private val openCall = setOf("claimed", "in-progress")

/** The next task of a hired caller: an open one, a call-back that is due, else the next free lead. */
private fun Store.nextTask(uid: String, projectId: String): JsonObject? {
    val mine = mine("teletask", uid).filter { it.s("teleproject") == projectId }
    mine.firstOrNull { it.s("callstatus") in openCall }?.let { return it }
    mine.filter { it.s("callstatus") == "call-later" && (millis(it.s("laterwhen")) ?: 0) <= now() }
        .minByOrNull { it.s("laterwhen")!! }?.let { return it }
    val lead = freeLead(projectId) ?: return null
    val task = insert("teletask", jo("user" to uid, "teleproject" to projectId, "lead" to lead.s("id"), "data" to lead.o("data"),
        "callstatus" to "claimed", "attempts" to 0, "terminal" to false, "urid" to "UR" + lead.s("id")!!.takeLast(6).uppercase()))
    touch(lead.put("teletask", task.s("id")))
    return task
}

private fun Store.freeLead(projectId: String) = all("lead").firstOrNull { it.s("teleproject") == projectId && it.s("teletask") == null }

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
        val app = store.application(c.uid, c.need("teleproject"), apply = false)
        if (app.s("status") != "inprogress") throw HttpError(403, "You can call once you are hired for this project", "Not hired yet")
        store.out(store.nextTask(c.uid, app.s("teleproject")!!) ?: throw HttpError(404, "Every lead of this project has been called", "No more calls"))
    }
    get("teletask/previewtask") { c ->
        // The data of the lead that would be handed out next, as a preview.
        val project = store.need("teleproject", c.need("teleproject"), "Project")
        val data = store.freeLead(project.s("id")!!)?.o("data") ?: JsonObject()
        data.entrySet().associate { (k, v) -> k to (if (v.isJsonPrimitive) v.asString else v.toString()) }
    }
    get("teletask/call") { c -> store.out(store.owned("teletask", c.need("teletask"), c.uid, "task")) }
    post("teletask/calldetails") { c -> store.out(store.owned("teletask", c.need("teletask"), c.uid, "task")) }
    get("teletask/marked") { c ->
        // The user's tasks in the project marked for a call back (optionally only the named one).
        store.mine("teletask", c.uid).filter { it.s("teleproject") == c.need("teleproject") && it.s("callstatus") == "call-later" }
            .filter { t -> c.q("teletask").let { it == null || it == t.s("id") } }.map { store.out(it) }
    }
    post("teletask/dialstart") { c ->
        val task = store.owned("teletask", c.need("teletaskId"), c.uid, "task")
        if (task.b("terminal")) throw HttpError(400, "This lead is closed")
        task.put("callstatus", "in-progress").put("attempts", task.i("attempts") + 1).put("dialStartedAt", iso())
            .put("callerMobile", c.arg("callerMobile")).put("phoneNumberSid", c.arg("phoneNumberSid"))
        store.openSession(c.uid)?.let { it.put("attemptedCalls", it.i("attemptedCalls") + 1) }
        jo("success" to true, "teletask" to task.s("id"), "attempts" to task.i("attempts"), "callstatus" to store.touch(task).s("callstatus"))
    }
    post("teletask/outcome") { c ->
        val task = store.owned("teletask", c.need("teletask"), c.uid, "task")
        val outcome = c.json.o("outcome")
        val later = c.json.s("laterwhen")?.takeIf { it.isNotBlank() }
        if (outcome?.s("title").isNullOrBlank() && later == null) throw HttpError(400, "An outcome or a call-back time is required")
        if (later != null && millis(later) == null) throw HttpError(400, "laterwhen must be an ISO date")
        if (task.b("terminal")) throw HttpError(400, "This lead is closed")
        val dialled = millis(task.s("dialStartedAt"))
        val seconds = dialled?.let { maxOf(1, ((now() - it) / 1000).toInt()) } ?: 0 // a dialled call lasts at least a second
        val history = store.insert("teletaskHistory", jo("user" to c.uid, "teleproject" to task.s("teleproject"), "teletask" to task.s("id"),
            "outcome" to outcome, "responses" to c.json.a("responses"), "laterwhen" to later,
            "callstatus" to (if (later != null) "call-later" else "completed"), "connected" to (dialled != null), "duration" to seconds,
            "attempts" to task.i("attempts"), "data" to task.o("data"), "exotel" to jo("RecordingUrl" to null), "feedbacks" to JsonArray()))
        task.remove("dialStartedAt")
        store.touch(task.put("callstatus", history.s("callstatus")).put("laterwhen", later).put("terminal", later == null)
            .put("lastcall", history.s("id")))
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
        store.select(store.sort(store.mine("teletaskHistory", c.uid), "{\"createdAt\":-1}"), c).map { h ->
            jo("data" to h.o("data"), "duration" to h.i("duration"), "recordingUrl" to h.s("recordingUrl"),
                "createdAt" to h.s("createdAt"), "outcome" to h.o("outcome"), "feedbacks" to h.a("feedbacks"))
        }
    }
    get("teletaskHistory/{id}") { c -> store.historyOut(store.owned("teletaskHistory", c.params["id"], c.uid, "call"), c.populate) }
}
