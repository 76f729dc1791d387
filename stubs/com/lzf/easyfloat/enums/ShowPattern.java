// Stand-in for the EasyFloat library's show patterns (where a floating window stays visible).
package com.lzf.easyfloat.enums;

public enum ShowPattern {
    CURRENT_ACTIVITY,
    FOREGROUND,
    BACKGROUND,
    ALL_TIME
}
