// Stand-in for React Native's Arguments: makes maps and arrays for JavaScript, held here as plain
// Java collections that are readable and writable alike.
package com.facebook.react.bridge;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;

public class Arguments {

  public static WritableMap createMap() {
    return new JavaMap();
  }

  public static WritableArray createArray() {
    return new JavaArray();
  }

  private static ReadableType typeOf(Object value) {
    if (value == null) {
      return ReadableType.Null;
    } else if (value instanceof Boolean) {
      return ReadableType.Boolean;
    } else if (value instanceof Number) {
      return ReadableType.Number;
    } else if (value instanceof String) {
      return ReadableType.String;
    } else if (value instanceof ReadableMap) {
      return ReadableType.Map;
    }
    return ReadableType.Array;
  }

  private static class JavaMap extends LinkedHashMap<String, Object> implements WritableMap {
    @Override
    public ReadableMapKeySetIterator keySetIterator() {
      final Iterator<String> keys = keySet().iterator();
      return new ReadableMapKeySetIterator() {
        @Override
        public boolean hasNextKey() {
          return keys.hasNext();
        }

        @Override
        public String nextKey() {
          return keys.next();
        }
      };
    }

    /**
     * A missing key reads as type Null here, unlike React Native, whose native map throws
     * NoSuchKeyException for it.
     */
    @Override public ReadableType getType(String name) { return typeOf(get(name)); }
    @Override public boolean getBoolean(String name) { return (Boolean) get(name); }
    @Override public double getDouble(String name) { return ((Number) get(name)).doubleValue(); }
    @Override public String getString(String name) { return (String) get(name); }
    @Override public ReadableMap getMap(String name) { return (ReadableMap) get(name); }
    @Override public ReadableArray getArray(String name) { return (ReadableArray) get(name); }
    @Override public void putNull(String key) { put(key, null); }
    @Override public void putBoolean(String key, boolean value) { put(key, value); }
    @Override public void putDouble(String key, double value) { put(key, value); }
    @Override public void putInt(String key, int value) { put(key, value); }
    @Override public void putString(String key, String value) { put(key, value); }
    @Override public void putMap(String key, ReadableMap value) { put(key, value); }
    @Override public void putArray(String key, ReadableArray value) { put(key, value); }
  }

  private static class JavaArray extends ArrayList<Object> implements WritableArray {
    @Override public ReadableType getType(int index) { return typeOf(get(index)); }
    @Override public boolean getBoolean(int index) { return (Boolean) get(index); }
    @Override public double getDouble(int index) { return ((Number) get(index)).doubleValue(); }
    @Override public String getString(int index) { return (String) get(index); }
    @Override public ReadableMap getMap(int index) { return (ReadableMap) get(index); }
    @Override public ReadableArray getArray(int index) { return (ReadableArray) get(index); }
    @Override public void pushNull() { add(null); }
    @Override public void pushBoolean(boolean value) { add(value); }
    @Override public void pushDouble(double value) { add(value); }
    @Override public void pushInt(int value) { add(value); }
    @Override public void pushString(String value) { add(value); }
    @Override public void pushMap(ReadableMap map) { add(map); }
    @Override public void pushArray(ReadableArray array) { add(array); }
  }
}
