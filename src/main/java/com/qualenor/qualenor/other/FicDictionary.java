/*
 * A string-keyed HashMap of mixed values with typed setters and getters. Each typed getter casts
 * the stored object and falls back to a default when the cast or the unboxing throws. Iteration
 * yields the values, not the keys.
 */
package com.qualenor.qualenor.other;

import java.util.HashMap;
import java.util.Iterator;

public class FicDictionary extends HashMap<String, Object> implements Iterable<Object> {
	
	public void set(String key, String value) {
		put(key, value);
	}
	
	public void set(String key, Object value) {
		put(key, value);
	}
	
	/**
	 * Primitive overloads box the value, so an int stored here reads back only through getInt;
	 * getLong on it hits a ClassCastException and returns its default.
	 */
	public void set(String key, int value) {
		put(key, value);
	}
	
	public void set(String key, long value) {
		put(key, value);
	}
	
	public void set(String key, float value) {
		put(key, value);
	}
	
	public void set(String key, double value) {
		put(key, value);
	}
	
	public void set(String key, boolean value) {
		put(key, value);
	}
	
	public Object get(String key) {
		return super.get(key);
	}
	
	/**
	 * The cast is unchecked at runtime, so a wrong type shows up only where the caller uses the
	 * result.
	 */
	@SuppressWarnings("unchecked")
	public <T> T get(String key, Class<T> type) {
		return (T)get(key);
	}
	
	public String getString(String key) {
		return getString(key, null);
	}
	
	/**
	 * A missing key returns null rather than defaultValue, since casting null to String does not
	 * throw; only a non-String value yields the default.
	 */
	public String getString(String key, String defaultValue) {
		try {
			return (String) get(key);
		} catch (Exception e) {
			return defaultValue;
		}
	}
	
	public int getInt(String key) {
		return getInt(key, 0);
	}
	
	public int getInt(String key, int defaultValue) {
		try {
			// A missing key throws NullPointerException on unboxing, which is caught and turned
			// into defaultValue.
			return (int) ((Integer) get(key));
		} catch (Exception e) {
			return defaultValue;
		}
	}
	
	public long getLong(String key) {
		return getLong(key, 0);
	}
	
	public long getLong(String key, long defaultValue) {
		try {
			return (long) ((Long) get(key));
		} catch (Exception e) {
			return defaultValue;
		}
	}
	
	public float getFloat(String key) {
		return getFloat(key, 0);
	}
	
	public float getFloat(String key, float defaultValue) {
		try {
			return (float) ((Float) get(key));
		} catch (Exception e) {
			return defaultValue;
		}
	}
	
	public double getDouble(String key) {
		return getDouble(key, 0);
	}
	
	public double getDouble(String key, double defaultValue) {
		try {
			return (double) ((Double) get(key));
		} catch (Exception e) {
			return defaultValue;
		}
	}
	
	public boolean getBoolean(String key) {
		return getBoolean(key, false);
	}
	
	public boolean getBoolean(String key, boolean defaultValue) {
		try {
			return (boolean) ((Boolean) get(key));
		} catch (Exception e) {
			return defaultValue;
		}
	}
	
	public void remove(String key) {
		super.remove(key); //Call the classic method
	}

	@Override
	public Iterator<Object> iterator() {
		return this.values().iterator();
	}
	
}
