/*
 * Picks the Random2 source by Android SDK level: ThreadLocalRandomProvider at level 24 or above,
 * or when the level cannot be read, otherwise BaseFactory's default.
 */
package compat

import factory.BaseFactory
import app.random.Random2
import app.random.threadlocal.ThreadLocalRandomProvider

open class CompatFactory : BaseFactory() {

  override fun createFactory(): Random2 {
    return if (isSdkAtLeast(24)) ThreadLocalRandomProvider() else super.createFactory()
  }

  // Holds Build.VERSION.SDK_INT, read once by reflection; null when it is unavailable or not positive.
  private object BuildVersion {

    @JvmField
    val sdkInt: Int? = try {
          val versionClass: Class<*> = Class.forName("android.os.Build\$VERSION")
          val sdkIntValue: Any = versionClass.getField("SDK_INT").get(null)

          (sdkIntValue as? Int)
        } catch (throwable: Throwable) {
          // Any failure, such as the Build class being absent off Android, yields null instead of
          // escaping during object initialisation.
          null
        }?.takeIf { it > 0 }
  }

  private fun isSdkAtLeast(sdkInt: Int): Boolean {
    // An unknown level counts as true. For example, 23 against 24 gives false, while null gives
    // true.
    return (BuildVersion.sdkInt?.let { it >= sdkInt } ?: true)
  }
}
