/*
 * Data goes from constructor arguments to JSON text, through Jackson into a generic map, and back
 * into a Proof whose map is then edited in place, while the schema goes from object to JSON and
 * back.
 */
import FenneLin.CredentialSchema;
import FenneLin.Proof;

import com.fasterxml.jackson.core.type.TypeReference;
import com.fasterxml.jackson.databind.ObjectMapper;

import java.util.Map;

/**
 * Builds a proof from its fields, wraps a parsed proof, and writes a credential schema to JSON and back.
 */
public class Example {

    public static void main(String[] args) throws Exception {
        // As ProofTest expects, null arguments are left out of the JSON, so only type, proofValue,
        // verificationMethod and proofPurpose are printed.
        Proof proof = new Proof("Ed25519Signature2020", "z58DAdFfa9", "did:example:issuer#key-1", null, null, "assertionMethod", null);
        System.out.println("proof: " + proof.toJSONString());

        ObjectMapper mapper = new ObjectMapper();
        // The anonymous TypeReference subclass keeps the Map<String, Object> type available to
        // Jackson at run time.
        Map<String, Object> parsed = mapper.readValue(proof.toJSONString(), new TypeReference<Map<String, Object>>() { });
        Proof wrapped = new Proof(parsed);
        System.out.println("type read back: " + wrapped.getType() + ", purpose: " + wrapped.getProofPurpose());
        wrapped.getJsonObject().put(Proof.JSONLD_KEY_NONCE, "a1b2c3");
        System.out.println("with nonce: " + wrapped.toJSONString());

        String schemaJson = mapper.writeValueAsString(new CredentialSchema("JsonSchema", "https://example.org/schemas/degree.json"));
        CredentialSchema schema = mapper.readValue(schemaJson, CredentialSchema.class);
        System.out.println("schema: " + schemaJson + " -> type " + schema.getType() + ", id " + schema.getId());
    }
}
