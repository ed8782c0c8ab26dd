/*
 * Keeps a proof as an insertion-ordered map of JSON-LD keys and renders that map as JSON text.
 * Every constructor first creates a mapper set to skip nulls. The map is then filled either by
 * copying a given map or through the setters. The setters drop null arguments, so an absent value
 * leaves its key out. toJSONString serializes the map itself rather than this object's fields.
 */
package FenneLin;

import com.fasterxml.jackson.annotation.JsonIgnore;
import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.core.JsonProcessingException;
import com.fasterxml.jackson.databind.ObjectMapper;

import java.util.LinkedHashMap;
import java.util.Map;

public class Proof {

    public static final String JSONLD_KEY_TYPE = "type";
    public static final String JSONLD_KEY_VALUE = "proofValue";
    public static final String JSONLD_KEY_VERIFICATION_METHOD = "verificationMethod";
    public static final String JSONLD_KEY_NONCE = "nonce";
    public static final String JSONLD_KEY_EPOCH = "epoch";
    public static final String JSONLD_KEY_PURPOSE = "proofPurpose";
    public static final String JSONLD_KEY_RANGE_PROOF = "rangeProofs";

    protected ObjectMapper objectMapper;
    @JsonIgnore
    protected LinkedHashMap<String, Object> jsonObject = new LinkedHashMap<>();

    public Proof() {
        objectMapper = new ObjectMapper();
        objectMapper.setSerializationInclusion(JsonInclude.Include.NON_NULL);
    }

    /**
     * Copies the entries with putAll, so later changes to the caller's map do not reach this
     * proof. Null values in that map are kept, unlike with the setters.
     */
    public Proof(Map<String, Object> jsonObject) {
        objectMapper = new ObjectMapper();
        objectMapper.setSerializationInclusion(JsonInclude.Include.NON_NULL);
        this.jsonObject.putAll(jsonObject);
    }

    /**
     * The setter calls fix the key order written by toJSONString: type, proofValue,
     * verificationMethod, nonce, epoch, proofPurpose, rangeProofs. Passing null for nonce and
     * epoch gives a map of five keys in that order.
     */
    public Proof(String type, Object proofValue, Object verificationMethod, Object nonce, Object epoch, Object proofPurpose, Object rangeProofs) {
        objectMapper = new ObjectMapper();
        objectMapper.setSerializationInclusion(JsonInclude.Include.NON_NULL);
        this.setProofType(type);
        this.setProofValue(proofValue);
        this.setVerificationMethod(verificationMethod);
        this.setNonce(nonce);
        this.setEpoch(epoch);
        this.setPurpose(proofPurpose);
        this.setRangeProof(rangeProofs);
    }

    /**
     * A null argument is ignored rather than stored, so no setter can clear a key. After
     * setProofValue("a") and then setProofValue(null), the value is still "a".
     */
    public void setProofValue(Object value) {
        if(value != null)
            this.jsonObject.put(JSONLD_KEY_VALUE, value);
    }

    public void setProofType(Object type) {
        if(type != null)
            this.jsonObject.put(JSONLD_KEY_TYPE, type);
    }

    public void setVerificationMethod(Object verificationMethod) {
        if(verificationMethod != null)
            this.jsonObject.put(JSONLD_KEY_VERIFICATION_METHOD, verificationMethod);
    }

    public void setNonce(Object nonce) {
        if(nonce != null)
            this.jsonObject.put(JSONLD_KEY_NONCE, nonce);
    }

    public void setEpoch(Object epoch) {
        if(epoch != null)
            this.jsonObject.put(JSONLD_KEY_EPOCH, epoch);
    }

    public void setPurpose(Object purpose) {
        if(purpose != null)
            this.jsonObject.put(JSONLD_KEY_PURPOSE, purpose);
    }

    public void setRangeProof(Object rangeProof) {
        if(rangeProof != null)
            this.jsonObject.put(JSONLD_KEY_RANGE_PROOF, rangeProof);
    }

    public Object getType() {
        return this.jsonObject.get(JSONLD_KEY_TYPE);
    }

    public Object getProofValue() {
        return this.jsonObject.get(JSONLD_KEY_VALUE);
    }

    /**
     * Returns the live map, not a copy, so edits made through it show up in the getters and in
     * toJSONString.
     */
    public LinkedHashMap<String, Object> getJsonObject() {
        return jsonObject;
    }

    public Object getNonce() {
        return this.jsonObject.get(JSONLD_KEY_NONCE);
    }

    public Object getEpoch() {
        return this.jsonObject.get(JSONLD_KEY_EPOCH);
    }

    public Object getProofPurpose() {
        return this.jsonObject.get(JSONLD_KEY_PURPOSE);
    }

    public Object getVerificationMethod() {
        return this.jsonObject.get(JSONLD_KEY_VERIFICATION_METHOD);
    }

    public Object getRangeProofs() {
        return this.jsonObject.get(JSONLD_KEY_RANGE_PROOF);
    }

    /**
     * A serialization failure is swallowed and reported as a null return, so callers must check
     * for null before using the text.
     */
    public String toJSONString(){
        try{
            return this.objectMapper.writeValueAsString(this.jsonObject);
        } catch (JsonProcessingException e){
            return null;
        }
    }
}
