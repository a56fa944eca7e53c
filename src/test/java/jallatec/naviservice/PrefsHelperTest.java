package jallatec.naviservice;

import static org.junit.Assert.assertEquals;

import android.content.Context;
import org.robolectric.RuntimeEnvironment;
import jallatec.naviservice.common.PrefsHelper;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class PrefsHelperTest {
    @Test
    public void keepsValue() {
        Context c = RuntimeEnvironment.getApplication();
        PrefsHelper.putString(c, "naviservice_cache", "k", "v");
        assertEquals("v", PrefsHelper.getString2(c, "naviservice_cache", "k", null));
    }
}
