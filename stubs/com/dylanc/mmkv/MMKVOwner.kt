// Stands in for MMKV-KTX (com.dylanc.mmkv, not served on Maven Central): property delegates that
// read and write an MMKV store under the property's name.
package com.dylanc.mmkv

import com.tencent.mmkv.MMKV
import kotlin.properties.ReadWriteProperty
import kotlin.reflect.KProperty

open class MMKVOwner(private val mmapID: String) {
    val kv: MMKV get() = MMKV.mmkvWithID(mmapID)
}

class MMKVProperty<V>(
    private val decodeValue: (String) -> V,
    private val encodeValue: Pair<String, V>.() -> Boolean
) : ReadWriteProperty<MMKVOwner, V> {
    override fun getValue(thisRef: MMKVOwner, property: KProperty<*>): V = decodeValue(property.name)

    override fun setValue(thisRef: MMKVOwner, property: KProperty<*>, value: V) {
        (property.name to value).encodeValue()
    }
}

fun MMKVOwner.mmkvBool(default: Boolean = false) =
    MMKVProperty({ kv.decodeBool(it, default) }, { kv.encode(first, second) })

fun MMKVOwner.mmkvInt(default: Int = 0) =
    MMKVProperty({ kv.decodeInt(it, default) }, { kv.encode(first, second) })

fun MMKVOwner.mmkvString(default: String) =
    MMKVProperty({ kv.decodeString(it, default) ?: default }, { kv.encode(first, second) })
