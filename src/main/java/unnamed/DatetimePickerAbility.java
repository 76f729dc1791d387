/*
 * Exposes a date-time picker as an ability. Builder2 creates instances, and invoke checks its
 * inputs, opens the picker through WaveEventHelper and returns an AbilityExecuteResult at once,
 * while the outcome arrives later through the callback. Choosing a time reports success with the
 * time stored under the caller's dataKey. Cancelling reports failure with empty data. Bad
 * parameters produce an error result tagged with name, and no picker is shown.
 */
package unnamed;

import android.content.Context;

import com.alibaba.android.dingtalk.wave.card.WaveEventHelper;
import com.alibaba.fastjson.JSONObject;
import com.android.alibaba.ip.runtime.AndroidInstantRuntime;
import com.android.alibaba.ip.runtime.IpChange;
import com.taobao.android.abilitykit.AKIAbilityCallback;
import com.taobao.android.abilitykit.AKIBuilderAbility;

public class DatetimePickerAbility extends BaseAbility {
    private static transient IpChange $ipChange;
    public static String name = "DatetimePicker";

    /**
     * Implements AKIBuilderAbility; build ignores obj and returns a new ability on every call.
     */
    public static class Builder2 implements AKIBuilderAbility {
        private static transient IpChange $ipChange;

        @Override
        public DatetimePickerAbility build(Object obj) {
            IpChange ipChange = $ipChange;
            if (AndroidInstantRuntime.support(ipChange, "-1720519394")) {
                return (DatetimePickerAbility) ipChange.ipc$dispatch("-1720519394", new Object[]{this, obj});
            }
            return new DatetimePickerAbility();
        }
    }

    @Override
    public AbilityResult invoke(AbilityData data, ContextHolder contextHolder, final AKIAbilityCallback callback) {
        IpChange ipChange = $ipChange;
        // When the runtime supports a replacement for this key, the call and its result go through
        // ipc$dispatch and the body below is skipped.
        if (AndroidInstantRuntime.support(ipChange, "-1683934896")) {
            return (AbilityResult) ipChange.ipc$dispatch("-1683934896", new Object[]{this, data, contextHolder, callback});
        }
        // The holder must be a CardContextHolder. A holder of any other type, a null holder, or
        // null data or callback gives an error result and no callback at all.
        if (data == null || callback == null || !(contextHolder instanceof CardContextHolder)) {
            return AbilityErrors.create(name, "params is error");
        }
        JSONObject params = data.getParams();
        Context context = contextHolder.getContext();
        // dataKey is read with a null default, and a null result is rejected next, because
        // onChooseTime needs a key under which to store the time.
        final String dataKey = JsonUtils.getString(params, "dataKey", null);
        if (dataKey == null || context == null) {
            return AbilityErrors.create(name, "dataKey or context error");
        }
        // The whole params object is passed to the picker, not only dataKey. The listener captures
        // dataKey and callback, which is why both are final.
        WaveEventHelper.showDateTimePicker(context, params, new WaveEventHelper.IDateTimePickerCallback() {
            private static transient IpChange $ipChange;

            @Override
            public void onCancel() {
                IpChange ipChange2 = $ipChange;
                if (AndroidInstantRuntime.support(ipChange2, "-1582212164")) {
                    ipChange2.ipc$dispatch("-1582212164", new Object[]{this});
                } else {
                    // Cancellation is reported as failure with an empty AbilityCallbackData.
                    callback.callback("failure", new AbilityCallbackData());
                }
            }

            @Override
            public void onChooseTime(String time) {
                IpChange ipChange2 = $ipChange;
                if (AndroidInstantRuntime.support(ipChange2, "-1561967300")) {
                    ipChange2.ipc$dispatch("-1561967300", new Object[]{this, time});
                    return;
                }
                JSONObject result = new JSONObject();
                // The chosen string is stored under the caller's dataKey. For example, dataKey
                // "start" yields {"start": time}.
                result.put(dataKey, time);
                callback.callback("success", new AbilityCallbackData(result));
            }
        });
        // Returned before the user has chosen anything, so the real result reaches the caller only
        // through callback.
        return new AbilityExecuteResult();
    }
}
