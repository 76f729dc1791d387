/*
 * Adds no members of its own, so all of its behaviour comes from DefaultTaskBase.
 */
package unnamed;

public class DefaultTask extends DefaultTaskBase {



}
