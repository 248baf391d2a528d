/*
 * Reflectively connects a base activity's binding type argument to the views setContentView
 * already created, so binding wraps those views rather than a second inflated copy.
 */
package base

import android.app.Activity
import android.view.View
import android.view.ViewGroup
import androidx.viewbinding.ViewBinding
import java.lang.reflect.ParameterizedType

/**
 * Binds the view-binding class that a base activity names as its type argument to the content the
 * activity has just set from its layout, through the class's static bind(View).
 */
@Suppress("UNCHECKED_CAST")
internal fun <VB : ViewBinding> Activity.bindContentView(baseClass: Class<*>): VB {
    var type = javaClass.genericSuperclass
    // Walks up to the base whose type argument is the binding class.
    while (type !is ParameterizedType || type.rawType != baseClass) {
        type = ((type as? ParameterizedType)?.rawType as? Class<*> ?: type as Class<*>).genericSuperclass
    }
    val bindingClass = type.actualTypeArguments[0] as Class<VB>
    // After setContentView the layout's root is the first child of the android.R.id.content frame,
    // so this must run after it.
    val content = findViewById<ViewGroup>(android.R.id.content)!!.getChildAt(0)
    return bindingClass.getMethod("bind", View::class.java).invoke(null, content) as VB
}
