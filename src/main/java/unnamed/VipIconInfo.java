package unnamed;

import com.alibaba.android.dingtalk.userbase.vip365.VipIconDisplayType;

/** The membership icon a user shows: its drawable and which kind it is. */
public class VipIconInfo {
    public int iconResId;
    public VipIconDisplayType displayType;
}
