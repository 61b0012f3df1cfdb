/*
 * Checks that AppConfig.fromJson maps each JSON key to its getter, including a numeric version and
 * a nested list of promoted apps.
 */
package com.jalteren.setcallertuneguide.model;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class AppConfigTest {

    @Test
    public void fromJsonReadsEachValueUnderItsAnnotatedName() {
        // appversion is a JSON number and comes back as Integer 7, while status_code stays the
        // string 200.
        AppConfig config = new AppConfig().fromJson("{\"status_code\":\"200\",\"fb_inter2\":\"fbi2\",\"appversion\":7,"
                + "\"ad_banner_off\":\"1\",\"pkgname\":\"com.example.tunes\",\"app_data\":["
                + "{\"app_name\":\"Tune Maker\",\"pkg_name\":\"com.example.tunes\",\"logo\":\"http://example.com/a.png\"},"
                + "{\"app_name\":\"Ringer\",\"pkg_name\":\"com.example.ringer\",\"logo\":\"http://example.com/b.png\"}]}");
        assertEquals("200", config.getStatusCode());
        assertEquals("fbi2", config.getFbInter2());
        assertEquals(Integer.valueOf(7), config.getAppVersion());
        assertEquals("1", config.getAdBannerOff());
        assertEquals("com.example.tunes", config.getPkgName());
        // The top-level JSON has no logo key, so getLogo is null even though each app_data entry
        // carries one.
        assertNull(config.getLogo());

        // app_data keeps its order, so index 1 is the second entry, with its name read from
        // app_name.
        assertEquals(2, config.getApps().size());
        AppInfo second = config.getApps().get(1);
        assertEquals("Ringer", second.getName());
        assertEquals("com.example.ringer", second.getPkgName());
        assertEquals("http://example.com/b.png", second.getLogo());
    }
}
