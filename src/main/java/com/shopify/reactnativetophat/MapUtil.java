/*
 * Converts React Native bridge maps to and from org.json objects, HashMaps and Android Bundles,
 * recursing into nested maps and handing nested arrays to ArrayUtil. A ReadableMap becomes a
 * JSONObject or a Map, and a Map goes back to a WritableMap for JavaScript. A JSONObject becomes a
 * Bundle, which TophatActivity uses as launch options parsed from the JSON string TophatModule
 * puts in its intent. HashMap results have no fixed key order.
 */
package com.shopify.reactnativetophat;

import android.os.Bundle;

import com.facebook.react.bridge.Arguments;
import com.facebook.react.bridge.ReadableMap;
import com.facebook.react.bridge.ReadableMapKeySetIterator;
import com.facebook.react.bridge.ReadableType;
import com.facebook.react.bridge.WritableMap;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class MapUtil {

  /**
   * Bridge numbers are read as doubles, so {"n": 2} becomes {"n": 2.0}. Map and Array values
   * recurse through this class and ArrayUtil.
   */
  public static JSONObject toJSONObject(ReadableMap readableMap) throws JSONException {
    final JSONObject jsObject = new JSONObject();
    final ReadableMapKeySetIterator it = readableMap.keySetIterator();

    while (it.hasNextKey()) {
      final String key = it.nextKey();
      final ReadableType type = readableMap.getType(key);
      switch (type) {
        case Null:
          // JSONObject.put with a null value removes the key, so null entries are absent from the
          // result rather than stored as JSON null.
          jsObject.put(key, null);
          break;
        case Boolean:
          jsObject.put(key, readableMap.getBoolean(key));
          break;
        case Number:
          jsObject.put(key, readableMap.getDouble(key));
          break;
        case String:
          jsObject.put(key, readableMap.getString(key));
          break;
        case Map:
          jsObject.put(key, MapUtil.toJSONObject(readableMap.getMap(key)));
          break;
        case Array:
          jsObject.put(key, ArrayUtil.toJSONArray(readableMap.getArray(key)));
          break;
      }
    }

    return jsObject;
  }

  /**
   * Nested JSONObjects become HashMaps and nested JSONArrays become Object arrays. JSON nulls stay
   * as JSONObject.NULL rather than becoming Java null.
   */
  public static Map<String, Object> toMap(JSONObject jsObject) throws JSONException {
    final Map<String, Object> map = new HashMap<>();

    final Iterator<String> keys = jsObject.keys();
    while (keys.hasNext()) {
      final String key = keys.next();
      Object value = jsObject.get(key);
      if (value instanceof JSONObject) {
        value = MapUtil.toMap((JSONObject) value);
      }
      if (value instanceof JSONArray) {
        value = ArrayUtil.toArray((JSONArray) value);
      }
      map.put(key, value);
    }
    return map;
  }

  /**
   * Follows the same walk as toJSONObject but fills a HashMap, where a Null entry is kept as a key
   * mapped to Java null.
   */
  public static Map<String, Object> toMap(ReadableMap readableMap) {
    final Map<String, Object> jsObject = new HashMap<>();
    final ReadableMapKeySetIterator it = readableMap.keySetIterator();

    while (it.hasNextKey()) {
      final String key = it.nextKey();
      final ReadableType type = readableMap.getType(key);
      switch (type) {
        case Null:
          jsObject.put(key, null);
          break;
        case Boolean:
          jsObject.put(key, readableMap.getBoolean(key));
          break;
        case Number:
          jsObject.put(key, readableMap.getDouble(key));
          break;
        case String:
          jsObject.put(key, readableMap.getString(key));
          break;
        case Map:
          jsObject.put(key, MapUtil.toMap(readableMap.getMap(key)));
          break;
        case Array:
          jsObject.put(key, ArrayUtil.toArray(readableMap.getArray(key)));
          break;
      }
    }

    return jsObject;
  }

  /**
   * The first matching branch wins. A value of a type no branch matches, such as Long, is skipped
   * but still removed. The recursion empties nested maps too, so every map involved must support
   * removal through its iterator and must not be reused afterwards.
   */
  public static WritableMap toWritableMap(Map<String, Object> map) {
    final WritableMap writableMap = Arguments.createMap();
    final Iterator<Map.Entry<String, Object>> entryIterator = map.entrySet().iterator();

    while (entryIterator.hasNext()) {
      final Map.Entry<String, Object> pair = entryIterator.next();
      Object value = pair.getValue();

      if (value == null) {
        writableMap.putNull(pair.getKey());
      } else if (value instanceof Boolean) {
        writableMap.putBoolean(pair.getKey(), (Boolean) value);
      } else if (value instanceof Double) {
        writableMap.putDouble(pair.getKey(), (Double) value);
      } else if (value instanceof Integer) {
        writableMap.putInt(pair.getKey(), (Integer) value);
      } else if (value instanceof String) {
        writableMap.putString(pair.getKey(), (String) value);
      } else if (value instanceof Map) {
        writableMap.putMap(pair.getKey(), toWritableMap((Map<String, Object>) value));
      } else if (value.getClass() != null && value.getClass().isArray()) {
        writableMap.putArray(pair.getKey(), ArrayUtil.toWritableArray((Object[]) value));
      }

      // The source map is emptied as its entries are converted
      entryIterator.remove();
    }

    return writableMap;
  }

  public static Bundle convertJsonToBundle(JSONObject jsonObject) {
    Bundle bundle = new Bundle();
    try {
      Iterator<String> keys = jsonObject.keys();
      while (keys.hasNext()) {
        String key = keys.next();
        Object object = jsonObject.get(key);
        // The Bundle setter is chosen by the simple name of the value's boxed type. Any other
        // type, such as a nested JSONArray, is stored as the string of its class name,
        // "JSONArray", instead of its contents.
        switch (object.getClass().getSimpleName()) {
          case "String":
            bundle.putString(key, (String) object);
            break;
          case "Integer":
            bundle.putInt(key, (Integer) object);
            break;
          case "Long":
            bundle.putLong(key, (Long) object);
            break;
          case "Boolean":
            bundle.putBoolean(key, (Boolean) object);
            break;
          case "JSONObject":
            bundle.putBundle(key, MapUtil.convertJsonToBundle((JSONObject) object));
            break;
          case "Float":
            bundle.putFloat(key, (Float) object);
            break;
          case "Double":
            bundle.putDouble(key, (Double) object);
            break;
          default:
            bundle.putString(key, object.getClass().getSimpleName());
            break;
        }
      }
    } catch (JSONException e) {
      // After a JSONException the Bundle is still returned, holding only the keys added before the
      // failure.
      e.printStackTrace();
    }
    return bundle;
  }
}
