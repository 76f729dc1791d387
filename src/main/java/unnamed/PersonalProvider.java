package unnamed;

/**
 * The personal module's data source, as PersonalInterface hands it out; the module's own data
 * provider (PersonalDataProvider) is one. Callers only pass it on; none calls a member of it yet.
 */
public interface PersonalProvider {
}
