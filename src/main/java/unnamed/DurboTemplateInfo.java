package unnamed;

/** The template a Durbo page's component node renders: the component's name. */
public class DurboTemplateInfo extends TemplateInfo {
    public final String name;

    public DurboTemplateInfo(String name) {
        this.name = name;
    }
}
