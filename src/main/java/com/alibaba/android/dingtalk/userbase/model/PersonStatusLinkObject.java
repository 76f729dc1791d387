package com.alibaba.android.dingtalk.userbase.model;

import java.io.Serializable;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * The link a person status opens.
 */
public class PersonStatusLinkObject implements Serializable {
    public String title;
    public String url;
}
