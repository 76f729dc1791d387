/*
 * Launch task that adds nothing of its own and takes all its behavior from LaunchTaskSupport.
 */
package unnamed;

public class DefaultLaunchTask extends LaunchTaskSupport{
}
