/*
 * Robolectric tests reflect over the generated R resource classes. Each test first checks that
 * every declared id resolves back to its own type and entry name. Then each drawable and mipmap
 * must load, each raw file must open, and the application's icon and banner must match the
 * expected ids.
 */
package de.evrano.affirmationen_selbstliebe;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.content.pm.ApplicationInfo;
import android.content.res.Resources;
import java.lang.reflect.Field;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class RTest {
    private final Resources resources = RuntimeEnvironment.getApplication().getResources();

    /**
     * Returns every public field of an R inner class as an id, asserting each maps to "type/entry"
     * equal to the class and field names.
     */
    private int[] ids(Class<?> type) throws Exception {
        Field[] fields = type.getFields();
        int[] ids = new int[fields.length];
        for (int i = 0; i < fields.length; i++) {
            // The null receiver works only because these fields are static.
            ids[i] = fields[i].getInt(null);
            assertEquals(type.getSimpleName() + "/" + fields[i].getName(),
                    resources.getResourceTypeName(ids[i]) + "/" + resources.getResourceEntryName(ids[i]));
        }
        return ids;
    }

    @Test
    public void drawablesLoad() throws Exception {
        for (int id : ids(R.drawable.class)) {
            assertNotNull(resources.getDrawable(id, null));
        }
    }

    @Test
    public void iconAndBannerAreOnTheApplication() throws Exception {
        for (int id : ids(R.mipmap.class)) {
            assertNotNull(resources.getDrawable(id, null));
        }
        ApplicationInfo info = RuntimeEnvironment.getApplication().getApplicationInfo();
        assertEquals(R.mipmap.icon, info.icon);
        assertEquals(R.drawable.banner, info.banner);
    }

    @Test
    public void rawFilesOpen() throws Exception {
        for (int id : ids(R.raw.class)) {
            // Opening and closing proves the resource exists; its contents are never read.
            resources.openRawResource(id).close();
        }
    }
}
