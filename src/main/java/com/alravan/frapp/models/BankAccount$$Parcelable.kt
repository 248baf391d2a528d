/*
 * Writes a BankAccount into a Parcel as a handle followed by three strings, and rebuilds it from
 * that layout. writeToParcel and CREATOR.createFromParcel each call the companion write or read
 * with a new IdentityCollection. That collection assigns integer handles, so an account met twice
 * in one context is stored once and restored as one object. The strings travel in the order
 * beneficiaryName, accountNumber, ifscCode, which is not the constructor order, and read must keep
 * that same order.
 */
package com.alravan.frapp.models

import android.os.Parcel
import android.os.Parcelable
import org.parceler.IdentityCollection
import org.parceler.InjectionUtil
import org.parceler.ParcelWrapper
import org.parceler.ParcelerRuntimeException

// Parcelable wrapper that writes and reads the fields of a BankAccount one by one,
// tracking already handled instances by identity.
open class `BankAccount$$Parcelable`(myBankAccount: BankAccount?) : Parcelable,
    ParcelWrapper<BankAccount> {
    private var account: BankAccount? = myBankAccount
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // Each top-level write starts its own identity context, so handles do not carry across
        // separate parcels.
        return write(
            account,
            parcel,
            flags,
            IdentityCollection()
        )
    }


    override fun getParcel(): BankAccount? {
        return account
    }

    companion object {
        @JvmStatic
        fun write(
            account: BankAccount?,
            parcel: Parcel,
            flags: Int,
            parcelContext: IdentityCollection
        ) {
            // A result of -1 means this account has no handle in the context yet.
            val handle = parcelContext.getKey(account)
            if (handle != -1) {
                parcel.writeInt(handle)
            } else {
                // The new handle is written before the fields so that read can map it to the
                // rebuilt account.
                parcel.writeInt(parcelContext.put(account))
                parcel.writeString(
                    InjectionUtil.getField(
                        String::class.java,
                        BankAccount::class.java,
                        account,
                        "beneficiaryName"
                    )
                )
                parcel.writeString(
                    InjectionUtil.getField(
                        String::class.java,
                        BankAccount::class.java,
                        account,
                        "accountNumber"
                    )
                )
                parcel.writeString(
                    InjectionUtil.getField(
                        String::class.java,
                        BankAccount::class.java,
                        account,
                        "ifscCode"
                    )
                )

            }
        }

        @JvmStatic
        fun read(parcel: Parcel, parcelContext: IdentityCollection): BankAccount {
            // This int is either a back-reference to an account already read or the start of a
            // full record.
            val accountHandle = parcel.readInt()
            if (parcelContext.containsKey(accountHandle)) {
                // A handle that is still reserved means that account is mid-construction, which
                // signals a reference loop.
                if (parcelContext.isReserved(accountHandle)) {
                    throw ParcelerRuntimeException(
                        "An instance loop was detected whild building Parcelable and deseralization cannot continue." +
                                "  This error is most likely due to using @ParcelConstructor or @ParcelFactory."
                    )
                }

                return parcelContext.get(accountHandle) as BankAccount

            } else {
                val reservation = parcelContext.reserve()

                // The all-default constructor gives an empty account, and reflection fills its
                // fields below.
                val account = BankAccount()

                // The reservation is replaced with the real instance before any field is read.
                parcelContext.put(reservation, account)

                // Reads follow the order write used exactly; if two reads were swapped, each
                // string would land in the other's field.
                InjectionUtil.setField(
                    BankAccount::class.java,
                    account,
                    "beneficiaryName",
                    parcel.readString()
                )
                InjectionUtil.setField(
                    BankAccount::class.java,
                    account,
                    "accountNumber",
                    parcel.readString()
                )
                InjectionUtil.setField(
                    BankAccount::class.java,
                    account,
                    "ifscCode",
                    parcel.readString()
                )


                // The parcel's handle is mapped to this account so later back-references find it.
                parcelContext.put(accountHandle, account)
                return account
            }

        }

        @JvmField
        val CREATOR: Parcelable.Creator<`BankAccount$$Parcelable`> =
            object : Parcelable.Creator<`BankAccount$$Parcelable`> {
                override fun createFromParcel(parcel: Parcel): `BankAccount$$Parcelable` {

                    // The rebuilt account is wrapped so the caller can unwrap it with getParcel.
                    return `BankAccount$$Parcelable`(
                        read(
                            parcel,
                            IdentityCollection()
                        )
                    )

                }

                override fun newArray(size: Int): Array<`BankAccount$$Parcelable`?> {
                    return arrayOfNulls(size)
                }
            }
    }
}
