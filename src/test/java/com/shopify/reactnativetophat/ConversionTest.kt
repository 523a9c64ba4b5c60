/*
 * Pins how MapUtil and ArrayUtil move values between React's readable and writable maps and
 * arrays, org.json objects, plain Java collections and Android Bundles. One fixture holding every
 * readable type goes through JSON and back, and also straight into a Java map. The other tests
 * feed in an array and a JSON object of mixed value types.
 */
package com.shopify.reactnativetophat

import com.facebook.react.bridge.Arguments
import com.facebook.react.bridge.ReadableType
import org.json.JSONObject
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class ConversionTest {
    /** {s: "a", n: 3, b: true, nul: null, m: {x: 1.5}, a: [1, "two", {k: false}, [true]]} */
    private fun readable() = Arguments.createMap().apply {
        putString("s", "a"); putInt("n", 3); putBoolean("b", true); putNull("nul")
        putMap("m", Arguments.createMap().apply { putDouble("x", 1.5) })
        putArray("a", Arguments.createArray().apply {
            pushInt(1); pushString("two")
            pushMap(Arguments.createMap().apply { putBoolean("k", false) })
            pushArray(Arguments.createArray().apply { pushBoolean(true) })
        })
    }

    @Test
    fun readableGoesThroughJsonAndBackWhole() {
        val json = MapUtil.toJSONObject(readable())
        // The null entry is absent from the JSON rather than stored as JSONObject.NULL.
        assertFalse(json.has("nul"))
        // ReadableMap has no getInt, so numbers are read through getDouble and putInt(3) arrives
        // as 3.0.
        assertEquals(3.0, json.get("n"))
        assertEquals(1.0, json.getJSONArray("a").get(0))

        val map = MapUtil.toMap(json)
        val back = MapUtil.toWritableMap(map)
        assertTrue(map.isEmpty())
        assertEquals("a", back.getString("s"))
        assertEquals(ReadableType.Number, back.getType("n"))
        assertEquals(3.0, back.getDouble("n"), 0.0)
        assertTrue(back.getBoolean("b"))
        assertEquals(1.5, back.getMap("m").getDouble("x"), 0.0)
        val array = back.getArray("a")
        assertEquals(listOf(1.0, "two"), listOf(array.getDouble(0), array.getString(1)))
        assertFalse(array.getMap(2).getBoolean("k"))
        assertTrue(array.getArray(3).getBoolean(0))
    }

    @Test
    fun readableToMapKeepsNullAndMakesDoubles() {
        // Unlike the JSON route, this conversion keeps the null key.
        val map = MapUtil.toMap(readable())
        assertTrue(map.containsKey("nul") && map["nul"] == null)
        assertEquals(3.0, map["n"])
        assertEquals(mapOf("x" to 1.5), map["m"])
        // Arrays come out as Object[], not lists. Kotlin arrays compare by identity, hence take(3)
        // compared as a list and assertArrayEquals for the nested one.
        val array = map["a"] as Array<*>
        assertEquals(listOf(1.0, "two", mapOf("k" to false)), array.take(3))
        assertArrayEquals(arrayOf(true), array[3] as Array<*>)
    }

    @Test
    fun toWritableArrayDropsUnknownTypes() {
        val array = ArrayUtil.toWritableArray(arrayOf(null, 7L, 1, 2.5, mutableMapOf<String, Any>("k" to "v"), arrayOf("x")))
        // Six values go in and five come out: index 1 reads 1.0 from the Integer 1, so the value
        // left out is the Long 7L.
        assertEquals(5, array.size())
        assertEquals(ReadableType.Null, array.getType(0))
        assertEquals(listOf(1.0, 2.5), listOf(array.getDouble(1), array.getDouble(2)))
        assertEquals("v", array.getMap(3).getString("k"))
        assertEquals("x", array.getArray(4).getString(0))
    }

    @Test
    fun jsonToBundleByTypeName() {
        // Bundle types follow each parsed value's class: 1 fits an int, while 5000000000 exceeds
        // Int.MAX_VALUE, so org.json parses it as a Long.
        val bundle = MapUtil.convertJsonToBundle(
            JSONObject("""{"s":"a","i":1,"l":5000000000,"b":true,"d":1.5,"o":{"x":"y"},"arr":[1]}"""))
        assertEquals("a", bundle.getString("s"))
        assertEquals(1, bundle.getInt("i"))
        assertEquals(5000000000L, bundle.getLong("l"))
        assertTrue(bundle.getBoolean("b"))
        assertEquals(1.5, bundle.getDouble("d"), 0.0)
        assertEquals("y", bundle.getBundle("o")!!.getString("x"))
        assertEquals("JSONArray", bundle.getString("arr"))
    }
}
