package unnamed;

/**
 * Three toggle states: [On], [Off] and [Indeterminate].
 */
public enum ToggleableState {
   /**
    * Declaration order fixes ordinal(): On is 0, Off is 1 and Indeterminate is 2, so reordering
    * the constants changes those values.
    */
   On,
   Off,
   Indeterminate;

   ToggleableState() {
   }
}
