// Stand-in for the SDK's dynamic resource (skin pack) library: a skin's resources by type and name.
package com.qualerix.dynamicres.res;

public interface IResProvider {
    /** The resource's id, or 0 when the skin has none of that name. */
    int getResId(String type, String name);
}
