/*
 * Stateless singleton Function that casts its argument to
 * ConferenceInfoConsistencyProtectorSimple.e and returns what its c method returns.
 */
package unnamed;

import java8.util.function.Function;

import owt.conference.ConferenceInfoConsistencyProtectorSimple;

/**
 * 调用 ConferenceInfoConsistencyProtectorSimple.e#c() 的方法对象
 */
public final class ConferenceInfoFunction implements Function {

    public static final ConferenceInfoFunction INSTANCE = new ConferenceInfoFunction();

    private ConferenceInfoFunction() {
    }

    public static Function getInstance() {
        return INSTANCE;
    }

    @Override
    public Object apply(Object obj) {
        // An argument of any other type fails here with a ClassCastException.
        final ConferenceInfoConsistencyProtectorSimple.e confVO = (ConferenceInfoConsistencyProtectorSimple.e) obj;
        return confVO.c();
    }
}
