/*
 * Describes why a diagnosed ANR happened: its type, the thread involved, a key element and whether
 * a Java deadlock was seen, and from these it derives a signature string used to group ANRs.
 * Instances come only from the nested Builder, whose defaults are type EMPTY, an empty thread
 * name, thread id -1, an empty key element and no deadlock. The constructor copies the builder
 * values and then computes the signature once, so getAnrSignature is a plain read. Four shared
 * constants cover the types that carry no thread-specific detail.
 */
package com.alibaba.android.dingtalk.anrcanary.data;

import java.util.Locale;

public class DiagnosisANRReason {
    public static final String ANR_SIGNATURE_PREFIX = "Diag: ";
    public static final String SIGNATURE_DEAD_LOCK = "deadlock : ";

    /**
     * Built with every other builder default, so its signature is "Diag: empty"; the other three
     * constants likewise yield "Diag: unknown", "Diag: native" and "Diag: dark_industry".
     */
    public static final DiagnosisANRReason REASON_EMPTY = new Builder()
            .type(DiagnosisANRType.EMPTY)
            .build();

    public static final DiagnosisANRReason REASON_UNKNOWN = new Builder()
            .type(DiagnosisANRType.UNKNOWN)
            .build();

    public static final DiagnosisANRReason REASON_NATIVE = new Builder()
            .type(DiagnosisANRType.NATIVE)
            .build();

    public static final DiagnosisANRReason REASON_DARK_INDUSTRY = new Builder()
            .type(DiagnosisANRType.DARK_INDUSTRY)
            .build();

    private final DiagnosisANRType type;
    //获取线程名字
    private final String threadName;
    //获取线程id
    private final int threadId;
    //提取的ANR摘要信息, 用于分类ANR
    private String anrSignature;
    //提取的ANR关键元素, 用于生成摘要信息
    private final String keyElement;
    //是否发生Java死锁
    private final boolean hasDeadLock;

    private DiagnosisANRReason(Builder builder) {
        this.type = builder.type;
        this.threadName = builder.threadName;
        this.threadId = builder.threadId;
        this.keyElement = builder.keyElement;
        this.hasDeadLock = builder.hasDeadLock;
        // Must run after the fields above are set, since the signature reads type, hasDeadLock and
        // keyElement.
        initAnrSignature();
    }


    /**
     * A null type fails with NullPointerException at the switch, so the builder's type must not be
     * set to null.
     */
    private void initAnrSignature() {
        StringBuilder signature = new StringBuilder(ANR_SIGNATURE_PREFIX);
        switch (type){
            case NATIVE:
            case DARK_INDUSTRY:
            case EMPTY:
            case UNKNOWN:
                // The four generic types ignore keyElement and hasDeadLock; Locale.ROOT keeps the
                // lowercase name the same under every device locale.
                signature.append(type.name().toLowerCase(Locale.ROOT));
                break;
            default:
                // Any other type appends the key element, marked first when a deadlock was seen:
                // hasDeadLock true with keyElement "foo" gives "Diag: deadlock : foo", and with no
                // key element set the result is just "Diag: ".
                if (hasDeadLock){
                    signature.append(SIGNATURE_DEAD_LOCK);
                }
                signature.append(keyElement);
                break;
        }
        this.anrSignature = signature.toString();
    }

    public String getAnrSignature() {
        return anrSignature;
    }

    public int getThreadId() {
        return threadId;
    }

    public String getThreadName() {
        return threadName;
    }

    public DiagnosisANRType getType() {
        return type;
    }

    @Override
    public String toString() {
        return "DiagnosisANRReason{" +
                "type=" + type +
                ", threadName='" + threadName + '\'' +
                ", threadId=" + threadId +
                ", anrSignature='" + anrSignature + '\'' +
                ", keyElement='" + keyElement + '\'' +
                ", hasDeadLock=" + hasDeadLock +
                '}';
    }

    public static final class Builder {

        private DiagnosisANRType type = DiagnosisANRType.EMPTY;
        //获取线程名字
        private String threadName = "";
        //获取线程id
        private int threadId = -1;
        //提取的ANR关键元素, 用于生成摘要信息
        private String keyElement = "";
        //是否发生Java死锁
        private boolean hasDeadLock = false;

        public Builder type(DiagnosisANRType type) {
            this.type = type;
            return this;
        }

        public Builder threadName(String threadName) {
            this.threadName = threadName;
            return this;
        }

        public Builder threadId(int threadId) {
            this.threadId = threadId;
            return this;
        }

        public Builder keyElement(String keyElement) {
            this.keyElement = keyElement;
            return this;
        }

        public Builder hasDeadLock(boolean hasDeadLock) {
            this.hasDeadLock = hasDeadLock;
            return this;
        }

        /**
         * Each call creates a new instance with its own signature, computed from the builder's
         * values at that moment.
         */
        public DiagnosisANRReason build() {
            return new DiagnosisANRReason(this);
        }

    }

}
