/*
 * Carries one custom trace event, a label and six floats stamped when the object is created, and
 * turns them into a byte body for the fulltrace reporter under the RAW_BYTE type.
 */
package unnamed;

import com.ali.ha.fulltrace.IReportRawByteEvent;

public class RawByteReportEvent implements IReportRawByteEvent {

    /**
     * Set once at construction from ElapsedTimeClock and returned unchanged by getTime.
     */
    public long timestamp = ElapsedTimeClock.currentTimeMillis();

    public String label;

    public float value1;
    public float value2;
    public float value3;
    public float value4;
    public float value5;

    public float value6;

    @Override
    public short getType() {
        return TraceEventTypes.RAW_BYTE;  //自定义的RAWBYTE事件消息类型
    }

    @Override
    public long getTime() {
        return timestamp;
    }

    /**
     * Body order: label length (its byte count), label bytes, then value1 through value6.
     */
    @Override
    public byte[] getBody() {
        // A null label is written as length 0 with no label bytes; getBytes uses the platform
        // default charset, so non-ASCII text takes more bytes than characters.
        byte[] labelBytes = (label == null) ? new byte[]{} : label.getBytes();
        int labelLen = labelBytes.length;
        byte[] value1Bytes = ByteUtils.floatToBytes(value1);
        byte[] value2Bytes = ByteUtils.floatToBytes(value2);
        byte[] value3Bytes = ByteUtils.floatToBytes(value3);
        byte[] value4Bytes = ByteUtils.floatToBytes(value4);
        byte[] value5Bytes = ByteUtils.floatToBytes(value5);
        byte[] value6Bytes = ByteUtils.floatToBytes(value6);
        byte[] bodyBytes = ByteUtils.concat(
                ByteUtils.intToBytes(labelLen),
                labelBytes,
                value1Bytes,
                value2Bytes,
                value3Bytes,
                value4Bytes,
                value5Bytes,
                value6Bytes
        );
        return bodyBytes;
    }
}
