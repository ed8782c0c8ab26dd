/*
 * Fixes how Proof turns its map into JSON: constructor fields come out in a fixed order with nulls
 * skipped, a parsed map is copied when the Proof is built, setters keep the position a key first
 * took, and an unwritable value yields null.
 */
package FenneLin;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import com.fasterxml.jackson.core.type.TypeReference;
import com.fasterxml.jackson.databind.ObjectMapper;

import java.util.List;
import java.util.Map;
import org.junit.Test;

public class ProofTest {

    @Test
    public void fieldsAreWrittenInFixedOrderWithoutNulls() {
        Proof proof = new Proof("Ed25519Signature2020", "z3FXQ", "did:example:123#key-1", null, 7, "assertionMethod", null);

        assertEquals("{\"type\":\"Ed25519Signature2020\",\"proofValue\":\"z3FXQ\",\"verificationMethod\":\"did:example:123#key-1\","
                + "\"epoch\":7,\"proofPurpose\":\"assertionMethod\"}", proof.toJSONString());
    }

    @Test
    public void parsedMapIsCopiedReadAndWrittenAgain() throws Exception {
        Map<String, Object> parsed = new ObjectMapper().readValue(
                "{\"type\":\"BbsBlsSignature2020\",\"nonce\":\"n-1\",\"rangeProofs\":[1,2]}",
                new TypeReference<Map<String, Object>>() { });
        Proof proof = new Proof(parsed);
        // The proof keeps the original type after this change, which shows the constructor copied
        // the map.
        parsed.put("type", "changed");

        assertEquals("BbsBlsSignature2020", proof.getType());
        assertEquals("n-1", proof.getNonce());
        assertEquals(List.of(1, 2), proof.getRangeProofs());

        // The returned map is live, so the new key appears after the parsed ones in the output.
        proof.getJsonObject().put("proofPurpose", "authentication");
        assertEquals("{\"type\":\"BbsBlsSignature2020\",\"nonce\":\"n-1\",\"rangeProofs\":[1,2],\"proofPurpose\":\"authentication\"}",
                proof.toJSONString());
    }

    @Test
    public void settersKeepFirstSetOrderAndIgnoreNull() {
        Proof proof = new Proof();
        proof.setNonce("n-1");
        proof.setProofType("Ed25519Signature2020");
        // Setting nonce again keeps its first position, and the null that follows is ignored
        // instead of removing the key, so nonce n-2 stays ahead of type.
        proof.setNonce("n-2");
        proof.setNonce(null);

        assertEquals("{\"nonce\":\"n-2\",\"type\":\"Ed25519Signature2020\"}", proof.toJSONString());
    }

    @Test
    public void unserializableValueGivesNull() {
        Proof proof = new Proof();
        // A bare Object cannot be written as JSON, and toJSONString returns null instead of
        // throwing.
        proof.setProofValue(new Object());

        assertNull(proof.toJSONString());
    }
}
