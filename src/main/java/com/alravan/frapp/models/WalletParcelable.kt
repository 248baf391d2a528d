/*
 * Wraps a Wallet so it can travel in an Android Parcel, flattening its seven fields in a fixed
 * order and rebuilding them in that same order. An IdentityCollection used for one write or one
 * read maps each instance to an integer key, so a wallet met twice is written once and read back
 * as the same object. writeToParcel and CREATOR each start a fresh collection, while the static
 * read and write take the collection as a parameter so a caller can share one across several
 * objects.
 */
package com.alravan.frapp.models

import android.os.Parcel
import android.os.Parcelable
import org.parceler.IdentityCollection
import org.parceler.InjectionUtil
import org.parceler.ParcelWrapper
import org.parceler.ParcelerRuntimeException

/**
 * Holds the wrapped wallet, which may be null; getParcel hands it back unchanged.
 */
class `Wallet$$Parcelable`(private val wallet: Wallet?) : Parcelable, ParcelWrapper<Wallet> {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // A fresh collection here means identity keys restart for every top-level write.
        write(wallet, parcel, flags, IdentityCollection())
    }

    override fun getParcel(): Wallet? {
        return wallet
    }

    override fun describeContents(): Int {
        // Zero tells Android the parcel holds no file descriptors or other special content.
        return 0
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<`Wallet$$Parcelable`> = object : Parcelable.Creator<`Wallet$$Parcelable`> {
            override fun createFromParcel(parcel: Parcel): `Wallet$$Parcelable` {
                // Each top-level read gets its own collection, matching the fresh one used in
                // writeToParcel.
                return `Wallet$$Parcelable`(read(parcel, IdentityCollection()))
            }

            override fun newArray(size: Int): Array<`Wallet$$Parcelable`?> {
                return arrayOfNulls(size)
            }
        }

        @JvmStatic
        fun read(parcel: Parcel, identityMap: IdentityCollection): Wallet? {
            // Every wallet record starts with its identity key; field values follow only the first
            // time that key appears.
            val identity = parcel.readInt()
            // Instance already seen in this parcel: reuse it
            if (identityMap.containsKey(identity)) {
                if (identityMap.isReserved(identity)) {
                    // A key that is reserved but not yet filled means this wallet is being read
                    // again while its own fields are still being read, which cannot be resolved.
                    throw ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.")
                }
                return identityMap.get(identity) as Wallet?
            }
            // Reserving before any field is read marks the instance as in progress, which is what
            // the isReserved check above detects.
            val reservation = identityMap.reserve()
            val balance = parcel.readInt()
            val user = parcel.readString()
            val createdAt = parcel.readString()
            val updatedAt = parcel.readString()
            val id = parcel.readString()
            val flashbackBalance = parcel.readInt()
            // Booleans travel as ints, and only 1 reads as true, so 0 or any other value gives
            // false.
            val requestedReversal = parcel.readInt() == 1
            val wallet = Wallet(balance, user, createdAt, updatedAt, id, flashbackBalance, requestedReversal)
            // Both the reservation and the written key now point at the finished wallet, so a
            // later record carrying the same key returns this instance.
            identityMap.put(reservation, wallet)
            identityMap.put(identity, wallet)
            return wallet
        }

        @JvmStatic
        fun write(wallet: Wallet?, parcel: Parcel, flags: Int, identityMap: IdentityCollection) {
            // getKey returns -1 when this instance has not yet been written through this
            // collection.
            val key = identityMap.getKey(wallet)
            if (key != -1) {
                // A repeat instance is written as its key alone, and read resolves it from its
                // map.
                parcel.writeInt(key)
            } else {
                // put assigns the key that read sees first. The field order below must match read
                // exactly, or every later value shifts; for example, swapping user and id would
                // load the id string into user.
                parcel.writeInt(identityMap.put(wallet))
                parcel.writeInt(InjectionUtil.getField(Int::class.javaPrimitiveType, Wallet::class.java, wallet, "balance"))
                parcel.writeString(InjectionUtil.getField(String::class.java, Wallet::class.java, wallet, "user"))
                parcel.writeString(InjectionUtil.getField(String::class.java, Wallet::class.java, wallet, "createdAt"))
                parcel.writeString(InjectionUtil.getField(String::class.java, Wallet::class.java, wallet, "updatedAt"))
                parcel.writeString(InjectionUtil.getField(String::class.java, Wallet::class.java, wallet, "id"))
                parcel.writeInt(InjectionUtil.getField(Int::class.javaPrimitiveType, Wallet::class.java, wallet, "flashbackBalance"))
                // true is written as 1 and false as 0, matching the == 1 check in read.
                parcel.writeInt(if (InjectionUtil.getField(Boolean::class.javaPrimitiveType, Wallet::class.java, wallet, "requestedReversal")) 1 else 0)
            }
        }
    }
}
