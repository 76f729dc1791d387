/*
 * Checks SensitiveApiRegistry's argument rules for each signature and its loading of sensitive API
 * names from JSON, reading the registry's rules map and sensitiveApis set directly.
 */
package unnamed;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.alibaba.wireless.security.aopsdk.Invocation;

import org.junit.Test;

public class SensitiveApiRegistryTest {

    /**
     * Builds an Invocation carrying the signature and the arguments a rule examines.
     */
    private static Invocation call(String signature, Object... args) {
        return new Invocation("sensitive", null, signature, args);
    }

    /**
     * A call whose rule names its argument is sensitive only with that argument (the android id,
     * sensor types 18 and 19); a list loaded from JSON replaces the known signatures.
     */
    @Test
    public void rulesMatchTheNamedArgument() {
        SensitiveApiRegistry registry = new SensitiveApiRegistry();
        String getString = "android.provider.Settings$Secure.getString(android.content.ContentResolver,java.lang.String)";
        String sensor = "android.hardware.SensorManager.getDefaultSensor(int)";

        // The second argument is the settings key; the resolver argument can be null here.
        assertTrue(registry.rules.get(getString).matches(call(getString, null, "android_id")));
        assertFalse(registry.rules.get(getString).matches(call(getString, null, "bluetooth_name")));
        assertTrue(registry.rules.get(sensor).matches(call(sensor, 19)));
        assertFalse(registry.rules.get(sensor).matches(call(sensor, 1)));
        // A sensor call with no argument does not match, and it does not fail either.
        assertFalse(registry.rules.get(sensor).matches(call(sensor)));

        registry.loadSensitiveApis("[\"android.os.Build.getMODEL\"]");
        // After loading, a name that is not in the loaded list is absent.
        assertTrue(registry.sensitiveApis.contains("android.os.Build.getMODEL"));
        assertFalse(registry.sensitiveApis.contains("android.os.Build.getSERIAL"));
    }
}
