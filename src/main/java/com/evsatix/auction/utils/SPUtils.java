/*
 * Keeps app settings in one private SharedPreferences file. put picks the setter by the value's
 * runtime type and get picks the getter by the default's type, so a key must be read with a
 * default of the type it was written with.
 */
package com.evsatix.auction.utils;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * 本地存储(SharedPreferences): 登录信息(id、tele、password)、拍卖会id等
 */
public class SPUtils {
    public static final String FILE_NAME = "share_data";

    private static SharedPreferences sp(Context context) {
        return context.getSharedPreferences(FILE_NAME, Context.MODE_PRIVATE);
    }

    /** 写入一个字符串 */
    public static void writePreferences(Context context, String key, String value) {
        // apply updates memory at once and writes the file in the background, so a read right
        // after sees the new value.
        sp(context).edit().putString(key, value).apply();
    }

    /** 读取一个字符串, 没有时为"" */
    public static String readPreferences(Context context, String key) {
        return sp(context).getString(key, "");
    }

    /** 按值的类型保存 */
    public static void put(Context context, String key, Object object) {
        SharedPreferences.Editor editor = sp(context).edit();
        if (object instanceof String) {
            editor.putString(key, (String) object);
        } else if (object instanceof Integer) {
            editor.putInt(key, (Integer) object);
        } else if (object instanceof Boolean) {
            editor.putBoolean(key, (Boolean) object);
        } else if (object instanceof Float) {
            editor.putFloat(key, (Float) object);
        } else if (object instanceof Long) {
            editor.putLong(key, (Long) object);
        } else {
            // Any other type, such as Double, is stored as its text: 1.5 becomes "1.5", and null
            // becomes "null".
            editor.putString(key, String.valueOf(object));
        }
        editor.apply();
    }

    /** 按默认值的类型读取 */
    public static Object get(Context context, String key, Object defaultObject) {
        SharedPreferences sp = sp(context);
        if (defaultObject instanceof String) {
            return sp.getString(key, (String) defaultObject);
        } else if (defaultObject instanceof Integer) {
            // Reading a key that holds another type throws ClassCastException: after put(ctx,
            // "id", "5"), get with default 0 fails here.
            return sp.getInt(key, (Integer) defaultObject);
        } else if (defaultObject instanceof Boolean) {
            return sp.getBoolean(key, (Boolean) defaultObject);
        } else if (defaultObject instanceof Float) {
            return sp.getFloat(key, (Float) defaultObject);
        } else if (defaultObject instanceof Long) {
            return sp.getLong(key, (Long) defaultObject);
        }
        // A default of any other type returns the raw stored value: a Double put as "1.5" comes
        // back as the String "1.5".
        return sp.contains(key) ? sp.getAll().get(key) : defaultObject;
    }

    /** 清除所有数据 */
    public static void clear(Context context) {
        sp(context).edit().clear().apply();
    }
}
