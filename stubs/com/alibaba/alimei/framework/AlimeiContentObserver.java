// Stand-in for the mail SDK's content observer: told the data type and change set a data source
// stored.
package com.alibaba.alimei.framework;

public interface AlimeiContentObserver {
    void onChange(String dataType, Object model);
}
