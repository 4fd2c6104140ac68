package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.IOException;
import java.io.UncheckedIOException;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.function.Predicate;
import java.util.stream.Collectors;

/**
 * The stand-in server's data, held in memory: named tables of JSON rows, seeded from the JSON
 * files that the routes name (each file maps table names to arrays of rows).
 */
public class Db {

    private static final Set<String> SEEDS = new LinkedHashSet<>();
    private static final Map<String, List<JsonObject>> TABLES = new LinkedHashMap<>();
    private static int sNextId = 10000;

    /** Adds a seed file (a resource beside this class) and loads it. */
    public static void seed(String file) {
        SEEDS.add(file);
        load(file);
    }

    static void reset() {
        TABLES.clear();
        sNextId = 10000;
        for (String file : SEEDS) {
            load(file);
        }
    }

    private static void load(String file) {
        try {
            JsonObject seed = JsonParser.parseString(new String(StubServer.resource(file), StandardCharsets.UTF_8)).getAsJsonObject();
            for (Map.Entry<String, JsonElement> table : seed.entrySet()) {
                List<JsonObject> rows = table(table.getKey());
                for (JsonElement row : (JsonArray) table.getValue()) {
                    rows.add(row.getAsJsonObject());
                }
            }
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    public static List<JsonObject> table(String name) {
        return TABLES.computeIfAbsent(name, k -> new ArrayList<>());
    }

    /** The rows of a table that pass the test, in table order. */
    public static List<JsonObject> where(String name, Predicate<JsonObject> test) {
        return table(name).stream().filter(test).collect(Collectors.toList());
    }

    /** The first row whose field has the value (compared as text), or null. */
    public static JsonObject find(String name, String field, String value) {
        for (JsonObject row : table(name)) {
            if (row.has(field) && !row.get(field).isJsonNull() && row.get(field).getAsString().equals(value)) {
                return row;
            }
        }
        return null;
    }

    /** Adds a row with a new id and returns it. */
    public static JsonObject insert(String name, JsonObject row) {
        row.addProperty("id", String.valueOf(sNextId++));
        table(name).add(row);
        return row;
    }

    /** The field's value as text, "" when absent. */
    public static String str(JsonObject row, String field) {
        return row.has(field) && !row.get(field).isJsonNull() ? row.get(field).getAsString() : "";
    }
}
