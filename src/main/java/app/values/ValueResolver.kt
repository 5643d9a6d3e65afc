/*
 * Defines the getValue operator contract, so read-only properties can delegate reads via "by".
 */
package app.values

import kotlin.reflect.KProperty

interface ValueResolver<T, V> {
    operator fun getValue(thisRef: T, property: KProperty<*>): V
}
