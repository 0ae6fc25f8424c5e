package ir.gallelia.mtplibrary.model;

/**
 * A key and its value as plain strings; Gson maps the JSON names Key and Value onto the fields.
 */
public class KeyValueModel {
    private String Key;
    private String Value;

    public KeyValueModel(String key, String value) {
        Key = key;
        Value = value;
    }

    public String getKey() {
        return Key;
    }

    public String getValue() {
        return Value;
    }
}
