/*
 * Holds a schema reference as an insertion-ordered map under the JSON-LD keys "type" and "id",
 * which the getters and setters read and write directly.
 */
package FenneLin;

import com.fasterxml.jackson.annotation.JsonIgnore;

import java.util.LinkedHashMap;

public class CredentialSchema {

    public static final String JSONLD_KEY_TYPE = "type";
    public static final String JSONLD_KEY_ID = "id";

    @JsonIgnore
    protected final LinkedHashMap<String, Object> jsonObject = new LinkedHashMap<>();

    /**
     * Leaves the map empty, so both getters return null until a setter or the two-argument
     * constructor has run.
     */
    public CredentialSchema() {
        
    }

    /**
     * Stores both values even when null, so the keys exist and keep the order type, then id.
     */
    public CredentialSchema(Object type, Object id) {
        jsonObject.put(JSONLD_KEY_TYPE, type);
        jsonObject.put(JSONLD_KEY_ID, id);
    }

    public Object getType() {
        return jsonObject.get(JSONLD_KEY_TYPE);
    }

    public Object getId() {
        return jsonObject.get(JSONLD_KEY_ID);
    }

    public void setType(Object type) {
        jsonObject.put(JSONLD_KEY_TYPE, type);
    }

    public void setId(Object id) {
        jsonObject.put(JSONLD_KEY_ID, id);
    }
}
