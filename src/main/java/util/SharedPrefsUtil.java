/*
 * Static helpers that read and write single long, string, boolean and int values in one named
 * SharedPreferences file. Each call opens that file by name with MODE_MULTI_PROCESS, then either
 * reads with the caller's default or writes through an editor committed with apply().
 */
package util;

import android.content.Context;
import android.content.SharedPreferences;

public class SharedPrefsUtil {
	/**
	 * Name of the one preferences file that every getter and setter here uses; changing it points
	 * all callers at a different file.
	 */
	private static String prefsName = "gonggong_shareprefsname";

	public static long getLong2(Context preference, String key, long defultValue)
	{
		SharedPreferences prefs = preference.getSharedPreferences(prefsName, Context.MODE_MULTI_PROCESS);
		// Returns defultValue when the key is absent; if the key holds a value of another type,
		// SharedPreferences throws ClassCastException.
		return prefs.getLong(key, defultValue);
	}

	public static String getString2(Context preference, String key, String defultValue)
	{
		SharedPreferences prefs = preference.getSharedPreferences(prefsName, Context.MODE_MULTI_PROCESS);
		// The default may be null, in which case a missing key yields null.
		return prefs.getString(key, defultValue);
	}

	public static boolean getBoolean2(Context preference, String key, boolean defultValue)
	{
		SharedPreferences prefs = preference.getSharedPreferences(prefsName, Context.MODE_MULTI_PROCESS);
		return prefs.getBoolean(key, defultValue);
	}

	public static int getInt2(Context preference, String key, int defultValue)
	{
		SharedPreferences prefs = preference.getSharedPreferences(prefsName, Context.MODE_MULTI_PROCESS);
		return prefs.getInt(key, defultValue);
	}

	public static void setLong(Context preference, String key, long value)
	{
		SharedPreferences prefs = preference.getSharedPreferences(prefsName, Context.MODE_MULTI_PROCESS);
		SharedPreferences.Editor editor = prefs.edit();
		editor.putLong(key, value);
		// apply() updates the in-memory values at once and writes to disk in the background, so no
		// success or failure is reported to the caller; the other setters behave the same way.
		editor.apply();
	}

	public static void setString(Context preference, String key, String value)
	{
		SharedPreferences prefs = preference.getSharedPreferences(prefsName, Context.MODE_MULTI_PROCESS);
		SharedPreferences.Editor editor = prefs.edit();
		editor.putString(key, value);
		editor.apply();
	}

	public static void setBoolean(Context preference, String key, boolean value)
	{
		SharedPreferences prefs = preference.getSharedPreferences(prefsName, Context.MODE_MULTI_PROCESS);
		SharedPreferences.Editor editor =  prefs.edit();
		editor.putBoolean(key, value);
		editor.apply();
	}

	public static void setInt(Context preference, String key, int value)
	{
		SharedPreferences prefs = preference.getSharedPreferences(prefsName, Context.MODE_MULTI_PROCESS);
		SharedPreferences.Editor editor = prefs.edit();
		editor.putInt(key, value);
		editor.apply();
	}
}
