/*
 * Copies an ApplicationFeedback into an Android Parcel and back by moving its six fields through
 * reflection in a fixed order. Writing runs from writeToParcel to the companion write, and reading
 * runs from CREATOR.createFromParcel to read. Each of those entry points starts a fresh
 * IdentityCollection. That collection maps integer handles to instances, so a feedback already
 * seen in the same context is written as its handle alone and read back as the same object. The
 * parcel carries values without names, so the field order in write and read must match exactly.
 */
package com.alravan.frapp.models

import android.os.Parcel
import android.os.Parcelable
import org.parceler.IdentityCollection
import org.parceler.InjectionUtil
import org.parceler.ParcelWrapper
import org.parceler.ParcelerRuntimeException

// Parcelable wrapper that writes and reads the fields of an ApplicationFeedback one by one,
// tracking already handled instances by identity.
open class `ApplicationFeedback$$Parcelable`(myFeedback: ApplicationFeedback?) : Parcelable,
    ParcelWrapper<ApplicationFeedback> {
    private var feedback: ApplicationFeedback? = myFeedback
    /**
     * Returns 0 because no file descriptors are written into the parcel.
     */
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // A new IdentityCollection per call means handles are shared only among objects written
        // within this one call tree.
        return write(feedback, parcel, flags, IdentityCollection())
    }

    override fun getParcel(): ApplicationFeedback? {
        return feedback
    }

    companion object {
        @JvmStatic
        fun write(
            feedback: ApplicationFeedback?,
            parcel: Parcel,
            flags: Int,
            parcelContext: IdentityCollection
        ) {
            // getKey gives -1 for an instance not yet in this context; any other value is the
            // handle it was given earlier.
            val handle = parcelContext.getKey(feedback)
            if (handle != -1) {
                // For a repeat instance only the handle is written, and read returns the object it
                // already built for that handle.
                parcel.writeInt(handle)
            } else {
                // put registers the instance and returns its new handle, which goes first so that
                // read can register the rebuilt object under the same number.
                parcel.writeInt(parcelContext.put(feedback))
                parcel.writeString(
                    InjectionUtil.getField(
                        String::class.java,
                        ApplicationFeedback::class.java,
                        feedback,
                        "createdAt"
                    )
                )
                parcel.writeString(
                    InjectionUtil.getField(
                        String::class.java,
                        ApplicationFeedback::class.java,
                        feedback,
                        "applicationStatus"
                    )
                )
                parcel.writeString(
                    InjectionUtil.getField(
                        String::class.java,
                        ApplicationFeedback::class.java,
                        feedback,
                        "createdBy"
                    )
                )
                // The primitive Boolean travels as an int, 1 for true and 0 for false, and read
                // maps only 1 back to true.
                parcel.writeInt(
                    if (InjectionUtil.getField(
                            Boolean::class.javaPrimitiveType,
                            ApplicationFeedback::class.java,
                            feedback,
                            "isPublic"
                        ) as Boolean
                    ) 1 else 0
                )
                parcel.writeString(
                    InjectionUtil.getField(
                        String::class.java,
                        ApplicationFeedback::class.java,
                        feedback,
                        "text"
                    )
                )
                parcel.writeString(
                    InjectionUtil.getField(
                        String::class.java,
                        ApplicationFeedback::class.java,
                        feedback,
                        "type"
                    )
                )

            }
        }

        @JvmStatic
        fun read(parcel: Parcel, parcelContext: IdentityCollection): ApplicationFeedback {
            // Every record starts with this int, whether it is a back-reference or the head of a
            // full field set.
            val feedbackHandle = parcel.readInt()
            if (parcelContext.containsKey(feedbackHandle)) {
                // A reserved handle belongs to an object still being built, so reaching it again
                // means a reference cycle that cannot be resolved.
                if (parcelContext.isReserved(feedbackHandle)) {
                    throw ParcelerRuntimeException(
                        "An instance loop was detected whild building Parcelable and deseralization cannot continue." +
                                "  This error is most likely due to using @ParcelConstructor or @ParcelFactory."
                    )
                }
                return parcelContext.get(feedbackHandle) as ApplicationFeedback

            } else {

                // The slot is reserved before construction so the object counts as in progress for
                // the loop check above.
                val reservation = parcelContext.reserve()

                // The no-argument call works because every constructor parameter of
                // ApplicationFeedback has a default.
                val feedback = ApplicationFeedback()

                // The reserved slot is filled as soon as the instance exists, which clears its
                // in-progress state before any field is read.
                parcelContext.put(reservation, feedback)

                // Fields are read in the order write emitted them (createdAt, applicationStatus,
                // createdBy, isPublic, text, type), and setField assigns each one by name through
                // reflection.
                InjectionUtil.setField(
                    ApplicationFeedback::class.java,
                    feedback,
                    "createdAt",
                    parcel.readString()
                )
                InjectionUtil.setField(
                    ApplicationFeedback::class.java,
                    feedback,
                    "applicationStatus",
                    parcel.readString()
                )
                InjectionUtil.setField(
                    ApplicationFeedback::class.java,
                    feedback,
                    "createdBy",
                    parcel.readString()
                )
                InjectionUtil.setField(
                    ApplicationFeedback::class.java,
                    feedback,
                    "isPublic",
                    (parcel.readInt() == 1)
                )
                InjectionUtil.setField(
                    ApplicationFeedback::class.java,
                    feedback,
                    "text",
                    parcel.readString()
                )
                InjectionUtil.setField(
                    ApplicationFeedback::class.java,
                    feedback,
                    "type",
                    parcel.readString()
                )

                // The object is also registered under the handle read from the parcel, so later
                // back-references to that number resolve to it.
                parcelContext.put(feedbackHandle, feedback)
                return feedback
            }

        }

        @JvmField
        val CREATOR: Parcelable.Creator<`ApplicationFeedback$$Parcelable`> =
            object : Parcelable.Creator<`ApplicationFeedback$$Parcelable`> {
                override fun createFromParcel(parcel: Parcel): `ApplicationFeedback$$Parcelable` {
                    return `ApplicationFeedback$$Parcelable`(
                        read(
                            parcel,
                            IdentityCollection()
                        )
                    )
                }

                override fun newArray(size: Int): Array<`ApplicationFeedback$$Parcelable`?> {
                    return arrayOfNulls(size)
                }
            }
    }
}
