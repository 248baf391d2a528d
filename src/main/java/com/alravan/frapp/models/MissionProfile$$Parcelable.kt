/*
 * Lets a MissionProfile travel through an Android Parcel by pairing a wrapper with static read and
 * write routines that walk the same field sequence. writeToParcel and CREATOR each start a fresh
 * IdentityCollection and pass it to write or read, which pass it on to the Mobility and Language
 * helpers. As a result, an instance met twice in one parcel is written once and then referenced by
 * id. Private fields are reached through InjectionUtil reflection, so read and write must keep
 * exactly the same field order and null markers.
 */
package com.alravan.frapp.models

import android.os.Parcel
import android.os.Parcelable
import org.parceler.IdentityCollection
import org.parceler.InjectionUtil
import org.parceler.ParcelWrapper
import org.parceler.ParcelerRuntimeException

/**
 * Holds the profile to be written, or the one rebuilt by CREATOR; it may be null.
 */
class `MissionProfile$$Parcelable`(
	private val missionProfile: MissionProfile?
) : Parcelable, ParcelWrapper<MissionProfile> {

	override fun writeToParcel(parcel: Parcel, flags: Int) {
		// A new identity map per write keeps ids local to this parcel, and the nested helpers get
		// this same map so all ids come from one sequence.
		val identityMap = IdentityCollection()
		write(missionProfile, parcel, flags, identityMap)
	}

	override fun describeContents(): Int {
		// Zero says the parcel carries no file descriptors.
		return 0
	}

	override fun getParcel(): MissionProfile? {
		return missionProfile
	}

	companion object {
		@JvmField
		val CREATOR = object : Parcelable.Creator<`MissionProfile$$Parcelable`> {
			override fun createFromParcel(parcel: Parcel): `MissionProfile$$Parcelable` {
				val identityMap = IdentityCollection()
				val missionProfile = read(parcel, identityMap)
				return `MissionProfile$$Parcelable`(missionProfile)
			}

			override fun newArray(size: Int): Array<`MissionProfile$$Parcelable`?> {
				return arrayOfNulls(size)
			}
		}

		@JvmStatic
		fun read(parcel: Parcel, identityMap: IdentityCollection): MissionProfile? {
			// The first int is the identity id that write put before the fields, or alone when
			// that instance was already written.
			val id = parcel.readInt()
			if (identityMap.containsKey(id)) {
				// A reserved id whose object is still being built means a cycle reached it before
				// it was finished, so reading stops with an exception.
				if (identityMap.isReserved(id)) {
					throw ParcelerRuntimeException(
						"An instance loop was detected whild building " +
								"Parcelable and deseralization cannot continue.  This error is most " +
								"likely due to using @ParcelConstructor or @ParcelFactory."
					)
				}
				// An id already in the map is a back-reference, so the same instance is returned
				// and shared references survive the round trip.
				return identityMap.get(id) as MissionProfile?
			} else {
				val theId = identityMap.reserve()
				val missionProfile = MissionProfile()
				// The empty instance is registered before any nested read, so Mobility or Language
				// reads that refer back to it get this object rather than a new one.
				identityMap.put(theId, missionProfile)
				// Fields are private, so they are set through reflection.
				InjectionUtil.setField(MissionProfile::class.java, missionProfile, "offerLetter", parcel.readString())
				InjectionUtil.setField(
					MissionProfile::class.java,
					missionProfile,
					"mobility",
					`Mobility$$Parcelable`.read(parcel, identityMap)
				)
				// Nullable ints use a marker: a negative int means null, otherwise the value
				// follows; for example -1 gives null, while 1 then 250 gives 250.
				val gotMoneyEarned = parcel.readInt()
				val moneyEarned: Int? = if (gotMoneyEarned < 0) null else parcel.readInt()
				InjectionUtil.setField(MissionProfile::class.java, missionProfile, "moneyEarned", moneyEarned)
				val gotLanguages = parcel.readInt()
				// Lists use a count: negative means null, 0 gives an empty list, and n is followed
				// by n Language records read with the shared map.
				val languages: List<Language>? =
					if (gotLanguages < 0) null else MutableList(gotLanguages) {
						`Language$$Parcelable`.read(
							parcel,
							identityMap
						)
					}
				InjectionUtil.setField(MissionProfile::class.java, missionProfile, "languages", languages)
				InjectionUtil.setField(
					MissionProfile::class.java,
					missionProfile,
					"workPreference",
					parcel.readString()
				)
				val gotMissionsSelected = parcel.readInt()
				val missionsSelected: Int? =
					if (gotMissionsSelected < 0) null else parcel.readInt()
				InjectionUtil.setField(MissionProfile::class.java, missionProfile, "missionsSelected", missionsSelected)
				val gotSkills = parcel.readInt()
				// String lists follow the same count rule, and each element is read as a possibly
				// null string.
				val skills: List<String?>? =
					if (gotSkills < 0) null else MutableList(gotSkills) { parcel.readString() }
				InjectionUtil.setField(MissionProfile::class.java, missionProfile, "skills", skills)
				val gotWorkPreferredSlots = parcel.readInt()
				val workPreferredSlots: List<String?>? =
					if (gotWorkPreferredSlots < 0) null else MutableList(
						gotWorkPreferredSlots
					) { parcel.readString() }
				InjectionUtil.setField(
					MissionProfile::class.java,
					missionProfile,
					"workPreferredSlots",
					workPreferredSlots
				)
				val gotMissionsCompleted = parcel.readInt()
				val missionsCompleted: Int? =
					if (gotMissionsCompleted < 0) null else parcel.readInt()
				InjectionUtil.setField(MissionProfile::class.java, missionProfile, "missionsCompleted", missionsCompleted)
				val gotWorkPreferredDays = parcel.readInt()
				val workPreferredDays: kotlin.collections.List<kotlin.String?>? =
					if (gotWorkPreferredDays < 0) null else MutableList(
						gotWorkPreferredDays
					) { parcel.readString() }
				InjectionUtil.setField(
					MissionProfile::class.java,
					missionProfile,
					"workPreferredDays",
					workPreferredDays
				)
				// This id string is a field of the profile, separate from the identity id read
				// first.
				InjectionUtil.setField(MissionProfile::class.java, missionProfile, "id", parcel.readString())
				InjectionUtil.setField(
					MissionProfile::class.java,
					missionProfile,
					"walletPreference",
					parcel.readString()
				)
				val gotInterests = parcel.readInt()
				val interests: List<String?>? =
					if (gotInterests < 0) null else MutableList(gotInterests) { parcel.readString() }
				InjectionUtil.setField(MissionProfile::class.java, missionProfile, "interests", interests)
				val gotTalents = parcel.readInt()
				val talents: kotlin.collections.List<kotlin.String?>? =
					if (gotTalents < 0) null else MutableList(gotTalents) {
						parcel.readString()
					}
				InjectionUtil.setField(MissionProfile::class.java, missionProfile, "talents", talents)
				// Storing the instance under the parcel's id as well makes later back-references
				// to that id resolve to it.
				identityMap.put(id, missionProfile)
				return missionProfile
			}
		}

		@JvmStatic
		fun write(
			missionProfile: MissionProfile?, parcel: Parcel, flags: Int,
			identityMap: IdentityCollection
		) {
			// -1 means the profile has not yet been written into this parcel.
			val existingId = identityMap.getKey(missionProfile)
			if (existingId != -1) {
				// Only the id is written, and read turns it back into the instance it built
				// earlier.
				parcel.writeInt(existingId)
			} else {
				// The new id goes first so read can register the instance before reading its
				// fields.
				val id = identityMap.put(missionProfile)
				parcel.writeInt(id)
				// From here the field order must match read exactly, since the parcel holds no
				// field names.
				parcel.writeString(
					InjectionUtil.getField(
						String::class.java, MissionProfile::class.java, missionProfile,
						"offerLetter"
					)
				)
				// Mobility gets the same flags and identity map, so a Mobility shared with another
				// object is written once.
				`Mobility$$Parcelable`.write(
					InjectionUtil.getField(Mobility::class.java, MissionProfile::class.java, missionProfile, "mobility"),
					parcel,
					flags,
					identityMap
				)
				// A null moneyEarned writes only -1; otherwise it writes 1 and then the value, two
				// ints in all.
				if (InjectionUtil.getField(Int::class.javaObjectType, MissionProfile::class.java, missionProfile, "moneyEarned") == null) {
					parcel.writeInt(-1)
				} else {
					parcel.writeInt(1)
					parcel.writeInt(InjectionUtil.getField(Int::class.javaObjectType, MissionProfile::class.java, missionProfile, "moneyEarned")!!)
				}
				// A null list writes -1; otherwise it writes the size and then each element, so
				// two languages give 2 followed by two Language records.
				if (InjectionUtil.getField(InjectionUtil.GenericType<List<Language>>(), MissionProfile::class.java, missionProfile, "languages") == null) {
					parcel.writeInt(-1)
				} else {
					parcel.writeInt(InjectionUtil.getField(InjectionUtil.GenericType<List<Language>>(), MissionProfile::class.java, missionProfile, "languages")!!.size)
					for (v in InjectionUtil.getField(InjectionUtil.GenericType<List<Language>>(), MissionProfile::class.java, missionProfile, "languages")!!) {
						`Language$$Parcelable`.write(v, parcel, flags, identityMap)
					}
				}
				parcel.writeString(
					InjectionUtil.getField(
						String::class.java, MissionProfile::class.java, missionProfile,
						"workPreference"
					)
				)
				if (InjectionUtil.getField(Int::class.javaObjectType, MissionProfile::class.java, missionProfile, "missionsSelected") == null) {
					parcel.writeInt(-1)
				} else {
					parcel.writeInt(1)
					parcel.writeInt(InjectionUtil.getField(Int::class.javaObjectType, MissionProfile::class.java, missionProfile, "missionsSelected")!!)
				}
				// A list like [a, b] writes 2, a, b, while an empty list writes just 0 and reads
				// back as empty, not null.
				if (InjectionUtil.getField(InjectionUtil.GenericType<List<String>>(), MissionProfile::class.java, missionProfile, "skills") == null) {
					parcel.writeInt(-1)
				} else {
					parcel.writeInt(InjectionUtil.getField(InjectionUtil.GenericType<List<String>>(), MissionProfile::class.java, missionProfile, "skills")!!.size)
					for (v in InjectionUtil.getField(InjectionUtil.GenericType<List<String>>(), MissionProfile::class.java, missionProfile, "skills")!!) {
						parcel.writeString(v)
					}
				}
				if (InjectionUtil.getField(InjectionUtil.GenericType<List<String>>(), MissionProfile::class.java, missionProfile, "workPreferredSlots") == null) {
					parcel.writeInt(-1)
				} else {
					parcel.writeInt(InjectionUtil.getField(InjectionUtil.GenericType<List<String>>(), MissionProfile::class.java, missionProfile, "workPreferredSlots")!!.size)
					for (v in InjectionUtil.getField(
						InjectionUtil.GenericType<List<String>>(), MissionProfile::class.java, missionProfile,
						"workPreferredSlots"
					)!!) {
						parcel.writeString(v)
					}
				}
				if (InjectionUtil.getField(Int::class.javaObjectType, MissionProfile::class.java, missionProfile, "missionsCompleted") == null) {
					parcel.writeInt(-1)
				} else {
					parcel.writeInt(1)
					parcel.writeInt(InjectionUtil.getField(Int::class.javaObjectType, MissionProfile::class.java, missionProfile, "missionsCompleted")!!)
				}
				if (InjectionUtil.getField(InjectionUtil.GenericType<List<String>>(), MissionProfile::class.java, missionProfile, "workPreferredDays") == null) {
					parcel.writeInt(-1)
				} else {
					parcel.writeInt(InjectionUtil.getField(InjectionUtil.GenericType<List<String>>(), MissionProfile::class.java, missionProfile, "workPreferredDays")!!.size)
					for (v in InjectionUtil.getField(InjectionUtil.GenericType<List<String>>(), MissionProfile::class.java, missionProfile, "workPreferredDays")!!) {
						parcel.writeString(v)
					}
				}
				// Written between workPreferredDays and walletPreference, which is where read
				// takes it.
				parcel.writeString(InjectionUtil.getField(String::class.java, MissionProfile::class.java, missionProfile, "id"))
				parcel.writeString(
					InjectionUtil.getField(
						String::class.java, MissionProfile::class.java, missionProfile,
						"walletPreference"
					)
				)
				if (InjectionUtil.getField(InjectionUtil.GenericType<List<String>>(), MissionProfile::class.java, missionProfile, "interests") == null) {
					parcel.writeInt(-1)
				} else {
					parcel.writeInt(InjectionUtil.getField(InjectionUtil.GenericType<List<String>>(), MissionProfile::class.java, missionProfile, "interests")!!.size)
					for (v in InjectionUtil.getField(InjectionUtil.GenericType<List<String>>(), MissionProfile::class.java, missionProfile, "interests")!!) {
						parcel.writeString(v)
					}
				}
				if (InjectionUtil.getField(InjectionUtil.GenericType<List<String>>(), MissionProfile::class.java, missionProfile, "talents") == null) {
					parcel.writeInt(-1)
				} else {
					parcel.writeInt(InjectionUtil.getField(InjectionUtil.GenericType<List<String>>(), MissionProfile::class.java, missionProfile, "talents")!!.size)
					// Talents are the last field, and read expects nothing after them.
					for (v in InjectionUtil.getField(InjectionUtil.GenericType<List<String>>(), MissionProfile::class.java, missionProfile, "talents")!!) {
						parcel.writeString(v)
					}
				}
			}
		}
	}
}
