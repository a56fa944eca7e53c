/*
 * Checks the conversions between the WGS84, GCJ02 and BD09 coordinate systems. A point inside
 * China must move by the expected offsets and convert back to within 1e-5 degrees. A point outside
 * China must come back unchanged.
 */
package jallatec.naviservice.util;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class CoordinateTransformTest {

    @Test
    public void gcjShiftsPointsInChinaAndConvertsBack() {
        double[] gcj = CoordinateTransform.wgs84ToGcj02(39.9087, 116.3975);
        // With a tolerance of 0.0005, the latitude shift must lie between 0.0008 and 0.0018
        // degrees, and the longitude shift between 0.0057 and 0.0067.
        assertEquals(0.0013, gcj[0] - 39.9087, 0.0005);
        assertEquals(0.0062, gcj[1] - 116.3975, 0.0005);
        // gcj02ToWgs84 must undo wgs84ToGcj02 to within 1e-5 degrees on both axes.
        assertArrayEquals(new double[]{39.9087, 116.3975}, CoordinateTransform.gcj02ToWgs84(gcj[0], gcj[1]), 1e-5);
    }

    @Test
    public void bd09RoundTripsThroughGcj() {
        double[] bd = CoordinateTransform.gcj02ToBd09(31.2304, 121.4737);
        // BD09 must move both latitude and longitude by more than 0.005 degrees beyond the GCJ02
        // input.
        assertTrue(bd[0] - 31.2304 > 0.005 && bd[1] - 121.4737 > 0.005);
        assertArrayEquals(new double[]{31.2304, 121.4737}, CoordinateTransform.bd09ToGcj02(bd[0], bd[1]), 1e-5);
        // The full WGS84 to BD09 to WGS84 chain passes through GCJ02 in both directions, so it
        // gets twice the single-step tolerance, 2e-5. wgs84ToBd09 is called twice with the same
        // input, once for each index.
        assertArrayEquals(new double[]{31.2304, 121.4737},
                CoordinateTransform.bd09ToWgs84(CoordinateTransform.wgs84ToBd09(31.2304, 121.4737)[0],
                        CoordinateTransform.wgs84ToBd09(31.2304, 121.4737)[1]), 2e-5);
    }

    @Test
    public void pointsOutsideChinaStay() {
        // A delta of 0 demands exact equality, so a point outside China must be returned untouched
        // rather than shifted by a small amount.
        assertArrayEquals(new double[]{48.8584, 2.2945}, CoordinateTransform.wgs84ToGcj02(48.8584, 2.2945), 0);
        assertTrue(CoordinateTransform.isOutOfChina(60.0, 100.0, false));
    }
}
