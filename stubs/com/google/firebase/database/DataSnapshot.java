// Stand-in for firebase-database's DataSnapshot (Firebase is not served): the value at one location of the JSON
// document that stands for the database, with the members callers use: exists(), getChildren() in the database's
// key order, getValue(Class) mapping an object to a model class by field names or @PropertyName.
package com.google.firebase.database;

import com.google.gson.FieldNamingStrategy;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class DataSnapshot {
    private static final Gson GSON = new GsonBuilder().setFieldNamingStrategy((FieldNamingStrategy) field -> {
        PropertyName name = field.getAnnotation(PropertyName.class);
        return name != null ? name.value() : field.getName();
    }).create();

    private final String key;
    /** The value here, or null where the database holds nothing. */
    private final JsonElement value;

    public DataSnapshot(String key, JsonElement value) {
        this.key = key;
        // The database keeps no nulls and no empty objects or lists: such a location holds nothing.
        boolean empty = value == null || value.isJsonNull()
                || (value.isJsonObject() && value.getAsJsonObject().size() == 0)
                || (value.isJsonArray() && value.getAsJsonArray().size() == 0);
        this.value = empty ? null : value;
    }

    public boolean exists() {
        return value != null;
    }

    /** The children in the database's order: keys that are integers first, by value, then the others as strings. */
    public Iterable<DataSnapshot> getChildren() {
        List<DataSnapshot> children = new ArrayList<>();
        if (value != null && value.isJsonObject()) {
            for (Map.Entry<String, JsonElement> entry : value.getAsJsonObject().entrySet()) {
                children.add(new DataSnapshot(entry.getKey(), entry.getValue()));
            }
        } else if (value != null && value.isJsonArray()) {
            JsonArray array = value.getAsJsonArray();
            for (int i = 0; i < array.size(); i++) {
                children.add(new DataSnapshot(String.valueOf(i), array.get(i)));
            }
        }
        children.removeIf(child -> !child.exists());
        children.sort((a, b) -> compareKeys(a.key, b.key));
        return children;
    }

    public <T> T getValue(Class<T> valueType) {
        // Gson fills a class without a no-argument constructor, where Firebase's mapper throws a
        // DatabaseException.
        return value == null ? null : GSON.fromJson(value, valueType);
    }

    private static int compareKeys(String a, String b) {
        Long first = asIntegerKey(a);
        Long second = asIntegerKey(b);
        if (first != null && second != null) {
            return first.compareTo(second);
        }
        if (first != null) {
            return -1;
        }
        if (second != null) {
            return 1;
        }
        return a.compareTo(b);
    }

    private static Long asIntegerKey(String key) {
        try {
            long number = Long.parseLong(key);
            return String.valueOf(number).equals(key) ? number : null;
        } catch (NumberFormatException e) {
            return null;
        }
    }
}
