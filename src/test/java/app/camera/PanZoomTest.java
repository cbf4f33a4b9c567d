/*
 * Checks the view model's pan and zoom arithmetic on a 1000 x 500 video. Each applyPanZoom call
 * multiplies the zoom by a factor, adds a pan delta and names a focal point. The tests chain calls
 * on one model, so every assertion depends on the zoom and pan left by the previous call. The last
 * test also shows that rotating clears the pan and swaps which side of the picture overflows.
 */
package app.camera;

import static org.junit.Assert.assertEquals;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** applyPanZoom: the focal point stays put, the pan stays within the overflow, width and height swap at 90 degrees. */
@RunWith(RobolectricTestRunner.class)
public class PanZoomTest {
    private static final float EPS = 1e-3f;

    /**
     * Every test starts from a fresh model with a 1000 x 500 video, so the overflow figures in the
     * comments below all come from these sizes.
     */
    private PlayerViewModel model() {
        PlayerViewModel vm = new PlayerViewModel(RuntimeEnvironment.getApplication());
        vm.setVideoW(1000f);
        vm.setVideoH(500f);
        return vm;
    }

    /**
     * The state holder's value is cast to Number and read as a float, so any boxed numeric type it
     * holds can be compared with the float expectations.
     */
    private static float f(D.g0_2 state) {
        return ((Number) state.getValue()).floatValue();
    }

    @Test
    public void zoomKeepsTheFocalPointAndStopsAt5x() {
        PlayerViewModel vm = model();
        // 250 right of the centre: at 2x that content point would land at 500, so the pan is -250.
        vm.applyPanZoom(2f, 0f, 0f, 750f, 250f);
        assertEquals(2f, vm.getZoom(), EPS);
        assertEquals(-250f, f(vm.getPanXState()), EPS);
        assertEquals(0f, f(vm.getPanYState()), EPS);
        // 3x more would be 6x: the zoom stops at 5x and the focal point rule uses the ratio 2.5 actually applied.
        vm.applyPanZoom(3f, 0f, 0f, 750f, 250f);
        assertEquals(5f, vm.getZoom(), EPS);
        // Trace: the previous pan of -250 scaled by the applied ratio 2.5 gives -625. The focal
        // offset 250 times (1 - 2.5) adds -375, so the expected pan is -1000.
        assertEquals(-250f * 2.5f + 250f * (1 - 2.5f), f(vm.getPanXState()), EPS);
    }

    @Test
    public void panStaysWithinTheOverflow() {
        PlayerViewModel vm = model();
        // The focal point (500, 250) is the centre, so this call sets the zoom to 2x and leaves
        // the pan at 0.
        vm.applyPanZoom(2f, 0f, 0f, 500f, 250f);
        // At 2x the overflow is 1000 x 500, so the pan reaches +-500 and +-250.
        vm.applyPanZoom(1f, 10000f, -10000f, 500f, 250f);
        assertEquals(500f, f(vm.getPanXState()), EPS);
        assertEquals(-250f, f(vm.getPanYState()), EPS);
        // From the clamped (500, -250), the delta (-300, 100) gives (200, -150), both inside the
        // limits, so no clamping applies.
        vm.applyPanZoom(1f, -300f, 100f, 500f, 250f);
        assertEquals(200f, f(vm.getPanXState()), EPS);
        assertEquals(-150f, f(vm.getPanYState()), EPS);
        // At 1x nothing overflows and the pan is 0.
        vm.applyPanZoom(1f, 50f, 50f, 500f, 250f);
        // The factor 0.5 takes the zoom from 2x back to 1x, where the overflow is zero, so the pan
        // of (250, -100) left by the previous call is clamped to 0.
        vm.applyPanZoom(0.5f, 50f, 50f, 500f, 250f);
        assertEquals(0f, f(vm.getPanXState()), EPS);
        assertEquals(0f, f(vm.getPanYState()), EPS);
    }

    @Test
    public void rotationSwapsWidthAndHeight() {
        PlayerViewModel vm = model();
        vm.applyPanZoom(2f, 0f, 0f, 500f, 250f);
        vm.applyPanZoom(1f, 100f, 100f, 500f, 250f);
        vm.rotate();
        assertEquals(90, ((Number) vm.getRotationState().getValue()).intValue());
        // Rotating resets the pan.
        assertEquals(0f, f(vm.getPanXState()), EPS);
        assertEquals(0f, f(vm.getPanYState()), EPS);
        // Turned, the 2x picture is 500 * 2 = 1000 wide (no overflow of 1000) and 1000 * 2 = 2000 high (overflow 750).
        vm.applyPanZoom(1f, 300f, 900f, 500f, 250f);
        assertEquals(0f, f(vm.getPanXState()), EPS);
        assertEquals(750f, f(vm.getPanYState()), EPS);
        // Three more quarter turns bring the total to 360, which the rotation state reports as 0,
        // so the angle wraps instead of growing.
        vm.rotate();
        vm.rotate();
        vm.rotate();
        assertEquals(0, ((Number) vm.getRotationState().getValue()).intValue());
    }
}
