/*
 * Holds two tests of DevotePayActivity on a seeded local store. The first seeds a logged-in user
 * and one price row and swaps the HTTP client for one whose interceptor answers every request with
 * a fixed Alipay order. It clicks pay and polls toasts until the Alipay failure shows, checks that
 * no VIP status or order was recorded, and restores HttpUtil and OkHttpProvider. The second opens
 * the activation-code card directly. It checks that closing the card shows a confirmation whose
 * positive button copies the code and closes the card.
 */
package com.syravia.common.s.devote;

import static com.syravia.android.searchpicturetool.detail.ImageListTesting.store;
import static com.syravia.android.searchpicturetool.detail.ImageListTesting.touch;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertTrue;

import android.content.ClipboardManager;
import android.content.Context;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;

import okhttp3.MediaType;
import okhttp3.Protocol;
import okhttp3.Response;
import okhttp3.ResponseBody;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import app.account.share.ResourceIds;
import app.net.HttpUtil;
import app.net.http.OkHttpProvider;
import app.pay.account.VipModel;
import vip.bean.InfoItem;

/** An Alipay VIP purchase that Alipay answers 4000 ends unpaid; the user stays not VIP. */
@RunWith(RobolectricTestRunner.class)
public class DevotePayActivityTest {

    @Test
    public void alipayFailureLeavesUserNotVip() throws Exception {
        // Shared createdAt/updatedAt fields, spliced into each seeded row.
        String row = "\"createdAt\":\"2024-01-01 10:00:00\",\"updatedAt\":\"2024-01-01 10:00:00\",";
        // _CurrentUser points at u1, so the activity starts logged in; the single price row is
        // defaultSelected, so it becomes the selected product.
        String store = "{\"_User\":[{\"objectId\":\"u1\"," + row + "\"username\":\"13800138000\",\"password\":\"secret123\"}],"
                + "\"_CurrentUser\":[{\"objectId\":\"u1\"}],\"NewVipOpenPrice\":[{\"objectId\":\"p1\"," + row
                + "\"vipDuration\":\"一年\",\"vipPrice\":1999,\"originVipPrice\":2999,\"vipType\":1,\"defaultSelected\":true}]}";
        store(store);
        // Clearing the singleton makes VipModel rebuild its state from the store just seeded
        // instead of keeping a user from an earlier test.
        VipModel.instance = null;
        // The pay server (outside) answers the order request with an Alipay order, in plain text.
        HttpUtil.configure(null, false);
        OkHttpProvider.client = null;
        // The interceptor never calls chain.proceed, so no request leaves the process; every call
        // gets this 200 reply with pay_type 2 and an Alipay order string.
        OkHttpProvider.interceptors.add(chain -> new Response.Builder().request(chain.request())
                .protocol(Protocol.HTTP_1_1).code(200).message("OK")
                .body(ResponseBody.create(MediaType.parse("text/plain"),
                        "{\"code\":200,\"data\":{\"pay_type\":2,\"alipay_order\":\"order-info\",\"out_trade_no\":\"T100\"}}"))
                .build());

        DevotePayActivity activity = Robolectric.buildActivity(DevotePayActivity.class).setup().get();
        ShadowLooper.idleMainLooper();
        // The selected product's url field holds the vipDuration of the seeded price row.
        assertEquals("一年", activity.selectedProduct.url);
        assertEquals(203, ((app.vip.pay.channel.PayChannelAction) activity.payMethod).channel.type);

        activity.findViewById(ResourceIds.vip_pay_submit_btn).performClick();
        // Payment finishes off the main thread, so the loop sleeps and idles up to 100 times of 50
        // ms, about 5 seconds, until the failure toast shows; the assert below fails if it never
        // does.
        for (int i = 0; i < 100 && !"Alipay is not available".equals(ShadowToast.getTextOfLatestToast()); i++) {
            Thread.sleep(50);
            ShadowLooper.idleMainLooper();
        }

        assertEquals("Alipay is not available", ShadowToast.getTextOfLatestToast());
        assertTrue(VipModel.getInstance().isLoggedIn());
        assertFalse(VipModel.getInstance().isVip());
        assertTrue(VipModel.getInstance().getPayOrders().isEmpty());
        assertFalse(DevotePayActivity.getPayingDialog(activity).isShowing());
        // Puts the HTTP setup back and drops the intercepted client, so later tests build a normal
        // one.
        HttpUtil.configure(null, true);
        OkHttpProvider.interceptors.clear();
        OkHttpProvider.client = null;
    }

    /** The activation-code card's close asks first; 复制激活码 there copies the code and closes the card. */
    @Test
    @Config(qualifiers = "w360dp-h640dp-xhdpi")
    public void codeCardCloseAsksThenCopies() throws Exception {
        store("{}");
        VipModel.instance = null;
        DevotePayActivity activity = Robolectric.buildActivity(DevotePayActivity.class).setup().get();
        // Opens the card directly with the code VIP-CODE-1, without going through a payment.
        activity.showVipCodeDialog(new InfoItem(), "VIP-CODE-1", "T100", null);
        ShadowLooper.idleMainLooper();
        MaterialDialog card = (MaterialDialog) ShadowDialog.getLatestDialog();

        // Closing does not dismiss the card at once; it opens a second dialog, which becomes the
        // latest one.
        touch(card.findViewById(ResourceIds.vip_card_close_img));
        MaterialDialog tip = (MaterialDialog) ShadowDialog.getLatestDialog();
        assertNotSame(card, tip);
        assertTrue(tip.isShowing());
        touch(tip.getActionButton(DialogAction.POSITIVE));

        // Confirming closes the card as well as copying the code; the first clipboard item must
        // hold the code exactly.
        assertFalse(card.isShowing());
        assertEquals("VIP-CODE-1", ((ClipboardManager) activity.getSystemService(Context.CLIPBOARD_SERVICE))
                .getPrimaryClip().getItemAt(0).getText().toString());
    }
}
