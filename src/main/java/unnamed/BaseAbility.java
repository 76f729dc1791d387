package unnamed;

import com.taobao.android.abilitykit.AKIAbilityCallback;

/** An ability a card calls by name: it runs with the card's params and context and answers through the callback. */
public abstract class BaseAbility {
    public abstract AbilityResult invoke(AbilityData data, ContextHolder contextHolder, AKIAbilityCallback callback);
}
