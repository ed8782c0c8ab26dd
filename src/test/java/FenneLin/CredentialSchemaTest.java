/*
 * Checks that Jackson writes a CredentialSchema as exactly its type and id, and reads that JSON
 * back into the same values.
 */
package FenneLin;

import static org.junit.Assert.assertEquals;

import com.fasterxml.jackson.databind.ObjectMapper;

import org.junit.Test;

public class CredentialSchemaTest {

    @Test
    public void roundTripsThroughJacksonWithoutItsMap() throws Exception {
        ObjectMapper mapper = new ObjectMapper();
        String json = mapper.writeValueAsString(new CredentialSchema("JsonSchema", "https://example.org/schema.json"));

        // Comparing trees instead of strings ignores key order but still fails on any extra field.
        assertEquals(mapper.readTree("{\"type\":\"JsonSchema\",\"id\":\"https://example.org/schema.json\"}"), mapper.readTree(json));
        CredentialSchema read = mapper.readValue(json, CredentialSchema.class);
        assertEquals("JsonSchema", read.getType());
        assertEquals("https://example.org/schema.json", read.getId());
    }
}
