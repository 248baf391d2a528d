/*
 * Flattens a Transaction into an Android Parcel and rebuilds it from one, so the model can be
 * passed in intents and bundles. writeToParcel and CREATOR each start a fresh IdentityCollection
 * and hand it to the static write and read. Those pass the same collection down to the
 * TransactionProfile, TeleApplication and Params wrappers, so an object reached twice is written
 * once and comes back as one shared instance. read must take values in exactly the order write
 * puts them in, because moving one field in either method shifts every later value.
 */
package com.alravan.frapp.models

import android.os.Parcel
import android.os.Parcelable
import org.parceler.IdentityCollection
import org.parceler.InjectionUtil
import org.parceler.ParcelWrapper
import org.parceler.ParcelerRuntimeException

/**
 * Wraps a Transaction that may be null; getParcel hands the same reference back once the parcel
 * has been read.
 */
class `Transaction$$Parcelable` (private var transaction: Transaction?): Parcelable, ParcelWrapper<Transaction> {

    override fun writeToParcel(dest: Parcel, flags: Int) {
        write(transaction, dest, flags, IdentityCollection())
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun getParcel(): Transaction? {
        return transaction
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<`Transaction$$Parcelable`> = object : Parcelable.Creator<`Transaction$$Parcelable`> {
            override fun createFromParcel(parcel: Parcel?): `Transaction$$Parcelable` {
                // The parcel is asserted non-null here, so a null parcel throws a
                // NullPointerException before any value is read.
                return `Transaction$$Parcelable`(read(parcel!!, IdentityCollection()))
            }

            override fun newArray(size: Int): Array<`Transaction$$Parcelable`?> {
                return arrayOfNulls(size)
            }
        }

        @JvmStatic
        fun read(`in`: Parcel, context: IdentityCollection): Transaction? {
            // The first int is the identity key that write assigned. A key already in the context
            // means only this int was written, and the earlier instance is shared.
            val identity = `in`.readInt()
            var existingInstance = context.containsKey(identity)
            if (existingInstance) {
                // A reserved key means the Transaction for it is still being built further up the
                // call stack. The constructor needs every value before it can run, so there is no
                // instance to return yet.
                if (context.isReserved(identity)) throw ParcelerRuntimeException(
                        "An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.")
                return context.get(identity) as Transaction?
            }
            // Reserve a slot before reading nested objects, so a nested reference back to this
            // Transaction is caught as a loop and not read as a new object.
            var obj = context.reserve()
            var id = `in`.readString()
            var feedback = `in`.readString()
            var status = `in`.readString()
            var category = `in`.readString()
            var transactionId = `in`.readString()
            var createdAt = `in`.readString()
            var updatedAt = `in`.readString()
            var amount: Int? ;
            // Matches the marker that write puts in front of the amount: a value below zero means
            // the amount was null and nothing follows, and otherwise the next int is the amount.
            if(`in`.readInt() < 0 )
                amount = null;
            else
                amount = `in`.readInt()
            // Nested readers share the context, so an object already read earlier in the parcel
            // comes back as the same instance.
            var profile = `TransactionProfile$$Parcelable`.read(`in`, context)
            var teleapplication = `TeleApplication$$Parcelable`.read(`in`, context)
            var invoice = `in`.readString()
            var params = `Params$$Parcelable`.read(`in`, context)
            var urId = `in`.readString()
            var paidMinutes = `in`.readInt()

            val transaction = Transaction(id, feedback, status, category, transactionId, createdAt, updatedAt,
                    amount, profile, teleapplication, invoice, params, urId, paidMinutes)

            // Fill the reserved slot and register the identity, so later references to this key
            // resolve to this instance.
            context.put(obj, transaction)
            context.put(identity, transaction)
            return transaction

        }

        @JvmStatic
        fun write(`object`: Transaction?, dest: Parcel, flags: Int, context: IdentityCollection) {
            // A key other than -1 means this Transaction was already written through this context.
            // Writing only the key lets read return the shared instance.
            val existingId = context.getKey(`object`)
            if (existingId != -1) {
                dest.writeInt(existingId)
            } else {
                val identity = context.put(`object`)
                dest.writeInt(identity)
                // Fields are looked up by name through InjectionUtil, so each name must match a
                // property of Transaction. The order below is the order in which read takes them.
                dest.writeString(InjectionUtil.getField(String::class.java, Transaction::class.java, `object`, "id"))
                dest.writeString(InjectionUtil.getField(String::class.java, Transaction::class.java, `object`, "feedback"))
                dest.writeString(InjectionUtil.getField(String::class.java, Transaction::class.java, `object`, "status"))
                dest.writeString(InjectionUtil.getField(String::class.java, Transaction::class.java, `object`, "category"))
                dest.writeString(InjectionUtil.getField(String::class.java, Transaction::class.java, `object`, "transactionId"))
                dest.writeString(InjectionUtil.getField(String::class.java, Transaction::class.java, `object`, "createdAt"))
                dest.writeString(InjectionUtil.getField(String::class.java, Transaction::class.java, `object`, "updatedAt"))
                // -1 marks a null amount, 1 is followed by the value
                if (InjectionUtil.getField(Int::class.javaObjectType, Transaction::class.java, `object`, "amount") == null)
                    dest.writeInt(-1)
                else {
                    dest.writeInt(1)
                    dest.writeInt(InjectionUtil.getField(Int::class.javaObjectType, Transaction::class.java, `object`, "amount") as Int)
                }
                // Nested wrappers write their own identity ints into the same parcel and pass the
                // context along, so a duplicate anywhere in the graph is written once.
                `TransactionProfile$$Parcelable`.write(InjectionUtil.getField(TransactionProfile::class.java, Transaction::class.java, `object`, "profile"), dest, flags, context)
                `TeleApplication$$Parcelable`.write(InjectionUtil.getField(TeleApplication::class.java, Transaction::class.java, `object`, "teleapplication"), dest, flags, context)
                dest.writeString(InjectionUtil.getField(String::class.java, Transaction::class.java, `object`, "invoice"))
                `Params$$Parcelable`.write(InjectionUtil.getField(Params::class.java, Transaction::class.java, `object`, "params"), dest, flags, context)
                dest.writeString(InjectionUtil.getField(String::class.java, Transaction::class.java, `object`, "urId"))
                // paidMinutes is a non-null Int, so it is written without the null marker that
                // amount uses.
                dest.writeInt(InjectionUtil.getField(Int::class.java, Transaction::class.java, `object`, "paidMinutes") as Int )

            }
        }
    }

}
