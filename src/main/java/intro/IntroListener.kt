/*
 * Callbacks from IntroAdapter's cells; name is the adapter's entryPoint and may be null.
 */
package intro

/**
 * What the intro pages ask of their screen: go on with the entry point, or go back.
 */
interface IntroListener {
    fun onIntroClicked(name: String?)
    fun onIntroBack()
}
