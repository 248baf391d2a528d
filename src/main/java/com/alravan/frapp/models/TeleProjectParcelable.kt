/*
 * Flattens a TeleProject into an Android Parcel and rebuilds it on the other side, wrapping it as
 * a Parcelable. write and read walk the fields in one fixed order, and each reads exactly what the
 * other writes. Lists are sent as a size followed by their elements, with -1 marking null.
 * Booleans travel as ints, and nested objects go through their own `$$Parcelable` read and write
 * helpers. An IdentityCollection is shared across the whole walk, so an object already written is
 * sent again only as its key. On reading, that key resolves to the instance already rebuilt.
 */
package com.alravan.frapp.models

import android.os.Parcel
import android.os.Parcelable
import org.parceler.IdentityCollection
import org.parceler.InjectionUtil
import org.parceler.ParcelWrapper
import org.parceler.ParcelerRuntimeException

/**
 * Wraps a possibly null TeleProject so it can be passed wherever Android expects a Parcelable.
 * getParcel hands the wrapped instance back unchanged.
 */
class `TeleProject$$Parcelable` (private val parcel: TeleProject?) : Parcelable, ParcelWrapper<TeleProject> {
    override fun getParcel(): TeleProject? = parcel

    /**
     * Starts a fresh IdentityCollection for each top-level write. Identity keys therefore restart
     * at every call, matching the fresh collection createFromParcel uses when reading.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        Companion.write(this.parcel, parcel, flags, IdentityCollection())
    }

    /**
     * Zero declares that the parcel carries no file descriptors.
     */
    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField val CREATOR: Parcelable.Creator<`TeleProject$$Parcelable`> = object: Parcelable.Creator<`TeleProject$$Parcelable`> {
            override fun createFromParcel(source: Parcel): `TeleProject$$Parcelable` {
                // Reads with a new IdentityCollection, mirroring writeToParcel, so keys written in
                // one pass resolve within the same pass.
                return `TeleProject$$Parcelable`(read(source, IdentityCollection()))
            }

            // Returns an array of nulls of the requested size.
            override fun newArray(size: Int): Array<`TeleProject$$Parcelable`?> {
                return arrayOfNulls(size)
            }
        }

        /**
         * Consumes the parcel in exactly the order write produced it. Any change to one side's
         * field order or encoding must be matched on the other, or every later field is read from
         * the wrong bytes.
         */
        @JvmStatic
        fun read(parcel: Parcel, context: IdentityCollection): TeleProject? {
            // The first int is the identity key. A key already in the context means this project
            // was rebuilt earlier in the same pass, so the existing instance is returned without
            // reading any fields.
            val identity = parcel.readInt()
            return if (context.containsKey(identity)) {
                // A key that is known but only reserved means the instance is still under
                // construction higher up the call stack. Returning it is impossible because it
                // does not exist yet, so reading aborts.
                if (context.isReserved(identity)) {
                    throw ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.")
                }
                context.get(identity) as TeleProject?
            } else {
                // Reserves a slot before reading fields, so nested reads that run below can see
                // this object as in progress.
                val reservation = context.reserve()
                // A count of -1 or less means the list was null. A count of 0 gives an empty list
                // rather than null. For example, 3 reads three Docs.
                val audioFiles_COLLECTIONSIZE = parcel.readInt()
                val audioFilesIsNotNull = audioFiles_COLLECTIONSIZE >= 0
                val audioFiles = if (audioFilesIsNotNull) {
                    val audioFiles = ArrayList<Docs>(audioFiles_COLLECTIONSIZE)
                    for (i in 0..audioFiles_COLLECTIONSIZE-1) {
                        // Nested readers receive the same context, so shared references among
                        // documents resolve to single instances.
                        audioFiles.add(`Docs$$Parcelable`.read(parcel, context))
                    }
                    audioFiles
                } else {
                    null
                }
                val scriptDocuments_COLLECTIONSIZE = parcel.readInt()
                val scriptDocumentsIsNotNull = scriptDocuments_COLLECTIONSIZE >= 0
                val scriptDocuments = if (scriptDocumentsIsNotNull) {
                    val scriptDocuments = ArrayList<Docs>(scriptDocuments_COLLECTIONSIZE)
                    for (i in 0..scriptDocuments_COLLECTIONSIZE-1) {
                        scriptDocuments.add(`Docs$$Parcelable`.read(parcel, context))
                    }
                    scriptDocuments
                } else {
                    null
                }
                val minimumQuizScore = parcel.readInt()
                // Booleans are stored as 1 or 0, and any value other than 1 reads back as false.
                val pauseHiring = parcel.readInt() == 1
                val owner = parcel.readString()
                val isWhitelisted = parcel.readInt() == 1
                val isDialout = parcel.readInt() == 1
                val startDate = parcel.readString()
                val endDate = parcel.readString()
                // Brand reads its own identity key and fields from the shared parcel position.
                val brand = `Brand$$Parcelable`.read(parcel, context)
                val outcomes_COLLECTIONSIZE = parcel.readInt()
                val outcomesIsNotNull = outcomes_COLLECTIONSIZE >= 0
                val outcomes = if (outcomesIsNotNull) {
                    val outcomes = ArrayList<Outcome>(outcomes_COLLECTIONSIZE)
                    for (i in 0..outcomes_COLLECTIONSIZE-1) {
                        // The !! requires each outcome read to be non-null, because the list
                        // element type is non-nullable.
                        outcomes.add(`Outcome$$Parcelable`.read(parcel, context)!!)
                    }
                    outcomes
                } else {
                    null
                }
                val payout = parcel.readString()
                val commitHours = parcel.readInt()
                val target = parcel.readString()
                val mainGoal_COLLECTIONSIZE = parcel.readInt()
                val mainGoalIsNotNull = mainGoal_COLLECTIONSIZE >= 0
                val mainGoal = if (mainGoalIsNotNull) {
                    // readString can yield null, so elements are collected as String? and cast
                    // only when the project is built.
                    val mainGoal = ArrayList<String?>(mainGoal_COLLECTIONSIZE)
                    for (i in 0..mainGoal_COLLECTIONSIZE-1) {
                        mainGoal.add(parcel.readString())
                    }
                    mainGoal
                } else {
                    null
                }
                val description = parcel.readString()
                val title = parcel.readString()
                val createdAt = parcel.readString()
                val updatedAt = parcel.readString()
                val mockForm_COLLECTIONSIZE = parcel.readInt()
                val mockFormIsNotNull = mockForm_COLLECTIONSIZE >= 0
                val mockForm = if (mockFormIsNotNull) {
                    val mockForm = ArrayList<MockForm>(mockForm_COLLECTIONSIZE)
                    for (i in 0..mockForm_COLLECTIONSIZE-1) {
                        mockForm.add(`MockForm$$Parcelable`.read(parcel, context))
                    }
                    mockForm
                } else {
                    null
                }
                val id = parcel.readString()
                val reward = parcel.readDouble()
                val projectScript = parcel.readString()
                val audioClip = parcel.readString()
                val quiz = parcel.readString()
                val faqs_COLLECTIONSIZE = parcel.readInt()
                val faqsIsNotNull = faqs_COLLECTIONSIZE >= 0
                val faqs = if (faqsIsNotNull) {
                    val faqs = ArrayList<QuestionAnswer>(faqs_COLLECTIONSIZE)
                    for (i in 0..faqs_COLLECTIONSIZE-1) {
                        faqs.add(`QuestionAnswer$$Parcelable`.read(parcel, context))
                    }
                    faqs
                } else {
                    null
                }
                val languages_COLLECTIONSIZE = parcel.readInt()
                val languagesIsNotNull = languages_COLLECTIONSIZE >= 0
                val languages = if (languagesIsNotNull) {
                    val languages = ArrayList<ScriptLanguage>(languages_COLLECTIONSIZE)
                    for (i in 0..languages_COLLECTIONSIZE-1) {
                        languages.add(`ScriptLanguage$$Parcelable`.read(parcel, context))
                    }
                    languages
                } else {
                    null
                }
                val trainingVideos_COLLECTIONSIZE = parcel.readInt()
                val trainingVideosIsNotNull = trainingVideos_COLLECTIONSIZE >= 0
                val trainingVideos = if (trainingVideosIsNotNull) {
                    val trainingVideos = ArrayList<TrainingVideo>(trainingVideos_COLLECTIONSIZE)
                    for (i in 0..trainingVideos_COLLECTIONSIZE-1) {
                        trainingVideos.add(`TrainingVideo$$Parcelable`.read(parcel, context))
                    }
                    trainingVideos
                } else {
                    null
                }
                val trainingMeetings_COLLECTIONSIZE = parcel.readInt()
                val trainingMeetingsIsNotNull = trainingMeetings_COLLECTIONSIZE >= 0
                val trainingMeetings = if (trainingMeetingsIsNotNull) {
                    val trainingMeetings = ArrayList<TrainingMeeting>(trainingMeetings_COLLECTIONSIZE)
                    for (i in 0..trainingMeetings_COLLECTIONSIZE-1) {
                        trainingMeetings.add(`TrainingMeeting$$Parcelable`.read(parcel, context))
                    }
                    trainingMeetings
                } else {
                    null
                }
                // Coach follows trainingMeetings here because write emits it at the same point.
                val coach = `Coach$$Parcelable`.read(parcel, context)
                val callingNumber = parcel.readString()
                val callingAccount = parcel.readString()
                val telegramGroupLink = parcel.readString()
                val isWebView = parcel.readInt() == 1
                val dialer = parcel.readString()
                // Arguments are passed positionally in the constructor's declared order.
                // Reordering the TeleProject parameters would silently shift values between fields
                // of the same type.
                @Suppress("UNCHECKED_CAST")
                TeleProject(audioFiles, scriptDocuments, minimumQuizScore, pauseHiring, owner, isWhitelisted, isDialout, startDate, endDate, brand, outcomes, payout, commitHours, target, mainGoal as List<String>?, description, title, createdAt, updatedAt, mockForm, id, reward, projectScript, audioClip, quiz, faqs, languages, trainingVideos, trainingMeetings, coach, callingNumber, callingAccount, telegramGroupLink, isWebView, dialer)
                .apply {
                    // Records the finished instance under both the reservation and the identity
                    // key read at the start. Later references with that key in the same pass then
                    // return this instance.
                    context.put(reservation, this)
                    context.put(identity, this)
                }
            }
        }

        /**
         * Writes an identity key first. If this project was already written in the current pass,
         * only that key is emitted and no fields follow.
         */
        @JvmStatic
        fun write(input: TeleProject?, parcel: Parcel, flags: Int, context: IdentityCollection) {
            // A key of -1 means the context has not seen this instance. Otherwise the existing key
            // alone lets read return the instance it already built.
            val identity = context.getKey(input)
            if (identity != -1) {
                parcel.writeInt(identity)
            } else {
                // put registers the instance and returns its new key. That key is written before
                // the fields so read can resolve it in the same order.
                parcel.writeInt(context.put(input))
                // Fields are fetched by name through InjectionUtil.getField. Each string must
                // match the TeleProject property name exactly, or the lookup fails at runtime.
                val audioFiles = InjectionUtil.getField(InjectionUtil.GenericType<List<Docs>>(), TeleProject::class.java, input, "audioFiles")
                if (audioFiles == null) {
                    // -1 is the null marker that read tests with size >= 0.
                    parcel.writeInt(-1)
                } else {
                    parcel.writeInt(InjectionUtil.getField(InjectionUtil.GenericType<List<Docs>>(), TeleProject::class.java, input, "audioFiles").size)
                    InjectionUtil.getField(InjectionUtil.GenericType<List<Docs>>(), TeleProject::class.java, input, "audioFiles").forEach {
                        `Docs$$Parcelable`.write(it, parcel, flags, context)
                    }
                }
                val scriptDocuments = InjectionUtil.getField(InjectionUtil.GenericType<List<Docs>>(), TeleProject::class.java, input, "scriptDocuments")
                if (scriptDocuments == null) {
                    parcel.writeInt(-1)
                } else {
                    parcel.writeInt(InjectionUtil.getField(InjectionUtil.GenericType<List<Docs>>(), TeleProject::class.java, input, "scriptDocuments").size)
                    InjectionUtil.getField(InjectionUtil.GenericType<List<Docs>>(), TeleProject::class.java, input, "scriptDocuments").forEach {
                        `Docs$$Parcelable`.write(it, parcel, flags, context)
                    }
                }
                // Primitive fields come back boxed and are cast to Int before writeInt.
                val minimumQuizScore = InjectionUtil.getField(Int::class.java, TeleProject::class.java, input, "minimumQuizScore") as Int
                parcel.writeInt(minimumQuizScore)
                val pauseHiring = InjectionUtil.getField(Boolean::class.java, TeleProject::class.java, input, "pauseHiring") as Boolean
                // Encodes the boolean as 1 or 0, the only values read interprets, with 1 meaning
                // true.
                parcel.writeInt((if(pauseHiring) 1 else 0))
                val owner = InjectionUtil.getField(String::class.java, TeleProject::class.java, input, "owner")
                parcel.writeString(owner)
                val isWhitelisted = InjectionUtil.getField(Boolean::class.java, TeleProject::class.java, input, "isWhitelisted") as Boolean
                parcel.writeInt((if(isWhitelisted) 1 else 0))
                val isDialout = InjectionUtil.getField(Boolean::class.java, TeleProject::class.java, input, "isDialout") as Boolean
                parcel.writeInt((if(isDialout) 1 else 0))
                val startDate = InjectionUtil.getField(String::class.java, TeleProject::class.java, input, "startDate")
                parcel.writeString(startDate)
                val endDate = InjectionUtil.getField(String::class.java, TeleProject::class.java, input, "endDate")
                parcel.writeString(endDate)
                val brand = InjectionUtil.getField(Brand::class.java, TeleProject::class.java, input, "brand")
                // The Brand helper is handed the same context, so a brand shared elsewhere in the
                // graph is written once.
                `Brand$$Parcelable`.write(brand, parcel, flags, context)
                val outcomes = InjectionUtil.getField(InjectionUtil.GenericType<List<Outcome>>(), TeleProject::class.java, input, "outcomes")
                if (outcomes == null) {
                    parcel.writeInt(-1)
                } else {
                    parcel.writeInt(InjectionUtil.getField(InjectionUtil.GenericType<List<Outcome>>(), TeleProject::class.java, input, "outcomes").size)
                    InjectionUtil.getField(InjectionUtil.GenericType<List<Outcome>>(), TeleProject::class.java, input, "outcomes").forEach {
                        `Outcome$$Parcelable`.write(it, parcel, flags, context)
                    }
                }
                val payout = InjectionUtil.getField(String::class.java, TeleProject::class.java, input, "payout")
                parcel.writeString(payout)
                val commitHours = InjectionUtil.getField(Int::class.java, TeleProject::class.java, input, "commitHours") as Int
                parcel.writeInt(commitHours)
                val target = InjectionUtil.getField(String::class.java, TeleProject::class.java, input, "target")
                parcel.writeString(target)
                val mainGoal = InjectionUtil.getField(InjectionUtil.GenericType<List<String>>(), TeleProject::class.java, input, "mainGoal")
                if (mainGoal == null) {
                    parcel.writeInt(-1)
                } else {
                    parcel.writeInt(InjectionUtil.getField(InjectionUtil.GenericType<List<String>>(), TeleProject::class.java, input, "mainGoal").size)
                    // Each goal string is written individually, and read rebuilds the list with
                    // the same number of readString calls.
                    InjectionUtil.getField(InjectionUtil.GenericType<List<String>>(), TeleProject::class.java, input, "mainGoal").forEach {
                        parcel.writeString(it)
                    }
                }
                val description = InjectionUtil.getField(String::class.java, TeleProject::class.java, input, "description")
                parcel.writeString(description)
                val title = InjectionUtil.getField(String::class.java, TeleProject::class.java, input, "title")
                parcel.writeString(title)
                val createdAt = InjectionUtil.getField(String::class.java, TeleProject::class.java, input, "createdAt")
                parcel.writeString(createdAt)
                val updatedAt = InjectionUtil.getField(String::class.java, TeleProject::class.java, input, "updatedAt")
                parcel.writeString(updatedAt)
                val mockForm = InjectionUtil.getField(InjectionUtil.GenericType<List<MockForm>>(), TeleProject::class.java, input, "mockForm")
                if (mockForm == null) {
                    parcel.writeInt(-1)
                } else {
                    parcel.writeInt(InjectionUtil.getField(InjectionUtil.GenericType<List<MockForm>>(), TeleProject::class.java, input, "mockForm").size)
                    InjectionUtil.getField(InjectionUtil.GenericType<List<MockForm>>(), TeleProject::class.java, input, "mockForm").forEach {
                        `MockForm$$Parcelable`.write(it, parcel, flags, context)
                    }
                }
                val id = InjectionUtil.getField(String::class.java, TeleProject::class.java, input, "id")
                parcel.writeString(id)
                // reward uses writeDouble, and read answers it with readDouble at the same
                // position.
                val reward = InjectionUtil.getField(Double::class.java, TeleProject::class.java, input, "reward") as Double
                parcel.writeDouble(reward)
                val projectScript = InjectionUtil.getField(String::class.java, TeleProject::class.java, input, "projectScript")
                parcel.writeString(projectScript)
                val audioClip = InjectionUtil.getField(String::class.java, TeleProject::class.java, input, "audioClip")
                parcel.writeString(audioClip)
                val quiz = InjectionUtil.getField(String::class.java, TeleProject::class.java, input, "quiz")
                parcel.writeString(quiz)
                val faqs = InjectionUtil.getField(InjectionUtil.GenericType<List<QuestionAnswer>>(), TeleProject::class.java, input, "faqs")
                if (faqs == null) {
                    parcel.writeInt(-1)
                } else {
                    parcel.writeInt(InjectionUtil.getField(InjectionUtil.GenericType<List<QuestionAnswer>>(), TeleProject::class.java, input, "faqs").size)
                    InjectionUtil.getField(InjectionUtil.GenericType<List<QuestionAnswer>>(), TeleProject::class.java, input, "faqs").forEach {
                        `QuestionAnswer$$Parcelable`.write(it, parcel, flags, context)
                    }
                }
                val languages = InjectionUtil.getField(InjectionUtil.GenericType<List<ScriptLanguage>>(), TeleProject::class.java, input, "languages")
                if (languages == null) {
                    parcel.writeInt(-1)
                } else {
                    parcel.writeInt(InjectionUtil.getField(InjectionUtil.GenericType<List<ScriptLanguage>>(), TeleProject::class.java, input, "languages").size)
                    InjectionUtil.getField(InjectionUtil.GenericType<List<ScriptLanguage>>(), TeleProject::class.java, input, "languages").forEach {
                        `ScriptLanguage$$Parcelable`.write(it, parcel, flags, context)
                    }
                }
                val trainingVideos = InjectionUtil.getField(InjectionUtil.GenericType<List<TrainingVideo>>(), TeleProject::class.java, input, "trainingVideos")
                if (trainingVideos == null) {
                    parcel.writeInt(-1)
                } else {
                    parcel.writeInt(InjectionUtil.getField(InjectionUtil.GenericType<List<TrainingVideo>>(), TeleProject::class.java, input, "trainingVideos").size)
                    InjectionUtil.getField(InjectionUtil.GenericType<List<TrainingVideo>>(), TeleProject::class.java, input, "trainingVideos").forEach {
                        `TrainingVideo$$Parcelable`.write(it, parcel, flags, context)
                    }
                }
                val trainingMeetings = InjectionUtil.getField(InjectionUtil.GenericType<List<TrainingMeeting>>(), TeleProject::class.java, input, "trainingMeetings")
                if (trainingMeetings == null) {
                    parcel.writeInt(-1)
                } else {
                    parcel.writeInt(InjectionUtil.getField(InjectionUtil.GenericType<List<TrainingMeeting>>(), TeleProject::class.java, input, "trainingMeetings").size)
                    InjectionUtil.getField(InjectionUtil.GenericType<List<TrainingMeeting>>(), TeleProject::class.java, input, "trainingMeetings").forEach {
                        `TrainingMeeting$$Parcelable`.write(it, parcel, flags, context)
                    }
                }
                val coach = InjectionUtil.getField(Coach::class.java, TeleProject::class.java, input, "coach")
                // Coach shares the context like every other nested object.
                `Coach$$Parcelable`.write(coach, parcel, flags, context)
                val callingNumber = InjectionUtil.getField(String::class.java, TeleProject::class.java, input, "callingNumber")
                parcel.writeString(callingNumber)
                val callingAccount = InjectionUtil.getField(String::class.java, TeleProject::class.java, input, "callingAccount")
                parcel.writeString(callingAccount)
                val telegramGroupLink = InjectionUtil.getField(String::class.java, TeleProject::class.java, input, "telegramGroupLink")
                parcel.writeString(telegramGroupLink)
                val isWebView = InjectionUtil.getField(Boolean::class.java, TeleProject::class.java, input, "isWebView") as Boolean
                // isWebView and then dialer are the last fields written, and read() consumes them
                // last; any new field has to be added at the same place on both sides.
                parcel.writeInt((if(isWebView) 1 else 0))
                // dialer is the final value, and the parcel ends here for this project.
                parcel.writeString(InjectionUtil.getField(String::class.java, TeleProject::class.java, input, "dialer"))
            }
        }
    }
}
