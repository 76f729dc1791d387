// Stand-in for the EasyFloat library's callback given the inflated floating view.
package com.lzf.easyfloat.interfaces;

import android.view.View;

public interface OnInvokeView {

    void invoke(View view);
}
