/*
 * IOException whose localized message is a fixed text; getMessage stays null.
 */
package app.view

import java.io.IOException

class NoConnectionException : IOException() {

    override fun getLocalizedMessage(): String {
        return "No internet connection"
    }
}
