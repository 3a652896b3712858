package io.fennotor.data.talk;

import d.g.b.Gson;
import d.g.b.z.TypeToken;

import java.lang.reflect.Type;

public class TalkContentConverter {

    /**
     * Builds a new Gson per call. The TypeToken carries TalkContent as the target type.
     */
    public static TalkContent fromJson(final String value) {
        Type type = new TypeToken<TalkContent>() {
        }.e();
        return new Gson().j(value, type);
    }

    public static String toJson(final TalkContent content) {
        return new Gson().r(content);
    }
}
