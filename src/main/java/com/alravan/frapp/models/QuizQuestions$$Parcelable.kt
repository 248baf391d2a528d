/*
 * Carries a QuizQuestions, with its nested Options, through an Android Parcel using Parceler's
 * identity tracking, so an object written twice is stored once. The companion's write emits
 * identity id, id, questionText, questionType, option count (or -1 for null) and each option
 * through Options$$Parcelable.write. Read consumes the same sequence in the same order and passes
 * the shared identity map down to Options$$Parcelable.read. Read builds the object through its
 * constructor only after every option is read.
 */
package com.alravan.frapp.models

import android.os.Parcel
import android.os.Parcelable
import org.parceler.IdentityCollection
import org.parceler.InjectionUtil
import org.parceler.ParcelWrapper
import org.parceler.ParcelerRuntimeException

class `QuizQuestions$$Parcelable`(private val quizQuestions: QuizQuestions) : Parcelable,
    ParcelWrapper<QuizQuestions> {

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // A fresh identity map per parcel keeps ids consistent with the new map
        // CREATOR.createFromParcel starts with.
        write(quizQuestions, dest, flags, IdentityCollection())
    }

    override fun getParcel(): QuizQuestions {
        return quizQuestions
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        /**
         * Android looks up this static CREATOR field to rebuild the wrapper from a parcel.
         */
        @JvmField
        val CREATOR: Parcelable.Creator<`QuizQuestions$$Parcelable`> =
            object : Parcelable.Creator<`QuizQuestions$$Parcelable`> {
                override fun createFromParcel(source: Parcel): `QuizQuestions$$Parcelable` {
                    return `QuizQuestions$$Parcelable`(
                        read(
                            source,
                            IdentityCollection()
                        )
                    )
                }

                override fun newArray(size: Int): kotlin.Array<`QuizQuestions$$Parcelable`?> {
                    return arrayOfNulls(
                        size
                    )
                }
            }

        @JvmStatic
        fun read(
            parcel: Parcel,
            identityMap: IdentityCollection
        ): QuizQuestions {
            val realId = parcel.readInt()
            // An id already known means this question was written earlier in the parcel, so the
            // stored instance is returned and nothing else is read for it.
            if (identityMap.containsKey(realId)) {
                // A reserved id belongs to an object still being built; the question is only
                // constructed after its options, so a reference back to it here cannot be
                // satisfied and reading stops with an exception.
                if (identityMap.isReserved(realId)) {
                    throw ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.")
                }
                return identityMap.get(realId)
            }

            val reservation = identityMap.reserve()
            val id: String? = parcel.readString()
            val questionText: String? = parcel.readString()
            val questionType: String? = parcel.readString()
            // Size -1 gives a null options list and 0 an empty one; otherwise each entry is read
            // with the same identity map, so shared Options resolve to one instance.
            var listSize: Int = parcel.readInt()
            var list: ArrayList<Options>? = null
            if (listSize >= 0) {
                list = ArrayList(listSize)
                for (count in 0 until listSize) {
                    list.add(
                        `Options$$Parcelable`.read(
                            parcel,
                            identityMap
                        )!!
                    )
                }
            }
            val questions: QuizQuestions = QuizQuestions(
                id, questionText, questionType, list
            )
            // Registering under both the reservation and the real id lets later references to this
            // question return this same instance.
            identityMap.put(reservation, questions)
            identityMap.put(realId, questions)
            return questions
        }

        @JvmStatic
        fun write(
            questions: QuizQuestions,
            parcel: Parcel,
            flags: Int,
            identityMap: IdentityCollection
        ) {
            // getKey yields -1 for an unseen object; an object already seen is written as its id
            // alone.
            val identityHash = identityMap.getKey(questions)
            if (identityHash != -1) {
                parcel.writeInt(identityHash)
                return
            }

            parcel.writeInt(identityMap.put(questions))
            parcel.writeString(
                InjectionUtil.getField(
                    String::class.java,
                    QuizQuestions::class.java, questions, "id"
                )
            )
            parcel.writeString(
                InjectionUtil.getField(
                    String::class.java,
                    QuizQuestions::class.java, questions, "questionText"
                )
            )
            parcel.writeString(
                InjectionUtil.getField(
                    String::class.java,
                    QuizQuestions::class.java, questions, "questionType"
                )
            )
            // Writing -1 for null keeps it distinct from an empty list, which writes size 0.
            if (InjectionUtil.getField(
                    InjectionUtil.GenericType<List<Options>>(),
                    QuizQuestions::class.java, questions, "options"
                ) == null
            ) {
                parcel.writeInt(-1)
            } else {
                parcel.writeInt(
                    InjectionUtil.getField(
                        InjectionUtil.GenericType<List<Options>>(),
                        QuizQuestions::class.java, questions, "options"
                    ).size
                )
                for (e in InjectionUtil.getField(
                    InjectionUtil.GenericType<List<Options>>(),
                    QuizQuestions::class.java, questions, "options"
                )) {
                    `Options$$Parcelable`.write(
                        e,
                        parcel,
                        flags,
                        identityMap
                    )
                }
            }
        }
    }
}
