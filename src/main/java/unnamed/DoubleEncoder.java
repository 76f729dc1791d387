/*
 * Singleton ValueEncoder that writes values as doubles. getInstance uses double-checked locking on
 * a volatile field. encode casts to Double, so any other type raises ClassCastException.
 */
package unnamed;

public class DoubleEncoder extends ValueEncoder {

    public volatile static DoubleEncoder instance = null;

    public static DoubleEncoder getInstance(){
        if (instance == null){
            synchronized (DoubleEncoder.class){
                if (instance == null){
                    instance = new DoubleEncoder();
                }
            }
        }
        return instance;
    }

    private DoubleEncoder(){}

    @Override
    public void encode(Object obj, ValueWriter writer) {
        writer.writeDouble((Double)obj);
    }
}
