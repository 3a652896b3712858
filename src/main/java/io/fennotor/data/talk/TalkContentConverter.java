/*
 * Turns a TalkContent into a JSON string and back with Gson, building a new Gson for every call.
 * The anonymous TypeToken supplies the target type when parsing.
 */
package io.fennotor.data.talk;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;

public class TalkContentConverter {

    public static TalkContent fromJson(final String value) {
        Type type = new TypeToken<TalkContent>() {
        }.getType();
        return new Gson().fromJson(value, type);
    }

    public static String toJson(final TalkContent content) {
        return new Gson().toJson(content);
    }
}
