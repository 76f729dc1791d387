/*
 * Models an ASN.1 structure of two or three elements: an identifier, an integer wrapper and an
 * optional extra element. It can be built from a sequence and written back as a DER sequence in
 * the same order.
 */
package unnamed;

public class SignatureInfo extends Asn1Base {
    public Asn1Identifier identifier;
    public Asn1IntegerWrapper value;
    public Asn1Element extra;

    public SignatureInfo(Asn1Sequence sequence) {
        // Any size other than 2 or 3 is rejected before any element is read.
        if (sequence.size() != 2 && sequence.size() != 3) {
            throw new IllegalArgumentException("Bad sequence size: " + sequence.size());
        }
        this.identifier = Asn1Identifier.getInstance(sequence.getObjectAt(0));
        this.value = Asn1IntegerWrapper.getInstance(sequence.getObjectAt(1));
        // The third element is optional
        if (sequence.size() == 3) {
            this.extra = Asn1Element.getInstance(sequence.getObjectAt(2));
        }
    }

    /**
     * Unwraps a tagged object into a sequence using the given explicit flag, then goes through
     * getInstance.
     */
    public static SignatureInfo getTagged(Asn1TaggedObject tagged, boolean explicit) {
        return getInstance(Asn1Sequence.getInstance(tagged, explicit));
    }

    public static SignatureInfo getInstance(Object obj) {
        // null passes through as null, and an existing SignatureInfo is returned as the same
        // object, not copied.
        if (obj == null || (obj instanceof SignatureInfo)) {
            return (SignatureInfo) obj;
        }
        if (obj instanceof Asn1Sequence) {
            return new SignatureInfo((Asn1Sequence) obj);
        }
        throw new IllegalArgumentException("illegal object in getInstance: " + obj.getClass().getName());
    }

    @Override
    public Asn1Primitive toAsn1Primitive() {
        Asn1Vector asn1VectorImpl = new Asn1VectorImpl();
        asn1VectorImpl.add(this.identifier);
        asn1VectorImpl.add(this.value);
        Asn1Element extra = this.extra;
        // The extra element is written only when present, so a two-element input is written back
        // as two elements.
        if (extra != null) {
            asn1VectorImpl.add(extra);
        }
        return new Asn1DerSequence(asn1VectorImpl);
    }

    public Asn1Identifier getIdentifier() {
        return this.identifier;
    }

    public Asn1IntegerWrapper getValue() {
        return this.value;
    }
}
