// Stand-in for the mail server's answer of an account's care orders: the server ids of the folders
// and the ids of the tags the user follows, in the user's order.
package com.alibaba.alimei.restfulapi.response.data;

import java.util.ArrayList;
import java.util.List;

public class CareOrderResult {
    public List<String> folders = new ArrayList<>();
    public List<String> tags = new ArrayList<>();

    @Override
    public String toString() {
        return "CareOrderResult{folders=" + folders + ", tags=" + tags + "}";
    }
}
