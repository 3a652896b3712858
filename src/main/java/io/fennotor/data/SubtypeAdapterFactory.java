/*
 * Turns a base type and a label field into one Gson adapter. On reading, it parses the whole value
 * into a tree, looks up the label's text among the registered subclasses and hands the tree to
 * that subclass's plain Gson adapter. On writing, it picks the adapter by the value's exact class
 * and adds the label when the tree lacks it. The maps are only read when Gson first asks create
 * for the base type, so every registerSubtype call must come before that.
 */
package io.fennotor.data;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParseException;
import com.google.gson.JsonPrimitive;
import com.google.gson.TypeAdapter;
import com.google.gson.TypeAdapterFactory;
import com.google.gson.internal.Streams;
import com.google.gson.reflect.TypeToken;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Reads a JSON object as the subclass named by one of its fields. NetworkModule registers the
 * notification classes under their NotiType codes, so a list of Noti arrives as NotiLike,
 * NotiComment and so on. An object whose label is not registered is read as the base class.
 */
public final class SubtypeAdapterFactory<T> implements TypeAdapterFactory {

    private final Class<T> baseType;
    private final String typeFieldName;
    private final Map<String, Class<? extends T>> labelToSubtype = new LinkedHashMap<>();
    private final Map<Class<?>, String> subtypeToLabel = new LinkedHashMap<>();

    private SubtypeAdapterFactory(Class<T> baseType, String typeFieldName) {
        this.baseType = baseType;
        this.typeFieldName = typeFieldName;
    }

    public static <T> SubtypeAdapterFactory<T> of(Class<T> baseType, String typeFieldName) {
        return new SubtypeAdapterFactory<>(baseType, typeFieldName);
    }

    /**
     * Registering one label twice keeps the later class for reading; registering one class twice
     * makes writes use its later label.
     */
    public SubtypeAdapterFactory<T> registerSubtype(Class<? extends T> type, String label) {
        labelToSubtype.put(label, type);
        subtypeToLabel.put(type, label);
        return this;
    }

    @Override
    public <R> TypeAdapter<R> create(Gson gson, TypeToken<R> type) {
        // Only an exact match gets this adapter. A request for a registered subclass itself
        // returns null, so Gson uses its usual adapter and writes no label.
        if (type.getRawType() != baseType) {
            return null;
        }
        // getDelegateAdapter skips this factory, so the base and subclass adapters never loop back
        // into this one.
        final TypeAdapter<T> baseDelegate = gson.getDelegateAdapter(this, TypeToken.get(baseType));
        final Map<String, TypeAdapter<?>> labelToDelegate = new LinkedHashMap<>();
        final Map<Class<?>, TypeAdapter<?>> subtypeToDelegate = new LinkedHashMap<>();
        for (Map.Entry<String, Class<? extends T>> entry : labelToSubtype.entrySet()) {
            TypeAdapter<?> delegate = gson.getDelegateAdapter(this, TypeToken.get(entry.getValue()));
            labelToDelegate.put(entry.getKey(), delegate);
            subtypeToDelegate.put(entry.getValue(), delegate);
        }

        return new TypeAdapter<R>() {
            @Override
            public R read(JsonReader in) throws IOException {
                JsonElement element = Streams.parse(in);
                if (element.isJsonNull()) {
                    return null;
                }
                // Only an object can carry the label; arrays and primitives go to the base
                // adapter.
                JsonElement label = element.isJsonObject()
                        ? element.getAsJsonObject().get(typeFieldName) : null;
                // getAsString turns a numeric label into its text, so a field value 3 finds the
                // subclass registered as "3".
                TypeAdapter<?> delegate = label == null || label.isJsonNull()
                        ? null : labelToDelegate.get(label.getAsString());
                if (delegate == null) {
                    delegate = baseDelegate;
                }
                @SuppressWarnings("unchecked")
                R result = (R) delegate.fromJsonTree(element);
                return result;
            }

            @SuppressWarnings("unchecked")
            @Override
            public void write(JsonWriter out, R value) throws IOException {
                if (value == null) {
                    out.nullValue();
                    return;
                }
                Class<?> srcType = value.getClass();
                // The lookup uses the exact runtime class. A subclass of a registered subclass
                // misses and is written by the base adapter, with no label.
                TypeAdapter<R> delegate = (TypeAdapter<R>) subtypeToDelegate.get(srcType);
                if (delegate == null) {
                    ((TypeAdapter<Object>) baseDelegate).write(out, value);
                    return;
                }
                JsonElement tree = delegate.toJsonTree(value);
                if (!tree.isJsonObject()) {
                    throw new JsonParseException("cannot write " + srcType.getName() + " as a subtype of " + baseType.getName());
                }
                JsonObject object = tree.getAsJsonObject();
                // A label field that the subclass already wrote is left as it is.
                if (!object.has(typeFieldName)) {
                    object.add(typeFieldName, new JsonPrimitive(subtypeToLabel.get(srcType)));
                }
                Streams.write(object, out);
            }
        }.nullSafe();
    }
}
