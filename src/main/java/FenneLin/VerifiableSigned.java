/*
 * Abstract base that gives subclasses the shared "id" key constant.
 */
package FenneLin;

public abstract class VerifiableSigned {

    protected static final String JSONLD_KEY_CREDENTIAL_SUBJECT_ID = "id";

}
