package unnamed;

/** The template a card component renders. */
public class TemplateInfo {
}
