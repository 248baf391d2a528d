/*
 * Wraps a QuizAnswers so it can travel in an Android Parcel. writeToParcel and CREATOR each start
 * a fresh IdentityCollection and pass it to the companion's write and read. Those two must keep
 * the same order: identity id, question, list size (or -1 for null), then each answer. Fields are
 * reached by name through InjectionUtil, so the strings "question" and "answers" must match
 * QuizAnswers' property names.
 */
package com.alravan.frapp.models

import android.os.Parcel
import android.os.Parcelable
import org.parceler.IdentityCollection
import org.parceler.InjectionUtil
import org.parceler.ParcelWrapper
import org.parceler.ParcelerRuntimeException

class `QuizAnswers$$Parcelable`(private val quizAnswers: QuizAnswers) : Parcelable,
    ParcelWrapper<QuizAnswers> {

    /**
     * Each top-level write gets its own identity map, so ids restart for every parcel and line up
     * with the fresh map CREATOR uses on read.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        write(quizAnswers, dest, flags, IdentityCollection())
    }

    override fun getParcel(): QuizAnswers {
        return quizAnswers
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        /**
         * JvmField exposes CREATOR as a static field, which is where Android looks for it when
         * rebuilding the wrapper from a parcel.
         */
        @JvmField
        val CREATOR: Parcelable.Creator<`QuizAnswers$$Parcelable`> =
            object : Parcelable.Creator<`QuizAnswers$$Parcelable`> {
                override fun createFromParcel(source: Parcel): `QuizAnswers$$Parcelable` {
                    return `QuizAnswers$$Parcelable`(
                        read(
                            source,
                            IdentityCollection()
                        )
                    )
                }

                override fun newArray(size: Int): kotlin.Array<`QuizAnswers$$Parcelable`?> {
                    return arrayOfNulls(
                        size
                    )
                }
            }

        @JvmStatic
        fun read(
            parcel: Parcel,
            identityMap: IdentityCollection
        ): QuizAnswers {
            // The first int decides the case: an id already in the map means the same object was
            // written earlier in this parcel, so the stored instance is returned and no fields
            // follow for it.
            val realId = parcel.readInt()
            if (identityMap.containsKey(realId)) {
                // A reserved id belongs to an object still being built, so meeting it again means
                // a reference loop that cannot be resolved, and reading stops with an exception.
                if (identityMap.isReserved(realId)) {
                    throw ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.")
                }
                return identityMap.get(realId)
            }

            val reservation = identityMap.reserve()
            // The instance is registered under the reservation before its fields are read, so any
            // later lookup of that reservation finds this object.
            return QuizAnswers().also { instance ->
                identityMap.put(reservation, instance)
                InjectionUtil.setField(
                    QuizAnswers::class.java, instance, "question",
                    parcel.readString()
                )
                // A size of -1 restores a null list and 0 an empty one; for example, 2 reads the
                // next two strings, giving ["a", "b"].
                var listSize: Int = parcel.readInt()
                var list: ArrayList<String?>? = null
                if (listSize >= 0) {
                    list = ArrayList(listSize)
                    for (count in 0 until listSize) {
                        list.add(parcel.readString())
                    }
                }
                InjectionUtil.setField(
                    QuizAnswers::class.java, instance, "answers",
                    list
                )
                identityMap.put(realId, instance)
            }
        }

        @JvmStatic
        fun write(
            answers: QuizAnswers,
            parcel: Parcel,
            flags: Int,
            identityMap: IdentityCollection
        ) {
            // getKey returns -1 for an object not yet written; otherwise only its id is emitted,
            // and read hands back the earlier instance.
            val identityHash = identityMap.getKey(answers)
            if (identityHash != -1) {
                parcel.writeInt(identityHash)
                return
            }

            parcel.writeInt(identityMap.put(answers))
            parcel.writeString(
                InjectionUtil.getField(
                    String::class.java,
                    QuizAnswers::class.java, answers, "question"
                )
            )
            if (InjectionUtil.getField(
                    InjectionUtil.GenericType<List<String>>(),
                    QuizAnswers::class.java, answers, "answers"
                ) == null
            ) {
                // Writing -1 marks a null list so read can tell it apart from an empty list, which
                // writes 0.
                parcel.writeInt(-1)
            } else {
                parcel.writeInt(
                    InjectionUtil.getField(
                        InjectionUtil.GenericType<List<String>>(),
                        QuizAnswers::class.java, answers, "answers"
                    ).size
                )
                for (e in InjectionUtil.getField(
                    InjectionUtil.GenericType<List<String>>(),
                    QuizAnswers::class.java, answers, "answers"
                )) {
                    parcel.writeString(e)
                }
            }
        }
    }
}
