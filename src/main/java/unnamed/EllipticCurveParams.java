/*
 * Holds an integer version and three big integers, each wrapped in Asn1IntegerWrapper, and encodes
 * them as an ASN.1 SEQUENCE in the order version, coefficientA, coefficientB, modulus. The getters
 * return the unwrapped values.
 */
package unnamed;

import java.math.BigInteger;

public class EllipticCurveParams extends Asn1Base {
    public int version;
    public Asn1IntegerWrapper coefficientA;
    public Asn1IntegerWrapper coefficientB;
    public Asn1IntegerWrapper modulus;

    /**
     * The third argument, named p, is stored as coefficientB and the fourth as modulus, so callers
     * must pass them in that order.
     */
    public EllipticCurveParams(int version, BigInteger coefficientA, BigInteger p,
                       BigInteger modulus) {
        this.version = version;
        this.coefficientA = new Asn1IntegerWrapper(coefficientA);
        this.coefficientB = new Asn1IntegerWrapper(p);
        this.modulus = new Asn1IntegerWrapper(modulus);
    }

    @Override
    public Asn1Primitive toAsn1Primitive() {
        Asn1Vector r = new Asn1VectorImpl();
        // The version is wrapped again on every encode, and the order of the adds fixes the
        // encoded order, so reordering them changes the output.
        r.add(new Asn1IntegerWrapper(version));
        r.add(coefficientA);
        r.add(coefficientB);
        r.add(modulus);

        return new Asn1Sequence(r);
    }

    public BigInteger getModulus() {
        return modulus.getValue();
    }

    public BigInteger getCoefficientA() {
        return coefficientA.getValue();
    }

    public BigInteger getCoefficientB() {
        return coefficientB.getValue();
    }
}
