package unnamed;

public class FeatureFlags {

   /**
    * False until set.
    */
   public  boolean enabled;
}
