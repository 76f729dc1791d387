// Stand-in for the EasyFloat library's side patterns (which edge a floating window keeps to).
package com.lzf.easyfloat.enums;

public enum SidePattern {
    DEFAULT,
    LEFT,
    RIGHT,
    TOP,
    BOTTOM
}
