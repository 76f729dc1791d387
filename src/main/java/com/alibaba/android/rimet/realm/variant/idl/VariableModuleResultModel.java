package com.alibaba.android.rimet.realm.variant.idl;

import java.util.List;

/**
 * The variable modules (extension apps) the server configures for an org, as decoded from the
 * config; each entry is one module as sent. Callers only count them and pass the result on.
 */
public class VariableModuleResultModel {
    public List<Object> variableModuleList;
}
