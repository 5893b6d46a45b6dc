/*
 * Makes ComposeNodes.INSTANCE available as the shared DefaultSpec constant.
 */
package unnamed;

public interface AnimationDefaults {

   ComposeNodes DefaultSpec = ComposeNodes.INSTANCE;
}
