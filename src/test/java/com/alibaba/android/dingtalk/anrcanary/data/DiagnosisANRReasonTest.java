package com.alibaba.android.dingtalk.anrcanary.data;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

/** An ANR's signature, which classifies it: the diagnosed type's name in lower case. */
public class DiagnosisANRReasonTest {

    @Test
    public void signatureNamesTheDiagnosedType() {
        assertEquals("Diag: native", DiagnosisANRReason.REASON_NATIVE.getAnrSignature());
        assertEquals("Diag: dark_industry", DiagnosisANRReason.REASON_DARK_INDUSTRY.getAnrSignature());
        // A reason built with nothing set is the empty one.
        assertEquals("Diag: empty", new DiagnosisANRReason.Builder().threadName("main").build().getAnrSignature());
    }
}
