package com.alibaba.android.user.personstatus;

import java.io.Serializable;

/** Selects (isSelected 1) or unselects (0) one auto-reply text of the working status ownnessKey. */
public class UpdateTextSelectedStatusReqModel implements Serializable {
    public String ownnessKey;
    public String textId;
    public int isSelected;
}
