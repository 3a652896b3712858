/*
 * Copies a collection into an Object array by walking its iterator, with the reported size used
 * only as a starting capacity. a() builds its own array, and b() writes into the caller's array
 * when that array is large enough. If the iterator yields more elements than reported, the array
 * grows by about half. If it yields fewer, the result is trimmed.
 */
@file:JvmName("f_2")

package i.r.d

import java.util.Arrays

/**
 * Returned for every empty result of a(), so no array is allocated in that case.
 */
private val a: Array<Any?> = emptyArray<Any?>()

public fun a(collection: Collection<*>): Array<Any?> {
    val size = collection.size
    if (size != 0) {
        val itr = collection.iterator()
        if (itr.hasNext()) {
            var i = 0
            var result = arrayOfNulls<Any>(size)
            while (true) {
                result[i++] = itr.next()
                if (i >= result.size) {
                    if (!itr.hasNext()) return result
                    // grow by about half, capped just below Int.MAX_VALUE
                    var newSize = (i * 3 + 1) ushr 1
                    // An overflow shows up as newSize <= i. For example, i = 10 gives 15, but i =
                    // 1500000000 wraps i * 3 + 1 to 205032705, which gives 102516352, so the cap
                    // is applied.
                    if (newSize <= i) {
                        if (i >= 2147483645) throw OutOfMemoryError()
                        newSize = 2147483645
                    }
                    result = Arrays.copyOf(result, newSize)
                } else {
                    if (!itr.hasNext()) break
                }
            }
            return Arrays.copyOf(result, i)
        }
    }
    return a
}

public fun b(collection: Collection<*>, array: Array<Any?>?): Array<Any?> {
    if (array == null) throw NullPointerException()
    val size = collection.size
    if (size != 0) {
        val itr = collection.iterator()
        if (itr.hasNext()) {
            var i = 0
            // A caller's array that is too small is replaced by a new one of the same component
            // type, so a String[] argument yields a String[].
            var result = if (size <= array.size) array else java.lang.reflect.Array.newInstance(array.javaClass.getComponentType(), size) as Array<Any?>
            while (true) {
                result[i++] = itr.next()
                if (i >= result.size) {
                    if (!itr.hasNext()) return result
                    // grow by about half, capped just below Int.MAX_VALUE
                    var newSize = (i * 3 + 1) ushr 1
                    if (newSize <= i) {
                        if (i >= 2147483645) throw OutOfMemoryError()
                        newSize = 2147483645
                    }
                    result = Arrays.copyOf(result, newSize)
                } else {
                    if (!itr.hasNext()) break
                }
            }
            // The caller's array keeps its length, and a null placed after the last element marks
            // the end, as Collection.toArray(T[]) specifies.
            if (result === array) {
                array[i] = null
                return array
            }
            return Arrays.copyOf(result, i)
        }
    }
    // An empty collection still clears the first slot of the caller's array, when that slot
    // exists.
    if (array.size > 0) {
        array[0] = null
    }
    return array
}
