/*
 * Finds the view-binding class that a screen names as a type argument of one of its generic bases.
 * It then creates that binding by calling the class's static inflate(LayoutInflater) reflectively.
 * The search starts at the receiver's direct superclass and climbs, so the nearest base that names
 * a binding wins.
 */
package app.ui

import android.view.LayoutInflater
import androidx.viewbinding.ViewBinding
import java.lang.reflect.ParameterizedType
import java.lang.reflect.Type

/**
 * Inflates the view binding named by the type argument of this screen's generic base, through the
 * binding's static inflate(LayoutInflater), the way the generic bases create their binding.
 */
@Suppress("UNCHECKED_CAST")
fun <VB : ViewBinding> Any.inflateViewBinding(inflater: LayoutInflater): VB {
    var type: Type? = javaClass.genericSuperclass
    while (type != null) {
        if (type is ParameterizedType) {
            val bindingClass = type.actualTypeArguments
                .firstOrNull { it is Class<*> && ViewBinding::class.java.isAssignableFrom(it) } as Class<*>?
            if (bindingClass != null) {
                return bindingClass.getMethod("inflate", LayoutInflater::class.java).invoke(null, inflater) as VB
            }
            // No binding among this base's arguments, so the climb goes on from its raw class;
            // passing Object ends the loop and reaches the throw.
            type = (type.rawType as Class<*>).genericSuperclass
        } else {
            type = (type as Class<*>).genericSuperclass
        }
    }
    throw IllegalStateException("${javaClass.name} names no view binding")
}
