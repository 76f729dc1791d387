package unnamed;

import com.alibaba.android.dingtalkim.setting.addmember.familyschool.models.ConfirmResult;
import com.alibaba.fastjson.JSON;

/**
 * A channel that carries a picker page's confirmed choice back to its caller: each channel has its
 * id and reads the JSON the page returns into a ConfirmResult.
 */
public abstract class BaseChannel {

    public abstract String getChannelId();

    public abstract <T> ConfirmResult<T> parseResult(JSON jsonObj);
}
