/*
 * Checks that the version bundle's build number and date are non-empty and contain no "${", so a
 * placeholder left unreplaced by the build fails.
 */
package main;

import static org.junit.Assert.assertFalse;

import java.util.ResourceBundle;

import org.junit.Test;

public class VersionTest
{
    @Test
    public void bundleHoldsVersionAndDateFilledByTheBuild()
    {
        ResourceBundle version = ResourceBundle.getBundle("version");
        for(String key : new String[] { "BUILDNUMBER", "BUILDDATE" })
        {
            String value = version.getString(key);
            assertFalse(key, value.isEmpty() || value.contains("${"));
        }
    }
}
