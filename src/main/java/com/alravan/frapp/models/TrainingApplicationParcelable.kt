/*
 * Wraps a TrainingApplication so it can travel in a Parcel, writing and reading its fields in one
 * fixed order. writeToParcel and CREATOR each start a fresh IdentityCollection. write and read
 * pass that collection down to the Training and TrainingModule readers and writers, so an object
 * met twice is stored once and later resolved by its key. Each write step has a matching read step
 * at the same position, so adding, removing or reordering a field means changing both methods
 * together.
 */
package com.alravan.frapp.models

import android.os.Parcel
import android.os.Parcelable
import org.parceler.IdentityCollection
import org.parceler.InjectionUtil
import org.parceler.ParcelWrapper
import org.parceler.ParcelerRuntimeException

class `TrainingApplication$$Parcelable`(
	private val trainingApplication : TrainingApplication): Parcelable,
	ParcelWrapper<TrainingApplication> {
	override fun getParcel() = trainingApplication
	companion object {
		@JvmField
		val CREATOR: Parcelable.Creator<`TrainingApplication$$Parcelable`?> =
			object : Parcelable.Creator<`TrainingApplication$$Parcelable`?> {
				override fun createFromParcel(parcel: Parcel): `TrainingApplication$$Parcelable` {
					// Each top-level unparcel starts with an empty identity map, so keys resolve
					// only against objects read during this call.
					return `TrainingApplication$$Parcelable`(read(parcel, IdentityCollection()))
				}

				override fun newArray(size: Int): Array<`TrainingApplication$$Parcelable`?> {
					return arrayOfNulls(size)
				}
			}

		@JvmStatic
		fun read(parcel: Parcel, identityMap : IdentityCollection): TrainingApplication {
			// The first int is the identity key that write stored; a key already in the map means
			// this object was read earlier from the same parcel.
			val identityKey = parcel.readInt()
			if (identityMap.containsKey(identityKey)) {
				// a reserved key means the instance is still being built
				val current = identityMap.isReserved(identityKey)
				if (current) throw ParcelerRuntimeException(
					"An instance loop was detected whild building Parcelable and deseralization cannot continue." +
							"  This error is most likely due to using @ParcelConstructor or @ParcelFactory."
				)
				return identityMap.get(identityKey)
			} else {
				// The slot is reserved before any nested objects are read. The instance can only
				// be built after every field is read, so a nested back-reference to this
				// application finds the slot reserved and is reported as a loop.
				val reservedKey = identityMap.reserve()
				val id = parcel.readString()
				val user = parcel.readString()
				val trainingProject = `Training$$Parcelable`.read(parcel, identityMap)
				val status = parcel.readString()
				// A negative size, written as -1 for a null list, gives null rather than an empty
				// list; a size of 2 reads two TrainingModule entries in order.
				val modules_SIZE = parcel.readInt()
				val modules: MutableList<TrainingModule>?
				if (modules_SIZE < 0) {
					modules = null
				} else {
					modules = ArrayList(modules_SIZE)
					for (_i in 0 until modules_SIZE) {
						modules.add(`TrainingModule$$Parcelable`.read(parcel, identityMap))
					}
				}
				val testStatus = parcel.readString()
				val testAudioUrl = parcel.readString()
				val audioVerificationPercentage = parcel.readInt()
				val audioText = parcel.readString()
				val createdAt = parcel.readString()
				val cooldownEndsAt = parcel.readString()
				val attempts: Int?
				val attempts_NotNull = parcel.readInt()
				attempts = if (attempts_NotNull < 0) null else parcel.readInt()
				val trainingApplication = TrainingApplication(
					id,
					user,
					trainingProject,
					status,
					modules,
					testStatus,
					testAudioUrl,
					audioVerificationPercentage,
					audioText,
					createdAt,
					cooldownEndsAt,
					attempts
				)
				// The instance is stored under both the reserved slot and the key from the parcel,
				// so later occurrences of that key return this same object.
				identityMap.put(reservedKey, trainingApplication)
				identityMap.put(identityKey, trainingApplication)
				return trainingApplication
			}
		}

		@JvmStatic
		fun write(
			trainingApplication: TrainingApplication,
			parcel: Parcel,
			flags: Int,
			identityMap : IdentityCollection
		) {
			// getKey gives -1 for an object not yet written in this pass, and that case writes the
			// full field list below.
			val identityKey = identityMap.getKey(trainingApplication)
			if (identityKey != -1) {
				// already written once: only its key is stored
				parcel.writeInt(identityKey)
			} else {
				// put registers the object and returns its new key, which is written first so that
				// read can look it up.
				parcel.writeInt(identityMap.put(trainingApplication))
				parcel.writeString(
					InjectionUtil.getField(
						String::class.java,
						TrainingApplication::class.java,
						trainingApplication,
						"id"
					)
				)
				parcel.writeString(
					InjectionUtil.getField(
						String::class.java,
						TrainingApplication::class.java,
						trainingApplication,
						"user"
					)
				)
				`Training$$Parcelable`.write(
					InjectionUtil.getField(
						Training::class.java,
						TrainingApplication::class.java,
						trainingApplication,
						"trainingProject"
					), parcel, flags, identityMap
				)
				parcel.writeString(
					InjectionUtil.getField(
						String::class.java,
						TrainingApplication::class.java,
						trainingApplication,
						"status"
					)
				)
				val modules : List<TrainingModule>? = InjectionUtil.getField(
							InjectionUtil.GenericType<List<TrainingModule>>
							(), TrainingApplication::class.java, trainingApplication, "modules")

				// -1 marks a null list
				if (modules == null) {
					parcel.writeInt(-1)
				} else {
					parcel.writeInt(modules.size)
					for (T in modules) {
						`TrainingModule$$Parcelable`.write(
							T, parcel, flags, identityMap
						)
					}
				}
				parcel.writeString(
					InjectionUtil.getField(
						String::class.java,
						TrainingApplication::class.java,
						trainingApplication,
						"testStatus"
					)
				)
				parcel.writeString(
					InjectionUtil.getField(
						String::class.java,
						TrainingApplication::class.java,
						trainingApplication,
						"testAudioUrl"
					)
				)
				// The primitive Int type matches the non-null field, so no null flag is written
				// here, unlike attempts below.
				parcel.writeInt(
					InjectionUtil.getField(
						Int::class.javaPrimitiveType!!,
						TrainingApplication::class.java,
						trainingApplication,
						"audioVerificationPercentage"
					)
				)
				parcel.writeString(
					InjectionUtil.getField(
						String::class.java,
						TrainingApplication::class.java,
						trainingApplication,
						"audioText"
					)
				)
				parcel.writeString(
					InjectionUtil.getField(
						String::class.java,
						TrainingApplication::class.java,
						trainingApplication,
						"createdAt"
					)
				)
				parcel.writeString(
					InjectionUtil.getField(
						String::class.java,
						TrainingApplication::class.java,
						trainingApplication,
						"cooldownEndsAt"
					)
				)
				// Null is written as the single int -1, and a present value as 1 followed by the
				// value, which gives the flag-then-value layout that read expects.
				if (InjectionUtil.getField(
						Int::class.javaObjectType,
						TrainingApplication::class.java,
						trainingApplication,
						"attempts"
					) == null
				) {
					parcel.writeInt(-1)
				} else {
					parcel.writeInt(1)
					parcel.writeInt(
						InjectionUtil.getField(
							Int::class.javaObjectType,
							TrainingApplication::class.java,
							trainingApplication,
							"attempts"
						)
					)
				}
			}
		}
	}

	override fun writeToParcel(parcel: Parcel, flags: Int) {
		// A new identity map on each call means shared objects are tracked only within this one
		// write.
		write(trainingApplication, parcel, flags, IdentityCollection())
	}

	override fun describeContents(): Int {
		return 0
	}
}
