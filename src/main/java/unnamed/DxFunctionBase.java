package unnamed;

import com.taobao.android.dinamicx.DXRuntimeContext;

/** A function that card templates call by name in their expressions. */
public abstract class DxFunctionBase {
    /** The value of the function for the arguments the expression gives. */
    public abstract Object evalWithArgs(Object[] args, DXRuntimeContext dxRuntimeContext);

    /** The name templates call it by. */
    public abstract String getDxFunctionName();
}
