/*
 * Wraps one shared Gson instance to turn JSON text into beans or typed lists and back, and turns
 * parse failures into null results.
 */
package com.ixvera.commoncore.utils;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.reflect.TypeToken;

import java.util.List;

/**
 * JSON 与对象互转（Gson）；解析不了时返回 null。
 */
public class JSONUtils {

    /**
     * Gson instances are thread-safe, so all calls share this one.
     */
    private static final Gson GSON = new Gson();

    public static <T> T jsonString2Bean(String json, Class<T> cls) {
        try {
            return GSON.fromJson(json, cls);
        } catch (RuntimeException e) {
            return null;
        }
    }

    public static <T> List<T> jsonString2Beans(String json, Class<T> cls) {
        try {
            // TypeToken.getParameterized builds List of cls at run time, which a plain class
            // literal cannot express because of type erasure.
            return GSON.fromJson(json, TypeToken.getParameterized(List.class, cls).getType());
        } catch (RuntimeException e) {
            return null;
        }
    }

    /**
     * 取出对象中 key 对应的数组
     */
    public static <T> List<T> parserArray(String json, String key, Class<T> cls) {
        try {
            // getAsJsonObject throws when the top level is not an object, for example an array,
            // and the catch turns that into null.
            JsonObject object = JsonParser.parseString(json).getAsJsonObject();
            JsonElement array = object.get(key);
            // A missing key or a JSON null gives null. A present value that is not an array makes
            // Gson throw, which also ends in null.
            return array == null || array.isJsonNull() ? null : GSON.fromJson(array, TypeToken.getParameterized(List.class, cls).getType());
        } catch (RuntimeException e) {
            return null;
        }
    }

    public static String toJsonString(Object object) {
        // Unlike the parsing methods, this one throws on failure; a null object gives the text
        // null.
        return GSON.toJson(object);
    }
}
