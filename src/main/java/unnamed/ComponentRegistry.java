package unnamed;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * The widget components a card's schema may name that the card renderer draws itself (with pooled
 * views); a widget the registry does not know becomes a placeholder. The built-in ones are
 * registered when the registry is made; init() registers any missing again.
 */
public final class ComponentRegistry {
    private static final ComponentRegistry INSTANCE = new ComponentRegistry();

    /** Component name to the name of the view type that draws it. */
    private final Map<String, String> components = new ConcurrentHashMap<>();

    private ComponentRegistry() {
        init();
    }

    public static ComponentRegistry getInstance() {
        return INSTANCE;
    }

    public void init() {
        components.putIfAbsent("Button", "Button");
        components.putIfAbsent("ButtonBlock", "Button");
        components.putIfAbsent("Image", "Image");
        components.putIfAbsent("Icon", "Icon");
        components.putIfAbsent("Text", "Text");
    }

    /** The view type that draws the named component; null for a component not registered. */
    public String getComponent(String name) {
        return name == null ? null : components.get(name);
    }
}
