// Stand-in for the ability kit's factory: makes a new ability object.
package com.taobao.android.abilitykit;

public interface AKIBuilderAbility {

    Object build(Object object);
}
