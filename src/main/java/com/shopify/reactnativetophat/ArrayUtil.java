/*
 * Converts React Native bridge arrays to and from org.json arrays and plain Object arrays,
 * recursing into nested values. Nested maps are handed to MapUtil, which calls back here for
 * arrays inside those maps. The result is a set of round trips: ReadableArray to JSONArray or
 * Object[], and Object[] back to WritableArray for JavaScript.
 */
package com.shopify.reactnativetophat;

import com.facebook.react.bridge.Arguments;
import com.facebook.react.bridge.ReadableArray;
import com.facebook.react.bridge.ReadableType;
import com.facebook.react.bridge.WritableArray;

import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class ArrayUtil {

  /**
   * Each element is written at its own index, so positions match the source. Bridge numbers are
   * read as doubles, so an element 3 is stored as 3.0.
   */
  public static JSONArray toJSONArray(ReadableArray array) throws JSONException {
    final JSONArray jsArray = new JSONArray();
    for (int i = 0; i < array.size(); i++) {
      final ReadableType type = array.getType(i);
      switch (type) {
        case Null:
          jsArray.put(i, null);
          break;
        case Boolean:
          jsArray.put(i, array.getBoolean(i));
          break;
        case Number:
          jsArray.put(i, array.getDouble(i));
          break;
        case String:
          jsArray.put(i, array.getString(i));
          break;
        case Map:
          jsArray.put(i, MapUtil.toJSONObject(array.getMap(i)));
          break;
        case Array:
          jsArray.put(i, toJSONArray(array.getArray(i)));
          break;
      }
    }
    return jsArray;
  }

  /**
   * Works depth first, turning nested JSONObjects into Maps and nested JSONArrays into Object
   * arrays. Other values, including JSONObject.NULL, are kept exactly as get returns them.
   */
  public static Object[] toArray(JSONArray jsonArray) throws JSONException {
    final Object[] array = new Object[jsonArray.length()];

    for (int i = 0; i < jsonArray.length(); i++) {
      Object value = jsonArray.get(i);
      if (value instanceof JSONObject) {
        value = MapUtil.toMap((JSONObject) value);
      }
      if (value instanceof JSONArray) {
        value = ArrayUtil.toArray((JSONArray) value);
      }
      array[i] = value;
    }
    return array;
  }

  /**
   * Mirrors toJSONArray but builds plain Java values; a Null element leaves its slot as Java null.
   */
  public static Object[] toArray(ReadableArray array) {
    final Object[] jsArray = new Object[array.size()];
    for (int i = 0; i < array.size(); i++) {
      final ReadableType type = array.getType(i);
      switch (type) {
        case Null:
          jsArray[i] = null;
          break;
        case Boolean:
          jsArray[i] = array.getBoolean(i);
          break;
        case Number:
          jsArray[i] = array.getDouble(i);
          break;
        case String:
          jsArray[i] = array.getString(i);
          break;
        case Map:
          jsArray[i] = MapUtil.toMap(array.getMap(i));
          break;
        case Array:
          jsArray[i] = toArray(array.getArray(i));
          break;
      }
    }
    return jsArray;
  }

  /**
   * Each value is tested against every check in turn. A value of any other type, such as Long,
   * pushes nothing, so the elements after it move to lower indices.
   */
  public static WritableArray toWritableArray(Object[] values) {
    final WritableArray array = Arguments.createArray();

    for (int i = 0; i < values.length; i++) {
      Object value = values[i];
      if (value == null) {
        array.pushNull();
      }
      if (value instanceof Boolean) {
        array.pushBoolean((Boolean) value);
      }
      if (value instanceof Double) {
        array.pushDouble((Double) value);
      }
      if (value instanceof Integer) {
        array.pushInt((Integer) value);
      }
      if (value instanceof String) {
        array.pushString((String) value);
      }
      if (value instanceof Map) {
        array.pushMap(MapUtil.toWritableMap((Map<String, Object>) value));
      }
      // The null test comes first because calling getClass on a null element would throw.
      if (value != null && value.getClass().isArray()) {
        array.pushArray(toWritableArray((Object[]) value));
      }
    }
    return array;
  }
}
