/*
 * Turns a User into Android Parcel data and builds it back. Fields are written in a fixed order,
 * and read takes them back in that same order. write and read share an IdentityCollection that
 * gives each object an integer id. An object that was already written goes out as its id alone,
 * and on read a known id returns the instance already built. Nullable Boolean fields travel as a
 * presence marker followed by a 0/1 value. The nested AadharKyc goes through its own wrapper using
 * the same IdentityCollection.
 */
package com.alravan.frapp.models

import android.os.Parcel
import android.os.Parcelable
import org.parceler.IdentityCollection
import org.parceler.InjectionUtil
import org.parceler.ParcelWrapper
import org.parceler.ParcelerRuntimeException

/**
 * Holds one possibly null User so it can be passed wherever a Parcelable is needed; writeToParcel
 * and CREATOR route through the static write and read below.
 */
open class `User$$Parcelable`(private val user: User?) : Parcelable, ParcelWrapper<User> {
    companion object {
        /**
         * Exposed as a static field because Android's Parcelable contract looks up CREATOR by that
         * name on the class.
         */
        @JvmField
        val CREATOR: Parcelable.Creator<`User$$Parcelable`> = object : Parcelable.Creator<`User$$Parcelable`> {
            override fun createFromParcel(parcel: Parcel): `User$$Parcelable` {
                // Each unparcelling starts with a fresh IdentityCollection, so ids match repeated
                // objects only within this one parcel.
                return `User$$Parcelable`(read(parcel, IdentityCollection()))
            }

            override fun newArray(size: Int): Array<`User$$Parcelable`?> {
                // Returns a null-filled array of the requested size, as the Creator contract
                // allows.
                return arrayOfNulls(size)
            }
        }

        /**
         * Writes the fields in the same order as User's full constructor, because read passes them
         * to it by position; adding, removing or reordering a field needs the same change in both
         * methods. Each value is fetched by its name string through InjectionUtil.getField, so
         * that string must match the User property it reads.
         */
        @JvmStatic
        fun write(user: User?, dest: Parcel, flags: Int, transferer: IdentityCollection) {
            // skip if we've alread written this object
            val mappedIndex = transferer.getKey(user)
            // getKey gives -1 when user has not been seen in this parcel; any other value means it
            // was already written, so only its id goes out and read resolves it to the earlier
            // instance.
            if (mappedIndex != -1) {
                dest.writeInt(mappedIndex)
                return
            }
            run {
                // add this value to the seenObjects so we don't write it a second time
                val assignedId = transferer.put(user)
                // The id is written before any field so read can decide from it alone whether to
                // reuse an instance or build a new one.
                dest.writeInt(assignedId)
                // read applies !! to this first string, so a null id here makes unparcelling
                // throw.
                dest.writeString(InjectionUtil.getField(String::class.java, User::class.java, user, "id"))
                dest.writeString(InjectionUtil.getField(String::class.java, User::class.java, user, "firstname"))
                dest.writeString(InjectionUtil.getField(String::class.java, User::class.java, user, "lastname"))
                dest.writeString(InjectionUtil.getField(String::class.java, User::class.java, user, "email"))
                dest.writeString(InjectionUtil.getField(String::class.java, User::class.java, user, "mobile"))
                dest.writeString(InjectionUtil.getField(String::class.java, User::class.java, user, "refreshToken"))
                dest.writeString(InjectionUtil.getField(String::class.java, User::class.java, user, "fcmtoken"))
                dest.writeString(InjectionUtil.getField(String::class.java, User::class.java, user, "createdAt"))
                dest.writeString(InjectionUtil.getField(String::class.java, User::class.java, user, "updatedAt"))
                dest.writeString(InjectionUtil.getField(String::class.java, User::class.java, user, "gender"))
                dest.writeString(InjectionUtil.getField(String::class.java, User::class.java, user, "pushtoken"))
                dest.writeString(InjectionUtil.getField(String::class.java, User::class.java, user, "city"))
                dest.writeString(InjectionUtil.getField(String::class.java, User::class.java, user, "dob"))
                dest.writeString(InjectionUtil.getField(String::class.java, User::class.java, user, "platform"))
                dest.writeString(InjectionUtil.getField(String::class.java, User::class.java, user, "picture"))
                // Nullable Boolean layout: a single -1 for null, otherwise 1 followed by 1 for
                // true or 0 for false; e.g. false writes 1,0 and null writes just -1.
                val typeResolved = InjectionUtil.getField(Boolean::class.javaObjectType, User::class.java, user, "deleteRequested")

                if (typeResolved == null) {
                    dest.writeInt(-1)
                } else {
                    dest.writeInt(1)
                    dest.writeInt(
                        if (InjectionUtil.getField(Boolean::class.javaObjectType, User::class.java, user, "deleteRequested")!!)
                            1
                        else 0
                    )
                }
                dest.writeString(InjectionUtil.getField(String::class.java, User::class.java, user, "accountDeletedOn"))
                dest.writeString(InjectionUtil.getField(String::class.java, User::class.java, user, "deletionReason"))
                // certifiedCaller uses the same -1 or 1,flag layout as deleteRequested.
                val typeResolved1 = InjectionUtil.getField(Boolean::class.javaObjectType, User::class.java, user, "certifiedCaller")

                if (typeResolved1 == null) {
                    dest.writeInt(-1)
                } else {
                    dest.writeInt(1)
                    dest.writeInt(
                        if (InjectionUtil.getField(Boolean::class.javaObjectType, User::class.java, user, "certifiedCaller")!!)
                            1
                        else 0
                    )
                }
                dest.writeString(InjectionUtil.getField(String::class.java, User::class.java, user, "panKYCStatus"))
                dest.writeString(InjectionUtil.getField(String::class.java, User::class.java, user, "panNumber"))
                dest.writeString(InjectionUtil.getField(String::class.java, User::class.java, user, "panUrl"))
                dest.writeString(InjectionUtil.getField(String::class.java, User::class.java, user, "workStatus"))
                // The nested AadharKyc is written inline through its own wrapper with the same
                // transferer, so it uses the same id table as this User.
                `AadharKyc$$Parcelable`.write(
                    InjectionUtil.getField(AadharKyc::class.java, User::class.java, user, "aadharKyc"),
                    dest,
                    flags,
                    transferer
                )
                // The ban fields come after the nested AadharKyc data, so read must finish
                // AadharKyc before reading them.
                dest.writeString(InjectionUtil.getField(String::class.java, User::class.java, user, "banReason"))
                dest.writeString(InjectionUtil.getField(String::class.java, User::class.java, user, "bannedAt"))
                dest.writeString(InjectionUtil.getField(String::class.java, User::class.java, user, "bannedBy"))
            }
        }

        /**
         * Reverses write. The first int is the id: a known id returns the existing instance,
         * otherwise the fields are read in write's order and passed by position to User's full
         * constructor.
         */
        @JvmStatic
        fun read(source: Parcel, transferer: IdentityCollection): User? {
            val mappedIndex = source.readInt()
            if (transferer.containsKey(mappedIndex)) {
                // A reserved id with no object yet means that object is still being built further
                // up the stack and refers to itself through its constructor arguments. This cannot
                // be resolved, so it throws.
                if (transferer.isReserved(mappedIndex)) {
                    throw ParcelerRuntimeException(
                        "An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory."
                    )
                }
                // Already rebuilt earlier in this parcel, so the same instance is returned, which
                // keeps shared references shared.
                return transferer.get(mappedIndex) as User?
            }
            run {
                // keep the id that will be given to this object before it gets created, as
                // created object could contain instance of itself.
                val firstAssignedId = transferer.reserve()
                // create the object
                val instance = User(
                    source.readString()!!,
                    source.readString(),
                    source.readString(),
                    source.readString(),
                    source.readString(),
                    source.readString(),
                    source.readString(),
                    source.readString(),
                    source.readString(),
                    source.readString(),
                    source.readString(),
                    source.readString(),
                    source.readString(),
                    source.readString(),
                    source.readString(),
                    if (source.readInt() < 0) {
                        // A -1 marker means deleteRequested was null, and no value int follows.
                        null
                    } else {

                        // The marker was not negative, so the next int is the value; only 1 gives
                        // true.
                        source.readInt() == 1
                    },

                    source.readString(),
                    source.readString(),
                    if (source.readInt() < 0) {
                        // certifiedCaller, decoded the same way as deleteRequested.
                        null
                    } else {

                        source.readInt() == 1
                    },
                    source.readString(),
                    source.readString(),
                    source.readString(),
                    source.readString(),
                    `AadharKyc$$Parcelable`.read(
                        source,
                        transferer
                    ),
                    source.readString(),
                    source.readString(),
                    source.readString()
                )

                // Binds the instance both to the reserved slot and to the id read from the parcel,
                // so later references using either id resolve to it.
                transferer.put(firstAssignedId, instance)
                transferer.put(mappedIndex, instance)
                return instance
            }
        }
    }

    /**
     * Returns the same User reference the wrapper was created with, which may be null.
     */
    override fun getParcel(): User? {
        return user
    }

    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // Top-level writes start a fresh IdentityCollection, matching CREATOR, so both sides
        // number objects from the same empty state.
        write(user, dest, flags, IdentityCollection())
    }
}
