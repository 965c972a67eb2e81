/*
 * Removes any cached VipApi from ServiceLoader and asks again, so the lookup must resolve
 * VipServiceImpl afresh.
 */
package vip.api;

import static org.junit.Assert.assertEquals;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import app.service.ServiceLoader;

/** VipApi's @ServiceImpl names the VipServiceImpl of the tree, so ServiceLoader no longer hands out the no-op proxy. */
@RunWith(RobolectricTestRunner.class)
public class VipApiServiceTest {

    @Test
    public void vipApiIsVipServiceImpl() {
        // Without this removal, a service cached by an earlier test would be returned and the
        // lookup never run.
        ServiceLoader.services.remove(VipApi.class);

        VipApi api = ServiceLoader.getService(VipApi.class);

        assertEquals(com.syravia.common.s.VipServiceImpl.class, api.getClass());
    }
}
